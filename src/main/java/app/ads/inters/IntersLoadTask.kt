/*
 * Runs one interstitial load as a suspend function. loadWithRetry handles the timeout, the pauses
 * between tries and the final Ready or Failure state, and each attempt waits on
 * IntersAdUnit.requestAd.
 */
package app.ads.inters

import android.content.Context
import app.ads.loadWithRetry
import app.ads.AdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Loads one interstitial unit with timeout and retries; true when it is Ready. */
class IntersLoadTask(
    private val retries: Int, private val timeout: Long, private val context: Context,
    private val listener: AdEventListener?, private val unit: IntersAdUnit, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The continuation goes to requestAd along with the countdown attempt number; a null result
     * leads to another try until attempt 1.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = loadWithRetry(unit, timeout, retries) { attempt ->
        suspendCoroutineUninterceptedOrReturn<Any?> { IntersAdUnit.requestAd(attempt, context, listener, unit, it) }
    }
}
