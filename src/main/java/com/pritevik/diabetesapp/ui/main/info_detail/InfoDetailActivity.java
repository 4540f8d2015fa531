/*
 * Shows the details of one InfoModel: a header card with its colour, icon and title, and a
 * vertical list of its descriptions. Callers build the launch intent with newIntent, which stores
 * the model under ARG_INFO_MODEL. setupListeners reads that extra back, fills the header and hands
 * the descriptions to the adapter. The adapter is created in initViews, so initViews must run
 * before setupListeners.
 */
package com.pritevik.diabetesapp.ui.main.info_detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import databinding.InfoDetailBinding;
import app.glucose.model.InfoModel;
import app.glucose.tasks.TrackerRepository;
import app.list.MultiTypeAdapter;
import app.ui.base.BaseActivity;

import com.pritevik.diabetesapp.R;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Reflection;

public final class InfoDetailActivity extends BaseActivity {
    public final static int START_INDEX = 0;
    /**
     * Created in initViews; it is null before that.
     */
    public MultiTypeAdapter mAdapter;

    public InfoDetailActivity() {
        // Resolves the shared view model class; the result is not kept
        Reflection.getOrCreateKotlinClass(TrackerRepository.class);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_info_detail, null, false);
        // Each of the seven views is required. As in the main screen, id tracks the current lookup
        // so that the error names the first view that is missing.
        int id = R.id.card_view;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = R.id.cloud_image;
            ImageView cloudImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cloudImage != null) {
                id = R.id.header_view;
                RelativeLayout headerView = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (headerView != null) {
                    id = R.id.icon_image;
                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (iconImage != null) {
                        id = R.id.no_data_text;
                        TextView noDataText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (noDataText != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.title_text;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    return new InfoDetailBinding((RelativeLayout)view, cardView, iconImage, recyclerView, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }

        String msgFormat = "Missing required view with ID: ";
        Resources resources = view.getResources();
        String msg = msgFormat + resources.getResourceName(id);
        throw new NullPointerException(msg);
    }

    @Override
    public final void setupListeners() {
        // When the extra is absent or reads as null, the header and list keep their layout
        // defaults.
        if (this.getIntent().hasExtra("ARG_INFO_MODEL")) {
            InfoModel model = (InfoModel)this.getIntent().getParcelableExtra("ARG_INFO_MODEL");
            if (model != null) {
                ((InfoDetailBinding)getBinding()).cardView.setCardBackgroundColor(model.color);
                ((InfoDetailBinding)getBinding()).iconImage.setImageResource(model.icon);
                ((InfoDetailBinding)getBinding()).titleText.setText(model.title);
                mAdapter.setItems(model.descriptions);
            }
        }

    }

    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((InfoDetailBinding)getBinding()).recyclerView;
        // Declares that adapter changes do not change the RecyclerView's own size, so it can skip
        // measuring itself again.
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, 2);
        this.mAdapter = adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // The action bar is null when the theme provides none, and then no up arrow is shown.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String title = this.getString(R.string.text_back);
        this.setToolbarTitle(title);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reports android.R.id.home, and this screen simply finishes rather than
        // rebuilding a parent screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The model travels as a Parcelable extra, and the key must match the one read in
     * setupListeners.
     */
    public static Intent newIntent(Context context, InfoModel info) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra("ARG_INFO_MODEL", info);
        return intent;
    }
}
