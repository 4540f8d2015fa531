// Stand-in for the Adjust SDK class Adjust: keeps the last config, push token and third-party sharing and counts resumes and pauses for tests; nothing is sent.
package com.adjust.sdk;

import android.content.Context;

public class Adjust {
    public static volatile AdjustConfig config;
    public static volatile String pushToken;
    public static volatile AdjustThirdPartySharing thirdPartySharing;
    public static volatile int resumeCount;
    public static volatile int pauseCount;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumeCount++;
    }

    public static void onPause() {
        pauseCount++;
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        thirdPartySharing = sharing;
    }
}
