package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs block while the lifecycle is at least STARTED (cancelled on stop, run again on start). */
suspend fun runOnLifecycle(lifecycle: Lifecycle, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
