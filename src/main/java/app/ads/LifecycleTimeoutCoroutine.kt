/*
 * Runs adTimeoutCoroutine inside runOnLifecycle on the owner's lifecycle, so that lifecycle frames
 * the timeout. The wrapper's invoke ignores its scope and forwards the stored owner and listener.
 */
package app.ads

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.runOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun lifecycleTimeoutCoroutine(lifecycleOwner: LifecycleOwner, listener: AdEventListener?) {
    runOnLifecycle(lifecycleOwner.lifecycle) {
        adTimeoutCoroutine(listener)
    }
}

class LifecycleTimeoutCoroutine(private val lifecycleOwner: LifecycleOwner, private val listener: AdEventListener?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleTimeoutCoroutine(lifecycleOwner, listener)
}
