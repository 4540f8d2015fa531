/*
 * Logs Firebase Analytics events through a singleton that gets the analytics instance and checks
 * for Crashlytics when first used. Ad revenue goes out as a typed "custom_roas" event, while
 * logEvent sends a name with no parameters.
 */
package app.analytics

import android.os.Bundle
import android.util.Log
import android.util.Pair
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object AnalyticsManager {
    @JvmField
    val analytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    init {
        // Throwing here fails the object's initialization, so no method on it can run.
        if (FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java) == null) {
            throw NullPointerException("FirebaseCrashlytics component is not present.")
        }
    }

    @JvmStatic
    fun logCustomRoas(precisionType: Int, value: Long, adUnitId: String, currency: String) {
        // The value is scaled down as a Float, so 2500000 becomes 2.5f.
        val pairs: List<Pair<String, Any?>> = listOf(
            Pair("adUnitId", adUnitId),
            Pair("value", value / 1000000f),
            Pair("currency", currency),
            Pair("precisionType", precisionType)
        )

        val bundle = Bundle()
        pairs.forEach { pair ->
            val key = pair.first
            // The runtime type picks the put method, so the Int precisionType uses putInt, and a
            // null would be stored as "null".
            when (val value = pair.second) {
                is Float -> bundle.putFloat(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Int -> bundle.putInt(key, value)
                else -> bundle.putString(key, value.toString()) // Fallback to string for unsupported types
            }
        }
        // Failures are printed and not rethrown, so the log line below still runs.
        try {
            analytics?.logEvent("custom_roas", bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.i("[AnalyticsManager]", "custom_roas")
    }

    @JvmStatic
    fun logEvent(eventName: String) {
        try {
            analytics?.logEvent(eventName, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
