package app.ads

import android.util.Log
import kotlinx.coroutines.delay

/**
 * Only acts if not cancelled within maxWaitms. It then stops both StartupHolder jobs and sets
 * enabled.
 */
suspend fun adTimeoutCoroutine(adRequest: AdEventListener?) {
    delay(StartupHolder.maxWaitMs)
    Log.d("ads_SplashIntersAds", "Ads loading took too long, skipping")
    StartupHolder.loadJob?.cancel(null)
    StartupHolder.timeoutJob?.cancel(null)
    StartupHolder.enabled = true
    if (adRequest != null) {
        adRequest.onAdFinished()
    }
    if (adRequest != null) {
        adRequest.onAdDismissed("")
    }
}
