/*
 * Base activity for view-binding screens. attachBaseContext applies the language saved in AppPrefs
 * before any resources load. onCreate builds the binding, sets it as the content view, then calls
 * initViews, setupListeners, setupObservers and setupExtras in that order, so each hook can use
 * getBinding. onResume may show a forced update dialog, and setToolbarTitle sets the action bar
 * title.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import callbacks.ResultCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.splash.SplashActivity;

import app.health.HealthClassifier;
import app.health.WrappedContext;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import handlers.ResultHandler;

import java.util.Locale;

import app.settings.AppPrefs;

import app.update.UpdateConfig;
import app.update.UpdateDialog;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public VB binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseActivity() {
        // Registering in the constructor keeps both registrations ahead of onStart, which
        // registerForActivityResult requires.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        registerForActivityResult(contract, new ResultCallback(7));
        ActivityResultContracts.RequestMultiplePermissions otherContract = new ActivityResultContracts.RequestMultiplePermissions();
        registerForActivityResult(otherContract, new ResultHandler(12, this));
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        String language = AppPrefs.getLanguage();
        // With no saved language, the incoming context is used unchanged and is not wrapped.
        if (language == null) {
            super.attachBaseContext(context);
            return;
        }
        Locale locale = new Locale(language);
        // new Locale("zh_TW") would take the whole string as a language code, so this value is
        // mapped to language zh with country TW instead.
        if (Intrinsics.areEqual(AppPrefs.getLanguage(), "zh_TW")) {
            locale = new Locale(Locale.TRADITIONAL_CHINESE.getLanguage(), Locale.TRADITIONAL_CHINESE.getCountry());
        }
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        // API 24 and later take a LocaleList, which is also set as the process default; older
        // versions only have the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = new LocaleList(new Locale[]{locale});
            LocaleList.setDefault(locales);
            configuration.setLocales(locales);
        } else {
            configuration.locale = locale;
        }
        // From API 25 a new context is built from the configuration; earlier versions update the
        // existing resources in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            context = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(context, "context.createConfigurationContext(configuration)");
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        super.attachBaseContext(new WrappedContext(context));
    }

    public abstract ViewBinding createBinding();

    public final VB getBinding() {
        VB current = this.binding;
        if (current != null) {
            return current;
        }
        // Throws UninitializedPropertyAccessException when called before onCreate has assigned the
        // binding; throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract void initViews();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewBinding createBinding = createBinding();
        Intrinsics.checkNotNullParameter(createBinding, "<set-?>");
        this.binding = (VB) createBinding;
        setContentView(getBinding().getRoot());
        initViews();
        setupListeners();
        setupObservers();
        setupExtras();
    }

    @Override
    public void onResume() {
        UpdateConfig updateConfig;
        super.onResume();
        // Runs on every resume outside the main, splash and language screens, once the first run
        // is over. The dialog shows only when the app_update remote config string parses to a
        // config with updateType "force" and versionCode above 13. A value that parses to null
        // shows nothing.
        if (!(this instanceof MainActivity) && !(this instanceof SplashActivity) && !(this instanceof LanguageActivity) && !AppPrefs.isFirstRun() && (updateConfig = HealthClassifier.parseEntry(FirebaseRemoteConfig.getInstance().getString("app_update"))) != null && Intrinsics.areEqual(updateConfig.updateType, "force")) {
            Intrinsics.checkNotNullParameter(updateConfig, "config");
            if (13 < updateConfig.versionCode) {
                new UpdateDialog(this).show(getSupportFragmentManager(), "UpdateAppDialog");
            }
        }
    }

    public void setupExtras() {
    }

    public void setupListeners() {
    }

    public void setupObservers() {
    }

    public final void setToolbarTitle(String title) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            SpannableString spannableString = new SpannableString(title);
            // A relative size of 1.0 over the whole title leaves the text at normal size; with no
            // action bar the call does nothing.
            spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(spannableString);
        }
    }
}
