package app.ads.natives

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches an ad and, while none is returned and retries remain, fetches again after a growing delay.
internal suspend fun loadAdRetry(retries: Int, unit: NativeAdUnit, context: Context): NativeAd? {
    val tries = Ref.IntRef()
    tries.element = retries
    var result = NativeAdUnit.fetchAd(unit, context)
    // Zero or negative retries means a single fetch; retries 2 allows up to three fetches, waiting
    // 100 then 200 ms.
    if (result != null || tries.element <= 0) {
        return result
    }
    while (true) {
        tries.element--
        withContext(Dispatchers.Default) { retryDelay(retries, tries) }
        result = NativeAdUnit.fetchAd(unit, context)
        if (result != null || tries.element <= 0) {
            return result
        }
    }
}
