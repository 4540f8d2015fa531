/*
 * Two suspend bodies run by AppOpenAdCoroutine: one waits splashTimeoutMs and then sets
 * StartupHolder.enabled, the other shows an app-open ad on AppOpenManager's current activity. The
 * ad path checks these in order: an activity exists, a current pool exists, the pool is enabled,
 * its status is Ready, and findReadyAd returns a unit. A failed check logs where shown and returns
 * without touching any callback. Once a unit is found, its state decides between showing the ad
 * and calling onAdFinished.
 */
package app.ads

import android.util.Log
import app.ads.inters.IntersAdCallback
import app.ads3.AppOpenAdUnit
import app.ads3.WrappedAdCallback
import com.fenvano.ads.openapp.AppOpenManager
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun splashTimeoutCoroutine() {
    delay(StartupHolder.splashTimeoutMs)
    StartupHolder.enabled = true
}

suspend fun appOpenAdCoroutine() {
    // The activity and pool are read only after this 200 ms pause.
    delay(200L)
    if (AppOpenManager.currentActivity.get() != null) {
        val activity = AppOpenManager.currentActivity.get()!!
        val pool = AppOpenManager.currentAd
        if (pool != null) {
            val poolName = pool.poolName
            val poolTag = pool.logTag
            Log.d(poolTag, "showAds pool: $poolName")
            if (!pool.enabled) {
                Log.e(poolTag, "showAds: pool $poolName disabled")
                return
            }
            if (pool.status != AdState.Ready) {
                Log.e(poolTag, "showAds: pool $poolName not ready")
                return
            }
            // A null unit ends the coroutine silently, with no log and no callback.
            val adUnit = pool.findReadyAd(activity, false, null) as AppOpenAdUnit?
            if (adUnit != null) {
                val callback = WrappedAdCallback(0, null, pool, activity)
                val adName = adUnit.eventPrefix
                val adTag = adUnit.logTag
                Log.d(adTag, "showAd: $adName - status: ${adUnit.state.value}")
                // Ordinal 2 is AdState.Ready; any status not handled here leaves the callback untouched
                when ((adUnit.state.value as AdState).ordinal) {
                    0, 1 -> Log.e(adTag, "showAd: $adName not ready")
                    2 -> {
                        val appOpenAd = adUnit.ad as AppOpenAd?
                        if (appOpenAd != null) {
                            appOpenAd.setFullScreenContentCallback(IntersAdCallback(callback, adUnit, 1))
                            appOpenAd.show(activity)
                            return
                        }
                    }
                    3 -> Log.e(adTag, "showAd: $adName failed to load")
                    4 -> Log.e(adTag, "showAd: $adName already shown")
                    else -> return
                }
                // Reached for states 0, 1, 3 and 4, and for Ready with a null ad. A shown ad
                // returns before this line, and other ordinals return in the else branch.
                callback.onAdFinished()
            }
        }
    }
}

/** The two coroutines Java launches by kind: 0 splashTimeoutCoroutine, 1 appOpenAdCoroutine. */
class AppOpenAdCoroutine(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Kind 0 selects the splash timeout; any other value, not only 1, runs the app-open path.
     */
    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) splashTimeoutCoroutine() else appOpenAdCoroutine()
}
