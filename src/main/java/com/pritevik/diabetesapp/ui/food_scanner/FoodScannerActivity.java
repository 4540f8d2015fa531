/*
 * Shows the activity_food_scanner layout under a toolbar titled text_food_scanner, with an up
 * arrow that finishes the screen; it registers no listeners.
 */
package com.pritevik.diabetesapp.ui.food_scanner;

import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.pritevik.diabetesapp.R;

import app.ui.base.BaseActivity;

import app.databinding.SimpleRelativeBinding;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.internal.Intrinsics;

public final class FoodScannerActivity extends BaseActivity {

    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        // The layout is inflated without a parent, and its root must be a RelativeLayout or the
        // cast below throws ClassCastException.
        View view = this.getLayoutInflater().inflate(R.layout.activity_food_scanner, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SimpleRelativeBinding((RelativeLayout) view);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up arrow enabled in initViews arrives as android.R.id.home and closes the screen;
        // other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void initViews() {
        String title = this.getString(R.string.text_food_scanner);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_food_scanner)");
        this.setToolbarTitle(title);
        // The up arrow is set only when an action bar exists, because getSupportActionBar can
        // return null.
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

    }
}
