/*
 * Stores the settings screen's ScrollView root and seven TextView rows, and getRoot returns the
 * root as the fragment's view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_setting: one TextView per settings row.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView exportFile;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView yourData;

  /**
   * All seven rows after the root share the TextView type, so the compiler cannot catch a swapped
   * argument, and a swap would make each field point at the other row. Pass them in field order:
   * export, feedback, language, privacy policy, rate, share, your data.
   */
  public FragmentSettingBinding(@NonNull ScrollView rootView, @NonNull TextView exportFile,
      @NonNull TextView feedback, @NonNull TextView language, @NonNull TextView privacyPolicy,
      @NonNull TextView rateUs, @NonNull TextView share, @NonNull TextView yourData) {
    this.rootView = rootView;
    this.exportFile = exportFile;
    this.feedback = feedback;
    this.language = language;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.share = share;
    this.yourData = yourData;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
