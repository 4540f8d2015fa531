package com.pritevik.diabetesapp.services;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import core.FirebaseApp;

import app.ui.theme.ActionHandler;

import java.util.Map;

import messaging.RemoteMessage;

import app.tasks.TaskRunner;

import runtime.Intrinsics;

import tasks.TaskCompletionSource;

/**
 * Receives FCM callbacks and keeps Adjust's push token in step with the current FCM token.
 */
public final class FCMService extends FirebaseMessagingService {
    public static final int $stable = 0;

    @Override
    public final void onNewToken(String str) {
        Intrinsics.r("token", str);
        // Every token handed in here is forwarded to Adjust; the token value itself is never
        // logged.
        Adjust.setPushToken(str, getApplicationContext());
        Log.e("@@@XXX", "onNewToken FCM received");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        Intrinsics.q("remoteMessage.data", data);
        // Messages without a data payload skip the Adjust uninstall-detection check.
        if (!data.isEmpty()) {
            Map payload = remoteMessage.getData();
            Intrinsics.q("remoteMessage.data", payload);
            Util.isAdjustUninstallDetectionPayload(payload);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseMessaging instance;
        // The instance for the default FirebaseApp is looked up under the class-level lock before
        // the token request below is queued.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // Request the current FCM token and listen for the result.
        TaskCompletionSource tokenSource = new TaskCompletionSource();
        instance.f.execute(new TaskRunner(instance, 14, tokenSource));
        tokenSource.a.l(new ActionHandler(1, this));
    }
}
