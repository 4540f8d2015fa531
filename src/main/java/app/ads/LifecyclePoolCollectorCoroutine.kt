package app.ads

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.runOnLifecycle
import com.google.android.gms.internal.measurement.n4_2

suspend fun lifecyclePoolCollectorCoroutine(lifecycleOwner: LifecycleOwner, activity: Activity, adRequest: n4_2?, context: Context) {
    // Collection of the pool status runs inside runOnLifecycle on the owner's lifecycle.
    runOnLifecycle(lifecycleOwner.lifecycle) {
        poolCollectorCoroutine(activity, adRequest, context)
    }
}
