package splashsetup;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.pritevik.diabetesapp.ui.splash.SplashActivity;

/**
 * Success and failure listener of the splash's consent update: either way the consent form is
 * shown if required, and once it is dismissed (or not needed) the ads start.
 */
public final class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        activity.loadAds();
    }
}
