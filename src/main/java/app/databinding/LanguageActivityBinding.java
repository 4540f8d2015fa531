/*
 * Stores references to the language screen's views, including eight language RadioButtons and a
 * nested NativeAdBinding for the ad content. getRoot returns the LinearLayout root. The
 * constructor assigns each argument to its field and does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/** Binding of activity_language: the toolbar, the language radio group, both continue buttons and the native ad area. */
public final class LanguageActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a NativeAdBinding rather than a View, so the ad's own views are reached through that
   * binding's fields. nativeContainer below is a separate RelativeLayout reference.
   */
  @NonNull
  public final NativeAdBinding adsNativeContainer;

  @NonNull
  public final RelativeLayout nativeContainer;

  @NonNull
  public final AppCompatButton nextAct;

  @NonNull
  public final AppCompatButton nextTopAct;

  /**
   * One RadioButton field per language option, eight in all, each kept apart from the rgLanguage
   * RadioGroup reference.
   */
  @NonNull
  public final RadioButton rbLanguageEn;

  @NonNull
  public final RadioButton rbLanguageFrench;

  @NonNull
  public final RadioButton rbLanguageGermany;

  @NonNull
  public final RadioButton rbLanguageIndia;

  @NonNull
  public final RadioButton rbLanguageJapan;

  @NonNull
  public final RadioButton rbLanguageKorea;

  @NonNull
  public final RadioButton rbLanguagePortugal;

  @NonNull
  public final RadioButton rbLanguageSpanish;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Fifteen parameters, eight of them RadioButtons and two AppCompatButtons, so a misordered call
   * still compiles. Arguments must follow the field order for each field to point at the view its
   * name gives.
   */
  public LanguageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NativeAdBinding adsNativeContainer, @NonNull RelativeLayout nativeContainer,
      @NonNull AppCompatButton nextAct, @NonNull AppCompatButton nextTopAct,
      @NonNull RadioButton rbLanguageEn, @NonNull RadioButton rbLanguageFrench,
      @NonNull RadioButton rbLanguageGermany, @NonNull RadioButton rbLanguageIndia,
      @NonNull RadioButton rbLanguageJapan, @NonNull RadioButton rbLanguageKorea,
      @NonNull RadioButton rbLanguagePortugal, @NonNull RadioButton rbLanguageSpanish,
      @NonNull RadioGroup rgLanguage, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.adsNativeContainer = adsNativeContainer;
    this.nativeContainer = nativeContainer;
    this.nextAct = nextAct;
    this.nextTopAct = nextTopAct;
    this.rbLanguageEn = rbLanguageEn;
    this.rbLanguageFrench = rbLanguageFrench;
    this.rbLanguageGermany = rbLanguageGermany;
    this.rbLanguageIndia = rbLanguageIndia;
    this.rbLanguageJapan = rbLanguageJapan;
    this.rbLanguageKorea = rbLanguageKorea;
    this.rbLanguagePortugal = rbLanguagePortugal;
    this.rbLanguageSpanish = rbLanguageSpanish;
    this.rgLanguage = rgLanguage;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
