/*
 * Reads and writes app settings through one static SharedPreferences instance, which must be
 * assigned before any accessor runs because each method dereferences it. Each Pair holds a key and
 * its default, and getters pass that default to SharedPreferences. Setters write through an editor
 * with apply, which updates the in-memory values at once and saves to disk in the background.
 * getLanguage adds a fallback to the device language when no language is stored.
 */
package app.settings;

import android.content.SharedPreferences;

import java.util.Locale;

import app.constants.DefaultValues;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/** Static accessors for the app's shared preferences. */
public abstract class AppPrefs {

    /**
     * Starts null, so any accessor called before assignment throws NullPointerException.
     */
    public static SharedPreferences preferences;

    /**
     * Each Pair is key then default; defaults are stored as Object, so getters cast them to the
     * type they read.
     */
    public static final Pair<String, Object> isFirstRun = new Pair<>("is_first_run", true);
    public static final Pair<String, Object> isDarkMode = new Pair<>("is_dark_mode", false);
    public static final Pair<String, Object> bsUnit = new Pair<>("bs_unit", DefaultValues.defaultUnit);

    public static final Pair<String, Object> bsFilterType = new Pair<>("bs_filter_type", 0);
    public static final Pair<String, Object> bsAverageType = new Pair<>("bs_average_type", 0);

    /**
     * The default is null, so getLanguage returns null when nothing is stored and the device
     * language is not in the list.
     */
    public static final Pair<String, Object> lang = new Pair<>("lang", null);
    public static final Pair<String, Object> newRecordCount = new Pair<>("new_record_count", 0);

    public static final Pair<String, Object> intersNewRecord = new Pair<>("inters_new_record", true);

    public static final Pair<String, Object> isFirstSettingLanguage = new Pair<>("is_first_setting_language", true);

    /**
     * Codes are compared against Locale.getDefault().getLanguage() in getLanguage.
     */
    public static final String[] languages = new String[]{"en", "pt", "fr", "es", "hi", "ja", "ko", "de"};

    public static final Pair<String, Object> intersSplash = new Pair<>("inters_splash", true);
    public static final Pair<String, Object> openAppAds = new Pair<>("open_app_ads", true);
    public static final Pair<String, Object> intersAdsNewRecord = new Pair<>("inters_ads_new_record", true);
    public static final Pair<String, Object> intersAdsInfo = new Pair<>("inters_ads_info", false);

    public static boolean isFirstRun() {
        // The literal key matches isFirstRun.getFirst(); changing one without the other would read
        // a different setting.
        return preferences.getBoolean("is_first_run", (Boolean) isFirstRun.getSecond());
    }

    public static boolean isNativeAdsInfo() {
        // These ad flags have no Pair, so their keys and false defaults live only in these
        // getters.
        return preferences.getBoolean("native_ads_info", false);
    }

    public static boolean isNativeAdsHome() {
        return preferences.getBoolean("native_ads_home", false);
    }

    public static boolean isNativeAdsHistory() {
        return preferences.getBoolean("native_ads_history", false);
    }

    public static String getBsUnit() {
        String unit = preferences.getString(bsUnit.getFirst(), (String) bsUnit.getSecond());
        // A stored null falls back to the default unit; a value stored under this key with a
        // non-String type makes getString throw ClassCastException.
        return unit == null ? DefaultValues.defaultUnit : unit;
    }

    public static boolean getOpenAppAds() {
        return preferences.getBoolean("open_app_ads", (Boolean) openAppAds.getSecond());
    }

    public static boolean getIntersAdsNewRecord() {
        return preferences.getBoolean("inters_ads_new_record", (Boolean) intersAdsNewRecord.getSecond());
    }

    public static boolean getIntersAdsInfo() {
        return preferences.getBoolean("inters_ads_info", (Boolean) intersAdsInfo.getSecond());
    }

    public static boolean getIntersNewRecord() {
        return preferences.getBoolean(intersNewRecord.getFirst(), (Boolean) intersNewRecord.getSecond());
    }

    public static void setIntersNewRecord(boolean value) {
        SharedPreferences preferences = AppPrefs.preferences;

        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");

        editor.putBoolean(intersNewRecord.getFirst(), value);
        editor.apply();
    }

    public static String getLanguage() {
        // An empty default lets the check below tell an unset language from a stored one.
        String language = preferences.getString(lang.getFirst(), "");
        String locale = Locale.getDefault().getLanguage();

        // Nothing stored: use the device language if it is one of the supported ones
        if (Intrinsics.areEqual(language, "")) {
            String[] languages = AppPrefs.languages;

            Intrinsics.checkNotNullParameter(languages, "<this>");

            // Example: nothing stored and device language fr returns fr; device language it
            // returns null. The fallback result is not written back, so a later device change
            // changes what is returned.
            boolean supported = ArraysKt.indexOf(languages, locale) >= 0;
            if (!supported) return (String) lang.getSecond();
            language = locale;
        }
        return language;
    }

    public static void setLang(String value) {
        SharedPreferences preferences = AppPrefs.preferences;

        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");

        // Writing null removes the key, after which getLanguage falls back to the device language
        // again.
        editor.putString(lang.getFirst(), value);
        editor.apply();
    }

    public static int getNewRecordCount() {
        return preferences.getInt(newRecordCount.getFirst(), (Integer) newRecordCount.getSecond());
    }

    public static void setNewRecordCount(int value) {
        SharedPreferences preferences = AppPrefs.preferences;

        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");

        editor.putInt(newRecordCount.getFirst(), value);
        editor.apply();
    }

    public static boolean isFirstSettingLanguage() {
        return preferences.getBoolean(isFirstSettingLanguage.getFirst(), (Boolean) isFirstSettingLanguage.getSecond());
    }

    public static void markFirstSettingLanguageDone() {
        SharedPreferences preferences = AppPrefs.preferences;

        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");

        // This only ever sets the flag to false; nothing here resets it to true.
        editor.putBoolean(isFirstSettingLanguage.getFirst(), false);
        editor.apply();
    }
}
