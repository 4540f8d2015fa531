/*
 * Waits 100 ms for each retry already spent; the second waits 200 ms.
 */
package app.ads.natives

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun retryDelay(retries: Int, tries: Ref.IntRef) {
    val delayTime = (retries - tries.element).toLong() * 100
    delay(delayTime)
}
