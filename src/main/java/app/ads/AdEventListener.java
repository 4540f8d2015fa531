package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/**
 * The app's ad event listener base: every event is a no-op until a subclass overrides it.
 * onAdDismissed also reports a refused show; onAdFinished tells that the ad part is over.
 */
public class AdEventListener {
    public void onAdClicked(String adUnitId) {
    }

    public void onAdDismissed(String adUnitId) {
    }

    public void onAdFailedToShow(String adUnitId, AdError adError) {
    }

    public void onAdFailedToLoad(String adUnitId, AdError adError) {
    }

    public void onAdImpression(String adUnitId) {
    }

    public void onPaidEvent(AdValue adValue) {
    }

    public void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
    }

    public void onAdShowed(String adUnitId) {
    }

    public void onAdFinished() {
    }
}
