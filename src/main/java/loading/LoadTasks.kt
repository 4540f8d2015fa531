/*
 * Two coroutine bodies, each run with a CoroutineScope, that load ads into AdUnit objects.
 * ParallelLoadTask loads a single unit, so a pool that loads in parallel launches one per unit.
 * AlternativeLoadTask walks the pool's adUnits in order and stops at the first unit that reports
 * success. Both pass the same context, timeout, retry count and optional listener straight through
 * to loadAd.
 */
package loading

import android.content.Context
import app.ads.AdUnit
import app.ads.BaseAdPool
import app.ads.AdEventListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Parallel strategy: the load of one unit (a pool starts one of these per unit). */
class ParallelLoadTask(
    private val retries: Int, private val timeout: Long, private val context: Context,
    private val listener: AdEventListener?, private val unit: AdUnit, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Secondary constructor for callers with no listener: it reorders the arguments into the
     * primary constructor and passes null as the listener.
     */
    constructor(unit: AdUnit, context: Context, timeout: Long, retries: Int, completion: Continuation<*>?) :
        this(retries, timeout, context, null, unit, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        unit.loadAd(context, timeout, retries, listener)
    }
}

/** Alternative strategy: loads the pool's units one after another until one is ready. */
class AlternativeLoadTask(
    private val pool: BaseAdPool, private val context: Context, private val timeout: Long,
    private val retries: Int, private val listener: AdEventListener?, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    constructor(pool: BaseAdPool, context: Context, timeout: Long, retries: Int, completion: Continuation<*>?) :
        this(pool, context, timeout, retries, null, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        for (unit in pool.adUnits) {
            // Only a true result stops the loop. Anything else moves on to the next unit, and when
            // no unit returns true the task simply ends.
            if (unit.loadAd(context, timeout, retries, listener) == true) return
        }
    }
}
