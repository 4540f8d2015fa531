/*
 * Runs one app-open ad load as a suspend function; loadWithRetry applies the timeout and retry
 * pauses and sets Ready or Failure.
 */
package app.ads3

import android.content.Context
import app.ads.loadWithRetry
import app.ads.AdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Loads one app-open unit with timeout and retries; true when it is Ready. */
class AppOpenLoadBlock(
    private val retries: Int, private val timeout: Long, private val context: Context,
    private val listener: AdEventListener?, private val unit: AppOpenAdUnit, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The attempt number is not passed on, so every attempt sends the same request.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = loadWithRetry(unit, timeout, retries) {
        // Each attempt returns whatever value the continuation is resumed with; null leads to
        // another try.
        suspendCoroutineUninterceptedOrReturn<Any?> { AppOpenAdUnit.requestAppOpenAd(unit, context, listener, it) }
    }
}
