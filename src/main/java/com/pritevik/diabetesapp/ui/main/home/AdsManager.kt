/*
 * Loads a native ad from a pool and shows it in a fragment's holder, then follows the pool's
 * status for as long as the calling coroutine lives.
 */
package com.pritevik.diabetesapp.ui.main.home

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ads.AdState
import app.ads.natives.AdPool
import app.ads.natives.NativeAdUnit
import app.ads5.AdUnits
import com.pritevik.diabetesapp.ui.main.info.InfoFragment

/** Fills the Home and Info native-ad holders from their pools; a failed load hides the holder. */
object AdsManager {
    suspend fun loadHomeAds(fragment: HomeFragment) =
        fill(fragment, AdUnits.nativeHomePool, fragment.binding.nativeInfoAds) { fragment.nativeAd = it }

    suspend fun loadInfoAds(fragment: InfoFragment) =
        fill(fragment, AdUnits.nativeInfoPool, fragment.binding.nativeInfoAds) { fragment.nativeAd = it }

    private suspend fun fill(fragment: Fragment, pool: AdPool, holder: FrameLayout, keep: (NativeAdUnit) -> Unit) {
        pool.preload(fragment.requireActivity(), 22000L, 2)
        // collect suspends until the caller's coroutine is cancelled or the flow ends. Each Ready
        // status looks up a ready ad; when one is found, it is kept on the fragment and shown.
        // Failure hides the holder.
        pool.statusFlow.collect { status ->
            when (status) {
                AdState.Ready -> (pool.findReadyAd(fragment.requireActivity(), false, null) as NativeAdUnit?)?.let {
                    keep(it)
                    holder.visibility = View.VISIBLE
                    it.showAd(holder)
                }
                AdState.Failure -> holder.visibility = View.GONE
                else -> Unit
            }
        }
    }
}
