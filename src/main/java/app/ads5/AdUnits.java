/*
 * Builds the app's native and interstitial ad pools once, in the class's static initializer. Each
 * native unit is paired with an AdCallback whose variant number selects its analytics label and
 * failure logging. Because the initializer runs on first access to any field, AppPrefs.preferences
 * must already be set by then. Otherwise initialization throws, and the class stays unusable for
 * the rest of the process. Each pool holds one unit, and its enabled flag is read from preferences
 * at that moment.
 */
package app.ads5;

import android.content.SharedPreferences;

import app.ads.inters.IntersAdPool;
import app.ads.inters.IntersAdUnit;
import app.ads.natives.AdPool;
import app.ads.natives.NativeAdUnit;
import app.settings.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnits {
    public static final AdPool nativeHistoryPool;
    public static final AdPool nativeHomePool;
    public static final AdPool nativeInfoPool;
    public static final AdPool nativeLanguagePool;
    public static final IntersAdPool intersInfoPool;
    public static final IntersAdPool intersRecordPool;

    static {
        // Variant numbers must match AdCallback's switch cases: 3 for language, 1 for home, 2 for
        // info, 0 for history. The alias passed as payload is what failed-load log lines print.
        AdCallback languageCallback = new AdCallback(3, "native_language");
        NativeAdUnit languageUnit = new NativeAdUnit("ca-app-pub-0000000000000000/0000000002", "native_language", languageCallback);
        AdCallback homeCallback = new AdCallback(1, "native_home");
        // Home, info and history share one ad unit id and differ only by alias and callback.
        NativeAdUnit homeUnit = new NativeAdUnit("ca-app-pub-0000000000000000/0000000001", "native_home", homeCallback);
        AdCallback infoCallback = new AdCallback(2, "native_info");
        NativeAdUnit infoUnit = new NativeAdUnit("ca-app-pub-0000000000000000/0000000001", "native_info", infoCallback);
        AdCallback historyCallback = new AdCallback(0, "native_history");
        NativeAdUnit historyUnit = new NativeAdUnit("ca-app-pub-0000000000000000/0000000001", "native_history", historyCallback);
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        // The same guard repeats before each read of preferences; a null value means AppPrefs was
        // not initialized before this class was first touched.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The interval comes from the stored inters_info_interval value, or 15000 when none is
        // stored; the record unit reads inters_new_record_interval the same way.
        IntersAdUnit intersInfoUnit = new IntersAdUnit(sharedPreferences.getInt("inters_info_interval", 15000), "ca-app-pub-0000000000000000/0000000004", "inters_info_unit");
        SharedPreferences sharedPreferences2 = AppPrefs.preferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        IntersAdUnit intersRecordUnit = new IntersAdUnit(sharedPreferences2.getInt("inters_new_record_interval", 15000), "ca-app-pub-0000000000000000/0000000004", "inters_record_unit");
        NativeAdUnit[] languageUnits = {languageUnit};
        SharedPreferences sharedPreferences3 = AppPrefs.preferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The language pool reads native_ads_language straight from preferences with a default of
        // true, while the other pools use AppPrefs getters. In every case the flag is read once
        // here, so a later preference change does not alter the value already passed in.
        nativeLanguagePool = new AdPool(languageUnits, "native_language_pool", sharedPreferences3.getBoolean("native_ads_language", true));
        nativeHomePool = new AdPool(new NativeAdUnit[]{homeUnit}, "native_home_pool", AppPrefs.isNativeAdsHome());
        nativeInfoPool = new AdPool(new NativeAdUnit[]{infoUnit}, "native_info_pool", AppPrefs.isNativeAdsInfo());
        nativeHistoryPool = new AdPool(new NativeAdUnit[]{historyUnit}, "native_history_pool", AppPrefs.isNativeAdsHistory());
        intersInfoPool = new IntersAdPool(new IntersAdUnit[]{intersInfoUnit}, "inters_info_pool", AppPrefs.getIntersAdsInfo(), 40);
        intersRecordPool = new IntersAdPool(new IntersAdUnit[]{intersRecordUnit}, "inters_new_record_pool", AppPrefs.getIntersAdsNewRecord(), 40);
    }
}
