/** Stand-in for the User Messaging Platform interface ConsentForm: holds the listener told when a consent form is dismissed. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
