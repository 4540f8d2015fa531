package app.ads

import androidx.lifecycle.LifecycleOwner
import app.lifecycle.runOnLifecycle
import com.google.android.gms.internal.measurement.n4_2

suspend fun lifecycleTimeoutCoroutine(lifecycleOwner: LifecycleOwner, adRequest: n4_2?) {
    // Ties the timeout to lifecycleOwner's lifecycle through runOnLifecycle.
    runOnLifecycle(lifecycleOwner.lifecycle) {
        adTimeoutCoroutine(adRequest)
    }
}
