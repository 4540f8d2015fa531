/*
 * Lets the user pick an app language from a radio group, in two variants selected by the boolean
 * show_back intent extra. onCreate, initViews and setupExtras each read that extra separately.
 * When it is not true, the screen logs act_init_language, loads a native ad if the
 * native_ads_language preference allows, and picks the top or bottom continue button from the
 * language_go_at_center remote-config flag. When it is true, the screen shows an up arrow and the
 * bottom button labelled apply_lb. initViews pre-checks the radio button for the stored language
 * and passes the flag to ContinueClickListener, and onDestroy destroys every unit in the shared
 * native language ad pool.
 */
package com.pritevik.diabetesapp.ui.language;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ads.natives.NativeAdUnit;

import app.ads5.AdUnits;

import app.analytics.Analytics;
import app.ui.base.BaseActivity;

import app.databinding.LanguageActivityBinding;
import app.databinding.NativeAdBinding;

import app.language.ContinueClickListener;
import app.language.LanguageRadioListener;
import language.LoadLanguageAdTask;

import app.settings.AppPrefs;

import app.ads.AdUnit;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pritevik.diabetesapp.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageActivity extends BaseActivity {

    public static final int COMPANION_MARKER = 0;
    public NativeAdUnit nativeAd;
    /**
     * Language code read from AppPrefs.getLanguage(); initViews replaces null with "".
     */
    public String selectedLanguage = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Bundle extras;
        Boolean isShowBackBtn;

        Intent intent = this.getIntent();

        // The boxed result of getBoolean is never null, so isShowBackBtn is null only when there
        // is no intent or no extras. Otherwise it holds the extra, for example TRUE for
        // show_back=true, or FALSE when extras exist but lack the key.
        if (intent != null && (extras = intent.getExtras()) != null
                && (isShowBackBtn = extras.getBoolean("show_back", false)) != null) {
            ;
        } else {
            isShowBackBtn = null;
        }
        Log.e("@@@XXX", "isShowBackBtn = " + isShowBackBtn);
        // Comparing with areEqual against true treats both null and false as not set, so the event
        // is logged for launches without extras and for show_back false.
        if (!Intrinsics.areEqual(isShowBackBtn, true)) {

            // The name is kept in a local so the same value reaches both logEvent and the log
            // line.
            String eventName = "act_init_language";

            FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
            // When Analytics.firebaseAnalytics is null the event is dropped, but the log line below is still written.
            if (analytics != null) {
                analytics.logEvent(eventName, null);
            }
            Log.e("@@@XXx", "eventName = " + eventName);
        }


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The pool is read through a static reference on AdUnits, so every unit in it is destroyed
        // whenever this activity is destroyed, including when Android recreates the activity for a
        // configuration change.
        AdUnit[] slots = AdUnits.nativeLanguagePool.adUnits;
        for (AdUnit slot : slots) {
            slot.destroy();
        }

        // Requests a garbage collection after the ad units are released; the JVM is free to ignore
        // the request.
        System.gc();
    }

    /**
     * Builds the binding by hand with ViewBindings.findChildViewById and fails fast with a
     * NullPointerException naming the first required view that is absent, before any screen setup
     * uses the binding.
     */
    @Override
    public final ViewBinding createBinding() {

        // The layout is inflated without a parent. Each required view is looked up in turn, and id
        // always holds the ID being searched, so a failure names the first missing view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // findChildViewById searches only below the given view, never the view itself. If the ad
        // container is missing, control falls through to the last throw with id still equal to
        // ads_native_container.
        int id = R.id.ads_native_container;
        View adContainerView = ViewBindings.findChildViewById(rootView, id);
        if (adContainerView != null) {

            // The ad views from ad_advertiser to shimmer_view_container are searched inside the ad
            // container rather than the root, so they must be its descendants.
            id = R.id.ad_advertiser;
            TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(adContainerView, id);
            if (adAdvertiser != null) {
                id = R.id.ad_app_icon;
                ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(adContainerView, id);
                if (adAppIcon != null) {
                    id = R.id.ad_badge;
                    ImageView adBadge = (ImageView) ViewBindings.findChildViewById(adContainerView, id);
                    if (adBadge != null) {
                        id = R.id.ad_body;
                        TextView adBody = (TextView) ViewBindings.findChildViewById(adContainerView, id);
                        if (adBody != null) {
                            id = R.id.ad_call_to_action;
                            Button adCallToAction = (Button) ViewBindings.findChildViewById(adContainerView, id);
                            if (adCallToAction != null) {
                                id = R.id.ad_headline;
                                TextView adHeadline = (TextView) ViewBindings.findChildViewById(adContainerView, id);
                                if (adHeadline != null) {
                                    id = R.id.ad_media;
                                    MediaView adMedia = (MediaView) ViewBindings.findChildViewById(adContainerView, id);
                                    if (adMedia != null) {
                                        // The ad container must be a FrameLayout; any other type
                                        // throws ClassCastException here instead of a missing-view
                                        // error.
                                        FrameLayout adContainer = (FrameLayout) adContainerView;
                                        id = R.id.ad_price;
                                        TextView adPrice = (TextView) ViewBindings.findChildViewById(adContainerView, id);
                                        if (adPrice != null) {
                                            id = R.id.ad_unit_content;
                                            RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(adContainerView, id);
                                            if (adUnitContent != null) {
                                                id = R.id.native_ad_view;
                                                NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(adContainerView, id);
                                                if (nativeAdView != null) {
                                                    id = R.id.shimmer_view_container;
                                                    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(adContainerView, id);
                                                    if (shimmerViewContainer != null) {
                                                        // The ad binding is built from the container alone,
                                                        // passed twice along with the value 1; the child
                                                        // views found above serve only as presence checks.
                                                        NativeAdBinding adsNativeContainer = new NativeAdBinding(adContainer, adContainer, 1);
                                                        // From here the lookups return to the root, for the
                                                        // continue buttons, the eight radio buttons, their
                                                        // group and the toolbar.
                                                        id = R.id.nativeContainer;
                                                        RelativeLayout nativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (nativeContainer != null) {
                                                            id = R.id.next_act;
                                                            AppCompatButton nextAct = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (nextAct != null) {
                                                                id = R.id.next_top_act;
                                                                AppCompatButton nextTopAct = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
                                                                if (nextTopAct != null) {
                                                                    id = R.id.rb_language_en;
                                                                    RadioButton rbLanguageEn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (rbLanguageEn != null) {
                                                                        id = R.id.rb_language_french;
                                                                        RadioButton rbLanguageFrench = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                        if (rbLanguageFrench != null) {
                                                                            id = R.id.rb_language_germany;
                                                                            RadioButton rbLanguageGermany = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                            if (rbLanguageGermany != null) {
                                                                                id = R.id.rb_language_india;
                                                                                RadioButton rbLanguageIndia = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                if (rbLanguageIndia != null) {
                                                                                    id = R.id.rb_language_japan;
                                                                                    RadioButton rbLanguageJapan = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rbLanguageJapan != null) {
                                                                                        id = R.id.rb_language_korea;
                                                                                        RadioButton rbLanguageKorea = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rbLanguageKorea != null) {
                                                                                            id = R.id.rb_language_portugal;
                                                                                            RadioButton rbLanguagePortugal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (rbLanguagePortugal != null) {
                                                                                                id = R.id.rb_language_spanish;
                                                                                                RadioButton rbLanguageSpanish = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (rbLanguageSpanish != null) {
                                                                                                    id = R.id.rg_language;
                                                                                                    RadioGroup languageRg = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (languageRg != null) {
                                                                                                        id = R.id.topAppBar;
                                                                                                        MaterialToolbar topAppBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (topAppBar != null) {
                                                                                                            // The root view must be a LinearLayout; the binding
                                                                                                            // keeps every root-level view found above, together
                                                                                                            // with the ad binding.
                                                                                                            return new LanguageActivityBinding((LinearLayout) rootView,
                                                                                                                    adsNativeContainer,
                                                                                                                    nativeContainer,
                                                                                                                    nextAct,
                                                                                                                    nextTopAct,
                                                                                                                    rbLanguageEn,
                                                                                                                    rbLanguageFrench,
                                                                                                                    rbLanguageGermany,
                                                                                                                    rbLanguageIndia,
                                                                                                                    rbLanguageJapan,
                                                                                                                    rbLanguageKorea,
                                                                                                                    rbLanguagePortugal,
                                                                                                                    rbLanguageSpanish,
                                                                                                                    languageRg,
                                                                                                                    topAppBar);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached when any root-level lookup after the ad
                                                        // binding fails. For example, if rb_language_korea
                                                        // is absent, id still holds that ID and the message
                                                        // names it.
                                                        String resourceName = rootView.getResources().getResourceName(id);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup inside the ad container fails, with id naming the first
            // missing child.
            String resourceName = adContainerView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }


        // Reached only when ads_native_container itself is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));


    }



    @Override
    public final void initViews() {

        Bundle extras;
        Boolean isShowBackBtn;


        // The binding's toolbar becomes the support action bar before getSupportActionBar is
        // called below, so the up arrow set in the show_back case appears on it.
        MaterialToolbar toolbar = ((LanguageActivityBinding) this.getBinding()).topAppBar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.topAppBar");

        // The theme must turn off the window action bar, or this throws.
        setSupportActionBar(toolbar);
        // Stays null unless the second read of show_back below runs and finds extras.
        Boolean showBack = null;

        Intent intent = this.getIntent();

        // This is the same read as in onCreate; the resulting isShowBackBtn is also captured by
        // both click listeners at the end.
        if (intent != null && (extras = intent.getExtras()) != null
                && (isShowBackBtn = extras.getBoolean("show_back", false)) != null) {
            ;
        } else {
            isShowBackBtn = null;
        }
        // With show_back true, the back arrow is enabled and the top button is removed. The bottom
        // button is shown with the apply_lb text.
        if (Intrinsics.areEqual(isShowBackBtn, true)) {
            // The null check guards against getSupportActionBar returning null.
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }

            ((LanguageActivityBinding) this.getBinding()).nextTopAct.setVisibility(View.GONE);
            ((LanguageActivityBinding) this.getBinding()).nextAct.setVisibility(View.VISIBLE);
            ((LanguageActivityBinding) this.getBinding()).nextAct.setText(this.getString(R.string.apply_lb));
        } else {
            // FirebaseRemoteConfig returns false for a key with no fetched or default value, so
            // without the language_go_at_center flag the top button is shown.
            boolean goAtCenter = FirebaseRemoteConfig.getInstance().getBoolean("language_go_at_center");

            // With the flag on, the bottom button shows and the top one is set to GONE, which,
            // unlike INVISIBLE, also frees its space in the layout.
            if (goAtCenter) {
                ((LanguageActivityBinding) this.getBinding()).nextAct.setVisibility(View.VISIBLE);
                ((LanguageActivityBinding) this.getBinding()).nextTopAct.setVisibility(View.GONE);

            } else {
                ((LanguageActivityBinding) this.getBinding()).nextAct.setVisibility(View.GONE);
                ((LanguageActivityBinding) this.getBinding()).nextTopAct.setVisibility(View.VISIBLE);
            }
        }

        // The stored code decides which radio button is pre-checked; a null preference becomes the
        // empty string so the switch below cannot throw a NullPointerException.
        selectedLanguage = AppPrefs.getLanguage();
        if (selectedLanguage == null) {
            selectedLanguage = "";
        }
        // The code "in" is rewritten to "id"; neither value has a case below, so with either one
        // stored no radio button is checked here.
        if (Intrinsics.areEqual(selectedLanguage, "in")) {
            selectedLanguage = "id";
        }

        String title = this.getString(R.string.text_language_options);
        Intrinsics.checkNotNullExpressionValue(title, "getString(com.pritevik\u2026ng.text_language_options)");
        setToolbarTitle(title);

        ((LanguageActivityBinding) this.getBinding()).rgLanguage.setOnCheckedChangeListener(new LanguageRadioListener(this));

        // Maps stored codes to buttons: for example "hi" checks rbLanguageIndia and "de" checks
        // rbLanguageGermany, while unmatched codes, including "", check nothing. The last case
        // needs no break because it ends the switch.
        switch (selectedLanguage) {
            case "de":
                ((LanguageActivityBinding) this.getBinding()).rbLanguageGermany.setChecked(true);
                break;
            case "en":
                ((LanguageActivityBinding) this.getBinding()).rbLanguageEn.setChecked(true);
                break;
            case "es":
                ((LanguageActivityBinding) this.getBinding()).rbLanguageSpanish.setChecked(true);
                break;
            case "fr":
                ((LanguageActivityBinding) this.getBinding()).rbLanguageFrench.setChecked(true);
                break;
            case "hi":
                ((LanguageActivityBinding) this.getBinding()).rbLanguageIndia.setChecked(true);
                break;
            case "ja":
                ((LanguageActivityBinding) this.getBinding()).rbLanguageJapan.setChecked(true);
                break;
            case "ko":
                ((LanguageActivityBinding) this.getBinding()).rbLanguageKorea.setChecked(true);
                break;
            case "pt":
                ((LanguageActivityBinding) this.getBinding()).rbLanguagePortugal.setChecked(true);
        }

        // This block runs after the one above and sets the same button visibility: the bottom
        // button with language_go_at_center set or show_back true, else the top button.
        boolean centerButton = FirebaseRemoteConfig.getInstance().getBoolean("language_go_at_center");

        if (centerButton) {
            ((LanguageActivityBinding) this.getBinding()).nextAct.setVisibility(View.VISIBLE);
            ((LanguageActivityBinding) this.getBinding()).nextTopAct.setVisibility(View.GONE);
        } else {

            // showBack stays null without extras.
            Intent intent1 = this.getIntent();
            // Reads show_back again, so in this branch the bottom button is visible only when the
            // extra is true.
            if (intent1 != null && (extras = intent1.getExtras()) != null) {
                showBack = extras.getBoolean("show_back", false);
            }

            ((LanguageActivityBinding) this.getBinding()).nextAct.setVisibility(Intrinsics.areEqual(showBack, true) ? View.VISIBLE : View.GONE);
            ((LanguageActivityBinding) this.getBinding()).nextTopAct.setVisibility(Intrinsics.areEqual(showBack, true) ? View.GONE : View.VISIBLE);
        }
        ((LanguageActivityBinding) this.getBinding()).nextAct.setOnClickListener(new ContinueClickListener(isShowBackBtn, this, 0));
        ((LanguageActivityBinding) this.getBinding()).nextTopAct.setOnClickListener(new ContinueClickListener(isShowBackBtn, this, 1));


    }


    @Override
    public final void setupExtras() {

        Intent intent = this.getIntent();
        Bundle extras;
        Boolean isShowBackBtn;

        if (intent != null && (extras = intent.getExtras()) != null
                && (isShowBackBtn = extras.getBoolean("show_back", false)) != null) {
            ;
        } else {
            isShowBackBtn = null;
        }
        // A true show_back skips the ad entirely, so nothing is launched in that variant.
        if (Intrinsics.areEqual(isShowBackBtn, true)) {
            return;
        }


        SharedPreferences sharedPreferences = AppPrefs.preferences;
        // If throwUninitializedPropertyAccessException returns, throw null raises a
        // NullPointerException, so AppPrefs.preferences must be set before this screen runs.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }


        // The native_ads_language preference defaults to true when it has never been written, so
        // the ad loads unless false was stored.
        if (sharedPreferences.getBoolean("native_ads_language", true)) {
            // LoadLanguageAdTask runs in the lifecycle scope and is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadLanguageAdTask(this, null));
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home comes from the up arrow, which initViews enables only when show_back
        // is true; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
