package app.settings;

import android.content.SharedPreferences;

import java.util.Locale;

import app.constants.DefaultValues;
import bb.c_2;
import pa.s_2;

/** Static accessors for the app's shared preferences. */
public abstract class AppPrefs {

    /**
     * Must be assigned before any accessor runs. Every method here dereferences it, so an earlier
     * call throws NullPointerException.
     */
    public static SharedPreferences preferences;

    public static final c_2 isFirstRun = new c_2("is_first_run", (Object) true);
    public static final c_2 isDarkMode = new c_2("is_dark_mode", (Object) false);
    public static final c_2 bsUnit = new c_2("bs_unit", (Object) DefaultValues.defaultUnit);

    public static final c_2 bsFilterType = new c_2("bs_filter_type", (Object) 0);
    public static final c_2 bsAverageType = new c_2("bs_average_type", (Object) 0);

    public static final c_2 lang = new c_2("lang", (Object) null);
    public static final c_2 newRecordCount = new c_2("new_record_count", (Object) 0);

    public static final c_2 intersNewRecord = new c_2("inters_new_record", (Object) true);

    public static final c_2 isFirstSettingLanguage = new c_2("is_first_setting_language", (Object) true);

    /**
     * Only these codes are adopted from the device locale when no language is stored.
     */
    public static final String[] languages = new String[]{"en", "pt", "fr", "es", "hi", "ja", "ko", "de"};

    public static final c_2 intersSplash = new c_2("inters_splash", (Object) true);
    public static final c_2 openAppAds = new c_2("open_app_ads", (Object) true);
    public static final c_2 intersAdsNewRecord = new c_2("inters_ads_new_record", (Object) true);
    public static final c_2 intersAdsInfo = new c_2("inters_ads_info", (Object) false);

    public static boolean isFirstRun() {
        // The key is a literal here, not read from the field. Renaming the key in the field alone
        // would leave this reading the old one.
        return preferences.getBoolean("is_first_run", (Boolean) isFirstRun.b);
    }

    public static boolean isNativeAdsInfo() {
        // These native-ad flags have no field. They default to false when unset.
        return preferences.getBoolean("native_ads_info", false);
    }

    public static boolean isNativeAdsHome() {
        return preferences.getBoolean("native_ads_home", false);
    }

    public static boolean isNativeAdsHistory() {
        return preferences.getBoolean("native_ads_history", false);
    }

    public static String getBsUnit() {
        String unit = preferences.getString((String) bsUnit.a, (String) bsUnit.b);
        // Falls back to the default unit again if the lookup yields null.
        return unit == null ? DefaultValues.defaultUnit : unit;
    }

    public static boolean getOpenAppAds() {
        return preferences.getBoolean("open_app_ads", (Boolean) openAppAds.b);
    }

    public static boolean getIntersAdsNewRecord() {
        return preferences.getBoolean("inters_ads_new_record", (Boolean) intersAdsNewRecord.b);
    }

    /** Whether the info interstitial is on, so that opening an article goes through it. */
    public static boolean isAdsEnabled() {
        return getIntersAdsInfo();
    }

    public static boolean getIntersAdsInfo() {
        return preferences.getBoolean("inters_ads_info", (Boolean) intersAdsInfo.b);
    }

    public static boolean getIntersNewRecord() {
        return preferences.getBoolean((String) intersNewRecord.a, (Boolean) intersNewRecord.b);
    }

    public static void setIntersNewRecord(boolean value) {
        SharedPreferences preferences = AppPrefs.preferences;

        SharedPreferences.Editor editor = preferences.edit();
        s_2.q("editor", editor);

        editor.putBoolean((String) intersNewRecord.a, value);
        // apply() writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        editor.apply();
    }

    public static String getLanguage2() {
        String language = preferences.getString((String) lang.a, "");
        String locale = Locale.getDefault().getLanguage();

        // Nothing stored: use the device language if it is one of the supported ones
        if (s_2.b(language, "")) {
            String[] languages = AppPrefs.languages;

            s_2.r("<this>", languages);

            // Only the bare language code is compared, so a device set to pt_BR matches "pt".
            boolean supported = cb.d_2.b0(languages, locale) >= 0;
            // The default of lang is null, so callers must handle a null return when the device
            // language is unsupported.
            if (!supported) return (String) lang.b;
            language = locale;
        }
        // A stored value is returned as is, without checking it against the supported list.
        return language;
    }

    public static void setLang(String value) {
        SharedPreferences preferences = AppPrefs.preferences;

        SharedPreferences.Editor editor = preferences.edit();
        s_2.q("editor", editor);

        editor.putString((String) lang.a, value);
        editor.apply();
    }

    public static int getNewRecordCount() {
        return preferences.getInt((String) newRecordCount.a, (Integer) newRecordCount.b);
    }

    /**
     * No range check. Any int, including negatives, is stored.
     */
    public static void setNewRecordCount(int value) {
        SharedPreferences preferences = AppPrefs.preferences;

        SharedPreferences.Editor editor = preferences.edit();
        s_2.q("editor", editor);

        editor.putInt((String) newRecordCount.a, value);
        editor.apply();
    }

    public static boolean isFirstSettingLanguage() {
        return preferences.getBoolean((String) isFirstSettingLanguage.a, (Boolean) isFirstSettingLanguage.b);
    }

    public static void markFirstSettingLanguageDone() {
        SharedPreferences preferences = AppPrefs.preferences;

        SharedPreferences.Editor editor = preferences.edit();
        s_2.q("editor", editor);

        editor.putBoolean((String) isFirstSettingLanguage.a, false);
        editor.apply();
    }
}
