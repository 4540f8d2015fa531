/*
 * Handles the continue tap on the language screen: it marks the first language setting as done,
 * logs an analytics event unless completed is TRUE, saves the activity's selectedLanguage and then
 * picks where to go next. On a first run it opens the intent from ProviderFactory.createIntent. A
 * null completed starts MainActivity with flags set on the intent, and any other completed value
 * returns through onBackPressed.
 */
package app.language;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pritevik.diabetesapp.ui.language.LanguageActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics.Analytics;
import app.settings.AppPrefs;
import app.ui.target.ProviderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueClickListener implements View.OnClickListener {
    public final int variant;
    public final Boolean completed;
    public final LanguageActivity activity;

    public ContinueClickListener(Boolean completed, LanguageActivity activity, int variant) {
        this.variant = variant;
        this.completed = completed;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any variant value runs the same sequence of steps, so the case taken does not change the
        // outcome.
        switch (this.variant) {
            case 0:
                LanguageActivity this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppPrefs.markFirstSettingLanguageDone();

                // areEqual treats null like FALSE here, so the event is logged for both null and
                // FALSE and skipped only for TRUE.
                if (!Intrinsics.areEqual(completed, Boolean.TRUE)) {
                    FirebaseAnalytics analytics = Analytics.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("act_press_ok2_language", null);
                    }
                    Log.e("@@@XXx", "eventName = ".concat("act_press_ok2_language"));
                }
                // This stores whatever selectedLanguage holds at tap time, which is the code
                // LanguageRadioListener last wrote, so the save must come after the user's radio
                // choices.
                AppPrefs.setLang(this$0.selectedLanguage);
                // First run takes precedence: when isFirstRun is true, completed is never
                // consulted for navigation.
                if (AppPrefs.isFirstRun()) {
                    this$0.startActivity(ProviderFactory.createIntent(this$0, false));
                    return;
                } else if (completed == null) {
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
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AppPrefs.markFirstSettingLanguageDone();

                if (!Intrinsics.areEqual(completed, Boolean.TRUE)) {
                    FirebaseAnalytics analytics2 = Analytics.firebaseAnalytics;
                    if (analytics2 != null) {
                        analytics2.logEvent("act_press_ok2_language", null);
                    }
                    Log.e("@@@XXx", "eventName = ".concat("act_press_ok2_language"));
                }
                AppPrefs.setLang(this$02.selectedLanguage);
                if (AppPrefs.isFirstRun()) {
                    this$02.startActivity(ProviderFactory.createIntent(this$02, false));
                    return;
                } else if (completed == null) {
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
