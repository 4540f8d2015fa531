/*
 * Loads a native ad through the ad SDK's AdLoader, keeps it in the inherited ad field with a load
 * time and a state, and binds it into a NativeAdView found inside a layout. loadAd sets the state,
 * then runs loadAdRetry under a timeout. loadAdRetry calls fetchAd, which suspends while the
 * continuation is handed to both SDK listeners. showAd only has an effect after an ad has been
 * stored, and destroy releases the SDK ad before the base cleanup.
 */
package app.ads.natives

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.ads.AdState
import app.ads.AdUnit
import app.ads5.AdCallback
import app.flow.ActionLambda
import com.pritevik.diabetesapp.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.AdEventListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class NativeAdUnit(adUnitId: String, name: String, config: AdCallback) : AdUnit(adUnitId) {
    @JvmField val adUnitId: String = adUnitId
    @JvmField val logTag: String = "ads_NativeAdUnit"
    @JvmField val adName: String = name
    @JvmField val adConfig: AdCallback = config

    // Loads the ad within the given timeout; returns false only when no ad could be loaded.
    override suspend fun loadAd(context: Context, timeout: Long, retries: Int, listener: AdEventListener?): Boolean {
        // When needsLoad() says no load is needed, this returns true without changing state, ad or
        // loadedAt.
        if (!needsLoad()) {
            Log.i(this.logTag, "loadAd: " + this.adName + " doesn't need to be loaded")
            return true
        }
        // Set before suspending, so state stays Loading for the whole wait, including every retry
        // and its delay.
        state.value = AdState.Loading
        // The timeout is in milliseconds and covers all fetches and delays together; once it
        // expires the pending fetch is cancelled and the result is null, which leads to Failure
        // just like exhausting the retries does.
        val ad = withTimeoutOrNull(timeout) { loadAdRetry(retries, this@NativeAdUnit, context) }
        if (ad != null) {
            // The ad and its timestamp are stored before the state becomes Ready, so code that
            // reacts to Ready finds them set.
            this.ad = ad
            loadedAt = System.currentTimeMillis()
            state.value = AdState.Ready
        } else {
            state.value = AdState.Failure
            return false
        }
        return true
    }

    override fun destroy() {
        // The cast to a nullable type lets a unit with no ad skip the SDK destroy and still reach
        // the base cleanup.
        val ad = this.ad as NativeAd?
        ad?.destroy()
        super.destroy()
    }

    fun showAd(layout: FrameLayout) {
        // Returns without changes if the layout has no ad view or no ad has been loaded.
        var adView: NativeAdView = layout.findViewById(R.id.native_ad_view) ?: return
        val ad = this.ad as NativeAd? ?: return
        Log.i(this.logTag, "ads_showAd " + this.adName)
        val container: ShimmerFrameLayout = layout.findViewById(R.id.shimmer_view_container)
        // Hides the shimmer placeholder so the populated ad view takes its place.
        container.setVisibility(View.GONE)
        adView.setVisibility(View.VISIBLE)
        // Asset views are registered here, before setNativeAd below, so the SDK knows which view
        // shows which asset.
        adView.setMediaView(adView.findViewById(R.id.ad_media))
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
        adView.setBodyView(adView.findViewById(R.id.ad_body))
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
        adView.setIconView(adView.findViewById(R.id.ad_app_icon))
        adView.setPriceView(adView.findViewById(R.id.ad_price))
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))
        // Each asset is bound in its own try block, so a missing view or a failed cast skips only
        // that asset.
        try {
            val view = adView.headlineView
            (view as TextView).setText(ad.headline)
        } catch (_: Exception) {
        }
        try {
            // A missing body uses INVISIBLE, which keeps its space, while a missing icon, price,
            // rating or advertiser uses GONE and collapses.
            if (ad.body == null) {
                val b = adView.bodyView
                b?.visibility = View.INVISIBLE
            } else {
                val b = adView.bodyView
                b?.visibility = View.VISIBLE
                val view = adView.bodyView
                (view as TextView).setText(ad.body)
            }
        } catch (_: Exception) {
        }
        try {
            if (ad.callToAction == null) {
                val b = adView.callToActionView
                b.visibility = View.INVISIBLE
            } else {
                val b = adView.callToActionView
                b.visibility = View.VISIBLE
                val view = adView.callToActionView
                (view as TextView).setText(ad.callToAction)
            }
        } catch (_: Exception) {
        }
        try {
            if (ad.icon == null) {
                val b = adView.iconView
                b.visibility = View.GONE
            } else {
                val view = adView.iconView
                (view as ImageView).setImageDrawable(ad.icon?.drawable)
                val b = adView.iconView
                b?.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
        try {
            if (ad.price == null) {
                val b = adView.priceView
                b.visibility = View.GONE
            } else {
                val b = adView.priceView
                b.visibility = View.VISIBLE
                val view = adView.priceView
                (view as TextView).setText(ad.price)
            }
        } catch (_: Exception) {
        }
        try {
            if (ad.starRating == null) {
                val b = adView.starRatingView
                b.visibility = View.GONE
            } else {
                val b = adView.starRatingView
                val ratingBar = b as RatingBar
                // starRating is a Double and RatingBar takes a Float, so 4.5 becomes 4.5f.
                val r = ad.starRating
                val value = r?.toFloat()
                ratingBar.setRating(value!!)
                adView.starRatingView?.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
        try {
            val b = adView.advertiserView
            if (ad.advertiser == null) {
                b?.visibility = View.GONE
            } else {
                (b as TextView).setText(ad.advertiser)
                adView.advertiserView?.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
        try {
            val mediaView: MediaView? = adView.mediaView
            // With no media content, the media view is hidden but keeps its space, and its scale
            // type is set to CENTER_CROP.
            if (ad.mediaContent == null) {
                mediaView?.visibility = View.INVISIBLE
                adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            } else {
                mediaView?.setMediaContent(ad.mediaContent)
                mediaView?.visibility = View.VISIBLE
            }
        } catch (_: Exception) {
        }
        // Called after every asset is filled, which ties the ad to this view for tracking and
        // clicks.
        adView.setNativeAd(ad)
        // Price, rating and advertiser views are made non-clickable after registration.
        adView.priceView?.setClickable(false)
        adView.starRatingView?.setClickable(false)
        adView.advertiserView?.setClickable(false)
    }

    companion object {
        /**
         * Builds a request whose video starts muted, then suspends until a listener resumes the
         * continuation. When the caller is cancelled, for example by the timeout in loadAd, the
         * cancellation handler runs with this unit.
         */
        @JvmStatic
        public suspend fun fetchAd(unit: NativeAdUnit, context: Context): NativeAd? =
            suspendCancellableCoroutine { continuation ->
                Log.i(unit.logTag, "fetchAd " + unit.adName)
                val adRequest = AdRequest.Builder().build()
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val adOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
                val adLoader = AdLoader.Builder(context, unit.adUnitId)
                    .forNativeAd(NativeAdLoadedListener(unit, 14, continuation))
                    .withAdListener(NativeAdListener(unit, context, continuation))
                    .withNativeAdOptions(adOptions)
                    .build()
                // The load starts before the cancellation handler is registered.
                adLoader.loadAd(adRequest)
                continuation.invokeOnCancellation { ActionLambda(2, unit).invoke(it) }
            }
    }
}
