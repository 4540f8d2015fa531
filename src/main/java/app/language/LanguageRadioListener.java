/*
 * Maps the checked radio button on the language screen to a language code and stores it in the
 * activity's selectedLanguage, which ContinueClickListener later saves. The checked id is compared
 * against each button's id in turn, read from the binding on every comparison.
 */
package app.language;

import android.widget.RadioGroup;

import com.pritevik.diabetesapp.ui.language.LanguageActivity;

import app.databinding.LanguageActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final LanguageActivity activity;

    public LanguageRadioListener(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        LanguageActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Starting at en means the English button needs no branch of its own: a match on
        // rbLanguageEn skips the whole chain and stores en.
        String language = "en";
        if (checkedId != ((LanguageActivityBinding) this$0.getBinding()).rbLanguageEn.getId()) {
            // For example, the id of rbLanguageJapan fails the English, Portuguese, French,
            // Spanish and Hindi tests, then sets ja.
            if (checkedId == ((LanguageActivityBinding) this$0.getBinding()).rbLanguagePortugal.getId()) {
                language = "pt";
            } else if (checkedId == ((LanguageActivityBinding) this$0.getBinding()).rbLanguageFrench.getId()) {
                language = "fr";
            } else if (checkedId == ((LanguageActivityBinding) this$0.getBinding()).rbLanguageSpanish.getId()) {
                language = "es";
            } else if (checkedId == ((LanguageActivityBinding) this$0.getBinding()).rbLanguageIndia.getId()) {
                language = "hi";
            } else if (checkedId == ((LanguageActivityBinding) this$0.getBinding()).rbLanguageJapan.getId()) {
                language = "ja";
            } else if (checkedId == ((LanguageActivityBinding) this$0.getBinding()).rbLanguageKorea.getId()) {
                language = "ko";
            } else if (checkedId == ((LanguageActivityBinding) this$0.getBinding()).rbLanguageGermany.getId()) {
                language = "de";
            } else {
                // An id matching no known button, such as the -1 RadioGroup passes when cleared,
                // returns without touching selectedLanguage.
                return;
            }
        }
        this$0.selectedLanguage = language;
    }
}
