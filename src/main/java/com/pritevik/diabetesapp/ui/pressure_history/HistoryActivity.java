/*
 * Shows a history list screen with an up button and an optional native ad area. createBinding
 * inflates the layout. initViews attaches a HistoryAdapter to a vertical RecyclerView and sets the
 * toolbar. setupListeners starts a coroutine that collects history for this activity, and
 * setupExtras may show the ad container and start an ad load. The TrackerRepository view model is
 * built lazily, and the result launcher is registered in the constructor. Both coroutines run in
 * lifecycleScope, so they end when the activity is destroyed.
 */
package com.pritevik.diabetesapp.ui.pressure_history;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.ads.natives.NativeAdUnit;

import app.databinding.ActivityHistoryBinding;

import app.list.ViewModelAccessor;
import app.list.SavedStateAccessor;

import app.history.HistoryAdapter;

import androidx.appcompat.app.ActionBar;

import app.flow.ActionLambda;

import app.ui.theme.ActionHandler;

import app.ui.base.BaseActivity;

import app.glucose.tasks.TrackerRepository;

import androidx.viewbinding.ViewBinding;

import historytasks.HistoryCollectTask;
import historytasks.NativeAdLoadTask;

import app.settings.AppPrefs;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HistoryActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in initViews, so any code that reads it before then sees null.
     */
    public HistoryAdapter mAdapter;
    public NativeAdUnit nativeAd;
    /**
     * Holds the TrackerRepository view model. The accessors passed in the constructor supply its
     * store, factory and creation extras, and the instance is only built on first access.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered in the constructor because AndroidX requires result callers to be registered
     * before the activity is created; results go to the ActionHandler given there.
     */
    public final ActivityResultLauncher resultLauncher;

    @Override
    public final void initViews() {
        RecyclerView recyclerView = ((ActivityHistoryBinding) getBinding()).recyclerView;
        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself on each update.
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        this.mAdapter = new HistoryAdapter(context, new ActionLambda(9, this), 2);
        // LinearLayoutManager defaults to vertical orientation, so entries stack top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        HistoryAdapter historyAdapter = this.mAdapter;
        // Kotlin lateinit check: a null adapter ends in UninitializedPropertyAccessException
        // instead of being attached.
        if (historyAdapter != null) {
            recyclerView.setAdapter(historyAdapter);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The up arrow arrives as android.R.id.home, which onOptionsItemSelected turns
                // into finish().
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            String title = getString(R.string.text_history);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_history)");
            setToolbarTitle(title);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    public HistoryActivity() {
        ViewModelAccessor viewModelAccessor = new ViewModelAccessor(this, 20);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrackerRepository.class), new ViewModelAccessor(this, 21), viewModelAccessor, new SavedStateAccessor(this, 10));
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.resultLauncher = registerForActivityResult(contract, new ActionHandler(10, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the up arrow is handled here; any other item goes to the superclass, and its return
        // value is passed on.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override // app.ui.base.BaseActivity
    public final ViewBinding createBinding() {
        return ActivityHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void setupListeners() {
        // Launched in lifecycleScope, so collection stops when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryCollectTask(this, null));
    }

    @Override
    public final void setupExtras() {
        // The native container stays hidden unless the setting is on. It is shown before the ad
        // load starts.
        if (AppPrefs.isNativeAdsHistory()) {
            ((ActivityHistoryBinding) getBinding()).nativeBottomContainer.setVisibility(View.VISIBLE);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoadTask(this, null));
        }
    }
}
