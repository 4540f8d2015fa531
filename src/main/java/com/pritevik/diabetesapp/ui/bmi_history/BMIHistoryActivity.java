/*
 * Shows a history list in a RecyclerView backed by HistoryAdapter, with an up arrow and a
 * localized title. The class fills in BaseActivity's hooks: createBinding supplies an
 * ActivityHistoryBinding, and initViews and setupExtras cast getBinding() back to that type.
 * setupListeners launches HistoryCollectTask and setupExtras may launch NativeAdLoadTask, both in
 * the lifecycle scope, so they are cancelled when the activity is destroyed. The BmiRepository
 * view model holder and the result launcher are both created while the activity is being
 * constructed.
 */
package com.pritevik.diabetesapp.ui.bmi_history;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.natives.NativeAdUnit;

import app.ui.base.BaseActivity;

import historytasks.HistoryCollectTask;
import historytasks.NativeAdLoadTask;

import app.databinding.ActivityHistoryBinding;

import app.flow.ActionLambda;

import app.history.HistoryAdapter;

import app.list.SavedStateAccessor;
import app.list.ViewModelAccessor;

import androidx.appcompat.app.ActionBar;

import app.settings.AppPrefs;

import app.glucose.tasks.BmiRepository;

import app.ui.theme.ActionHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BMIHistoryActivity extends BaseActivity {

    public static final int STABILITY = 0;

    /**
     * Lazy holder: the BmiRepository view model is created on first access to its value, not here,
     * from the given store, factory and extras producers.
     */
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher resultLauncher;


    public BMIHistoryActivity() {
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 10);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(BmiRepository.class),
                new ViewModelAccessor(this, 11),
                factoryProducer,
                new SavedStateAccessor(this, 5));

        // Registration happens during construction because the Activity Result API requires
        // callers to register before the activity reaches STARTED; results are handed to the
        // ActionHandler.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();

        this.resultLauncher = this.registerForActivityResult(
                contract,
                new ActionHandler(5, this));
    }

    public NativeAdUnit nativeAd;


    public HistoryAdapter mAdapter;

    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((ActivityHistoryBinding) this.getBinding()).recyclerView;
        // A fixed size lets RecyclerView skip laying itself out again when the adapter's contents
        // change, provided the list's own size does not depend on its items.
        recyclerView.setHasFixedSize(true);

        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        this.mAdapter = new HistoryAdapter(context, new ActionLambda(5, this), 1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);

        HistoryAdapter adapter = this.mAdapter;

        // mAdapter was assigned just above, so the else branch always runs.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            recyclerView.setAdapter(adapter);

            ActionBar supportActionBar = this.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }

            String title = this.getString(com.pritevik.diabetesapp.R.string.text_history);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_history)");
            setToolbarTitle(title);
        }

    }

    @Override
    public final ActivityHistoryBinding createBinding() {
        return ActivityHistoryBinding.inflate(this.getLayoutInflater());
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // home is the up arrow enabled in initViews; finishing the activity closes this screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void setupListeners() {
        // History loading starts here rather than in initViews, so the list stays empty until
        // HistoryCollectTask delivers rows.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryCollectTask(this, null));
    }

    @Override
    public final void setupExtras() {
        // The bottom ad container is made visible, and the ad requested, only when
        // AppPrefs.isNativeAdsHistory() is true; otherwise the container keeps the visibility set
        // by the layout.
        if (AppPrefs.isNativeAdsHistory()) {
            ((ActivityHistoryBinding) this.getBinding()).nativeBottomContainer.setVisibility(View.VISIBLE);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoadTask(this, null));
        }
    }
}
