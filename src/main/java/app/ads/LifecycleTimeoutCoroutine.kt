package app.ads

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.runOnLifecycle
import com.google.android.gms.internal.measurement.n4_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun lifecycleTimeoutCoroutine(lifecycleOwner: LifecycleOwner, adRequest: n4_2?) {
    // Ties the timeout to lifecycleOwner's lifecycle through runOnLifecycle.
    runOnLifecycle(lifecycleOwner.lifecycle) {
        adTimeoutCoroutine(adRequest)
    }
}

class LifecycleTimeoutCoroutine(private val lifecycleOwner: LifecycleOwner, private val adRequest: n4_2?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lifecycleTimeoutCoroutine(lifecycleOwner, adRequest)
}
