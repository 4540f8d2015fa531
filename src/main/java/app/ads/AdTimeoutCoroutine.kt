package app.ads

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Only acts if not cancelled within maxWaitMs. It then stops both StartupHolder jobs and sets
 * enabled.
 */
suspend fun adTimeoutCoroutine(listener: AdEventListener?) {
    delay(StartupHolder.maxWaitMs)
    Log.d("ads_SplashIntersAds", "Ads loading took too long, skipping")
    StartupHolder.loadJob?.cancel(null)
    StartupHolder.timeoutJob?.cancel(null)
    StartupHolder.enabled = true
    if (listener != null) {
        listener.onAdFinished()
    }
    if (listener != null) {
        listener.onAdDismissed("")
    }
}
