/*
 * Shows the blood sugar condition targets in a list and lets the user edit each one in a dialog.
 * createBinding builds the view binding, and initViews creates the ConditionAdapter and sets the
 * toolbar title and a unit subtitle taken from the launching intent. setupListeners starts a
 * LoadTargetsBlock coroutine. showEditDialog hands one condition, with its state label, to an
 * EditTargetDialog and attaches a TargetValuesSaver to it. The ConditionRepository view model is
 * only created when it is first accessed.
 */
package com.pritevik.diabetesapp.ui.blood_sugar_target_change;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import app.ui.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pritevik.diabetesapp.R;
import app.list.SavedStateAccessor;
import app.list.ViewModelAccessor;
import app.databinding.BloodSugarTargetBinding;
import app.databinding.ScrollListBinding;
import constants.DefaultValues;
import app.glucose.model.BloodSugarConditionModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.bloodsugar.target.ConditionAdapter;
import targetchange.LoadTargetsBlock;
import app.bloodsugar.target.TargetChangeClickHandler;
import app.bloodsugar.target.TargetValuesSaver;
import app.ui.target.EditTargetDialog;
import targethelp.TargetHelpDialogFragment;
import app.glucose.tasks.ConditionRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BloodSugarTargetChangeActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ConditionAdapter adapter;
    public final ViewModelLazy viewModel;
    public String unit = DefaultValues.DEFAULT_UNIT;

    public BloodSugarTargetChangeActivity() {
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 4);
        // ViewModelLazy creates the ConditionRepository the first time getValue is called. The
        // accessor objects supply the view model store, the factory and the saved-state extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConditionRepository.class), new ViewModelAccessor(this, 5), factoryProducer, new SavedStateAccessor(this, 2));
    }

    public final void showEditDialog(BloodSugarConditionModel condition) {
        // condition.state is used as an index into the state_arrays resource, so a state outside
        // that array throws ArrayIndexOutOfBoundsException before any dialog is built.
        String title = getResources().getStringArray(R.array.state_arrays)[condition.state];
        Intrinsics.checkNotNullParameter(title, "title");
        EditTargetDialog editTargetDialog = new EditTargetDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_TYPES", condition);
        bundle.putString("ARG_TITLE", title);
        editTargetDialog.setArguments(bundle);
        editTargetDialog.show(getSupportFragmentManager(), "EditTargetChangeDialog");
        // The listener is a plain field set on this dialog instance after show(). It captures this
        // activity and the condition being edited.
        editTargetDialog.onSaveListener = new TargetValuesSaver(this, condition);
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_blood_sugar_target_change, null, false);
        // missingId starts at the first required view and moves to recyclerView once that view is
        // found, so the exception below names whichever lookup failed.
        int missingId = R.id.default_target_change;
        View defaultTargetView = ViewBindings.findChildViewById(view, R.id.default_target_change);
        if (defaultTargetView != null) {
            BloodSugarTargetBinding defaultTarget = BloodSugarTargetBinding.bind(defaultTargetView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                return new ScrollListBinding((NestedScrollView) view, defaultTarget, recyclerView);
            }
            missingId = R.id.recyclerView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = ((ScrollListBinding) getBinding()).recyclerView;
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        // Both click callbacks come from TargetChangeClickHandler, built with selectors 0 and 1,
        // and both are bound to this activity.
        this.adapter = new ConditionAdapter(context, new TargetChangeClickHandler(this, 0), new TargetChangeClickHandler(this, 1));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        ConditionAdapter conditionAdapter = this.adapter;
        // The adapter was assigned just above, so this check cannot fail here.
        if (conditionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        recyclerView.setAdapter(conditionAdapter);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        String title = getString(R.string.text_edit_target_change);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_edit_target_change)");
        setToolbarTitle(title);
        // When ARG_UNIT is absent, the unit falls back to DEFAULT_UNIT, which is also the field's
        // starting value. The subtitle then reads as the unit label, a colon and the unit.
        String unitExtra = getIntent().getStringExtra("ARG_UNIT");
        if (unitExtra == null) {
            unitExtra = DefaultValues.DEFAULT_UNIT;
        }
        this.unit = unitExtra;
        ActionBar subtitleBar = getSupportActionBar();
        if (subtitleBar != null) {
            subtitleBar.setSubtitle(getString(R.string.text_unit) + ": " + this.unit);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bs_edit_target_change_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        // The up arrow closes the screen and action_help opens the help dialog. Any other item
        // goes to the superclass.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId != R.id.action_help) {
            return super.onOptionsItemSelected(item);
        }
        new TargetHelpDialogFragment().show(getSupportFragmentManager(), "BSTargetChangeHelpDialog");
        return true;
    }

    @Override
    public void setupListeners() {
        // The load runs in the activity's lifecycle scope, so the coroutine is cancelled when the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTargetsBlock(this, null));
    }
}
