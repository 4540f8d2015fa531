package app.language;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.Analytics;
import app.health.HealthClassifier;
import app.settings.AppPrefs;
import app.ui.target.ProviderFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the continue press on the language screen. completed picks the destination after a later
 * run: null opens MainActivity, any other value returns to the previous screen.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final int variant;
    public final Boolean completed;
    public final LanguageActivity activity;

    public ContinueClickListener(Boolean bool, LanguageActivity languageActivity, int i) {
        this.variant = i;
        this.completed = bool;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches run the same steps, so variant does not change the outcome.
        switch (this.variant) {
            case 0:
                LanguageActivity this$0 = this.activity;
                Boolean bool = this.completed;
                int i = LanguageActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Marked done before any branching, so every path below records that the language
                // step was passed.
                AppPrefs.markFirstSettingLanguageDone();

                // The analytics send and log line are skipped when the check against Boolean.TRUE
                // passes. A null analytics instance skips only the send.
                if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("act_press_ok2_language", null);
                    }
                    Log.e("@@@XXx", "eventName = ".concat("act_press_ok2_language"));
                }
                // Saved before any navigation, so each destination below already has the chosen
                // language stored.
                AppPrefs.setLang(this$0.selectedLanguage);
                // A first run always goes to the screen from ProviderFactory.createIntent,
                // whatever completed holds.
                if (AppPrefs.isFirstRun()) {
                    int i2 = YourDataActivity.COMPANION_MARKER;
                    this$0.startActivity(ProviderFactory.createIntent(this$0, false));
                    return;
                } else if (bool == null) {
                    String string = HealthClassifier.mgDlUnit;
                    Intent intent = new Intent(this$0, MainActivity.class);
                    intent.setFlags(268468224);
                    this$0.startActivity(intent);
                    return;
                } else {
                    this$0.onBackPressed();
                    return;
                }
            default:
                LanguageActivity this$02 = this.activity;
                Boolean bool2 = this.completed;
                int i3 = LanguageActivity.COMPANION_MARKER;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AppPrefs.markFirstSettingLanguageDone();

                if (!Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    FirebaseAnalytics analytics2 = Analytics.firebaseAnalytics;
                    if (analytics2 != null) {
                        analytics2.logEvent("act_press_ok2_language", null);
                    }
                    Log.e("@@@XXx", "eventName = ".concat("act_press_ok2_language"));
                }
                AppPrefs.setLang(this$02.selectedLanguage);
                if (AppPrefs.isFirstRun()) {
                    int i4 = YourDataActivity.COMPANION_MARKER;
                    this$02.startActivity(ProviderFactory.createIntent(this$02, false));
                    return;
                } else if (bool2 == null) {
                    String string2 = HealthClassifier.mgDlUnit;
                    Intent intent2 = new Intent(this$02, MainActivity.class);
                    intent2.setFlags(268468224);
                    this$02.startActivity(intent2);
                    return;
                } else {
                    this$02.onBackPressed();
                    return;
                }
        }
    }
}
