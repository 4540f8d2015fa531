package app.ads2

import android.content.Context
import app.ads.AdUnit

internal suspend fun adLoadTimeout(unit: NativeAdUnit, context: Context) {
    AdUnit.load(unit, context, 25000L, 2)
}
