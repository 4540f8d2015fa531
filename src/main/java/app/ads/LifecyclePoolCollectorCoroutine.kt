/*
 * Runs poolCollectorCoroutine inside runOnLifecycle on the owner's lifecycle. The wrapper's invoke
 * ignores the scope it receives and forwards the stored owner, activity, listener and context, so
 * the owner's lifecycle frames the collection rather than the caller's scope.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.runOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun lifecyclePoolCollectorCoroutine(lifecycleOwner: LifecycleOwner, activity: Activity, listener: AdEventListener?, context: Context) {
    runOnLifecycle(lifecycleOwner.lifecycle) {
        poolCollectorCoroutine(activity, listener, context)
    }
}

class LifecyclePoolCollectorCoroutine(
    private val lifecycleOwner: LifecycleOwner, private val activity: Activity, private val listener: AdEventListener?,
    private val context: Context, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecyclePoolCollectorCoroutine(lifecycleOwner, activity, listener, context)
}
