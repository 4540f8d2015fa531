package app.ads.natives

import android.content.Context
import app.ads.AdUnit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the native unit again (25 s timeout, 2 retries); started when its ad is clicked. */
internal suspend fun reloadNativeAd(unit: NativeAdUnit, context: Context) {
    AdUnit.load(unit, context, 25000L, 2)
}

class NativeAdReload(private val unit: NativeAdUnit, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reloadNativeAd(unit, context)
}
