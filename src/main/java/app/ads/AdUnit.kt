package app.ads

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withTimeoutOrNull

/** Base of every ad unit: its ad id, the loaded ad and its status. */
abstract class AdUnit(@JvmField val id: String) {
    @JvmField val state = MutableStateFlow(AdState.initial)
    @JvmField var ad: Any? = null
    @JvmField var loadedAt = 0L

    /** False while a load runs or while a ready ad is under an hour old. */
    fun needsLoad(): Boolean = when (state.value) {
        AdState.Loading -> false
        AdState.Ready -> ad == null || System.currentTimeMillis() - loadedAt > 3600000L
        else -> true
    }

    /** Loads the ad (with timeout and retries) unless needsLoad() says no; true when an ad is ready. */
    abstract suspend fun loadAd(context: Context, timeout: Long, retries: Int, listener: AdEventListener?): Any?

    open fun showAd(activity: Activity, listener: AdEventListener?) {
    }

    open fun destroy() {
        ad = null
        state.value = AdState.initial
    }

    companion object {
        suspend fun load(unit: AdUnit, context: Context, timeout: Long, retries: Int) = unit.loadAd(context, timeout, retries, null)

        /** A pool's status from its units' ones: Ready, Loading or Shown if any unit is; Failure if all failed. */
        @JvmStatic
        fun statusOf(states: List<AdState>): AdState =
            listOf(AdState.Ready, AdState.Loading, AdState.Shown).firstOrNull { it in states }
                ?: if (states.isNotEmpty() && states.all { it == AdState.Failure }) AdState.Failure else AdState.initial

        @JvmStatic
        fun statusFlow(units: Array<out AdUnit>): Flow<AdState> =
            combine(units.map { it.state }) { statusOf(it.toList()) }.distinctUntilChanged()
    }
}

/**
 * Fetches an ad with up to retries more attempts, a growing pause between them, all within timeout;
 * then the unit is Ready with the ad or Failure. fetch gets the attempt number, counting down to 1
 * for the last attempt.
 */
suspend fun loadWithRetry(unit: AdUnit, timeout: Long, retries: Int, fetch: suspend (Int) -> Any?): Boolean {
    val loaded = withTimeoutOrNull(timeout) {
        var result: Any? = null
        for (attempt in retries + 1 downTo 1) {
            result = fetch(attempt)
            if (result != null || attempt == 1) break
            delay((retries + 2 - attempt) * 100L)
        }
        result
    }
    if (loaded == null) {
        unit.state.value = AdState.Failure
        return false
    }
    unit.ad = loaded
    unit.loadedAt = System.currentTimeMillis()
    unit.state.value = AdState.Ready
    return true
}
