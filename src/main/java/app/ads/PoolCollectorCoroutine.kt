/*
 * Collects splashPool's status flow with collectLatest and passes each status to
 * loadingDialogCoroutine. If the pool or its flow is null, it returns at once.
 */
package app.ads

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.collectLatest

suspend fun poolCollectorCoroutine(activity: Activity, listener: AdEventListener?, context: Context) {
    val statusFlow = StartupHolder.splashPool?.statusFlow
    if (statusFlow != null) {
        statusFlow.collectLatest { status ->
            loadingDialogCoroutine(status, activity, listener, context)
        }
    }
}
