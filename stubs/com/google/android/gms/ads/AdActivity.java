/** Stand-in for the Google Mobile Ads SDK class AdActivity: the activity full-screen ads run in (the stand-in never starts it). */
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
