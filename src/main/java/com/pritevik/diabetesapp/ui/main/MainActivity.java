package com.pritevik.diabetesapp.ui.main;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.adapter.b_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ads5.AdUnits;
import app.ads.BaseAdPool;
import app.analytics.Analytics;
import app.ui.base.BaseActivity;
import app.list.SavedStateAccessor;
import app.list.ViewModelAccessor;
import app.databinding.MainPagerBinding;
import app.ui.theme.ActionHandler;
import pager.InitPagerCoroutine;
import pager.MainPagerAdapter;
import pager.ResumeCoroutine;
import app.settings.AppPrefs;
import app.glucose.tasks.GlucoseConverter;
import app.glucose.tasks.TrackerRepository;
import app.glucose.tasks.UserRepository;

import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.main.home.HomeFragment;
import com.pritevik.diabetesapp.ui.main.info.InfoFragment;
import com.pritevik.diabetesapp.ui.main.setting.SettingFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hosts the three main pages in a ViewPager2 driven by a bottom navigation bar. Pressing back from
 * here ends the whole app, not just this screen.
 */
public final class MainActivity extends BaseActivity {
    public final static int START_INDEX = 0;
    public TrackerRepository sharedViewModel;

    public final ViewModelLazy primaryViewModel;
    public final ViewModelLazy secondaryViewModel;

    /**
     * Both view models are lazy, so nothing is created until first access. Each accessor is bound
     * to this activity, so the instances live as long as its view model store.
     */
    public MainActivity() {
        ViewModelAccessor storeAccessor = new ViewModelAccessor(this, 12);
        this.primaryViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UserRepository.class),
                new ViewModelAccessor(this, 13), storeAccessor, new SavedStateAccessor(this, 6)
        );

        ViewModelAccessor secondaryStoreAccessor = new ViewModelAccessor(this, 14);
        this.secondaryViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GlucoseConverter.class),
                new ViewModelAccessor(this, 15), secondaryStoreAccessor, new SavedStateAccessor(this, 7)
        );
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Analytics may not be ready yet; in that case the event is skipped, but it is still
        // logged below.
        FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent("act_init_main_screen", null);
        }
        Log.e("@@@XXx", "eventName = ".concat("act_init_main_screen"));
    }

    @Override
    public final ViewBinding createBinding() {
        // Required views are looked up in order, and id is reassigned before each lookup. On
        // failure it therefore names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
        int id = R.id.bottom_ads_holder;
        ViewStub stub = (ViewStub) ViewBindings.findChildViewById(view, id);

        if (stub != null) {
            id = R.id.nav_view;
            BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, id);

            if (bottomNavigation != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);

                if (viewPager != null) {
                    return new MainPagerBinding((LinearLayout)view, bottomNavigation, viewPager);
                }
            }
        }

        String msgFormat = "Missing required view with ID: ";
        Resources resources = view.getResources();
        String msg = msgFormat + resources.getResourceName(id);
        throw new NullPointerException(msg);
    }

    @Override
    public final void onBackPressed() {
        // The whole task and process are ended. System.exit does not return, so the throw only
        // runs if it ever does.
        finishAffinity();
        finish();
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public final void onResume() {
        super.onResume();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeCoroutine(this, null));
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupExtras() {
        if (AppPrefs.getIntersAdsNewRecord()) {
            // The two prefs are checked independently, so both interstitials can be requested in
            // one pass.
            BaseAdPool.loadAds$default(AdUnits.intersRecordPool, MainActivity.this, ((long) 23000), 2, null, 8);
        }
        if (AppPrefs.getIntersAdsInfo()) {
            BaseAdPool.loadAds$default(AdUnits.intersInfoPool, MainActivity.this, ((long) 23000), 2, null, 8);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initViews() {
        // The tracker view model comes from this activity's store, so pages sharing that store get
        // the same instance. The offscreen limit of 3 keeps all three pages alive. With swiping
        // off, pages change only from code.
        Object object = new ViewModelProvider((ViewModelStoreOwner)this).get(TrackerRepository.class);
        sharedViewModel = (TrackerRepository)object;
        ((MainPagerBinding)getBinding()).viewPager.setOffscreenPageLimit(3);
        ((MainPagerBinding)getBinding()).viewPager.setUserInputEnabled(false);
        b_2 cb = new b_2(2, this);
        ((MainPagerBinding)getBinding()).viewPager.registerOnPageChangeCallback(cb);
        MainPagerBinding binding = (MainPagerBinding)getBinding();


        ActionHandler navigationHandler = new ActionHandler(6, this);
        binding.bottomNavigation.setOnItemSelectedListener(navigationHandler);
        // List order sets page positions: 0 home, 1 info, 2 settings. Navigation handling and the
        // initial page index rely on this order.
        List fragList = (List)(new ArrayList());
        fragList.add(0, new HomeFragment());
        fragList.add(1, new InfoFragment());
        fragList.add(2, new SettingFragment());
        MainPagerAdapter adapter = new MainPagerAdapter(this, fragList);
        ((MainPagerBinding)getBinding()).viewPager.setAdapter(adapter);
        ViewPager2 viewPager = ((MainPagerBinding)getBinding()).viewPager;
        // Changing the current item during a fake drag is rejected, matching ViewPager2's own
        // setCurrentItem rule.
        if (viewPager.isFakeDragging()) {
            throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
        } else {
            // Open the start page without smooth scrolling
            viewPager.setCurrentItem(START_INDEX, false);
            // Only the fragment at START_INDEX gets true; every other page gets false.
            int index = 0;
            int size = fragList.size();

            while(size > index) {
                Fragment fragment = (Fragment)fragList.get(index);
                boolean isFirst;
                if (index == START_INDEX) {
                    isFirst = true;
                } else {
                    isFirst = false;
                }

                fragment.setMenuVisibility(isFirst);
                ++index;
            }

            this.invalidateOptionsMenu();
            // Runs after the adapter and current item are set, so the coroutine sees a populated
            // pager.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitPagerCoroutine(this, null));
        }
    }

}
