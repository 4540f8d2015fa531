/*
 * Connects Firebase Cloud Messaging to the Adjust SDK. On creation the service asks Firebase for
 * the current token and passes the result to an ActionHandler. A refreshed token goes straight to
 * Adjust, and an incoming message with a data payload is handed to Adjust's uninstall-detection
 * check.
 */
package com.pritevik.diabetesapp.services;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.ui.theme.ActionHandler;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FCMService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // A null token throws here, before it reaches Adjust.
        Intrinsics.checkNotNullParameter(token, "token");
        Adjust.setPushToken(token, getApplicationContext());
        Log.e("@@@XXX", "onNewToken FCM received");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // Messages with an empty data map skip the Adjust check.
        if (!data.isEmpty()) {
            Map payload = remoteMessage.getData();
            Intrinsics.checkNotNullExpressionValue(payload, "remoteMessage.data");
            Util.isAdjustUninstallDetectionPayload(payload);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Request the current FCM token and listen for the result.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new ActionHandler(1, this));
    }
}
