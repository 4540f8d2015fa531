package app.ads2

import android.content.Context
import app.ads.AdUnit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun adLoadTimeout(unit: NativeAdUnit, context: Context) {
    AdUnit.load(unit, context, 25000L, 2)
}

class AdLoadTimeout(private val unit: NativeAdUnit, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adLoadTimeout(unit, context)
}
