/*
 * Checks the push-messaging service from the outside. It must be the app's resolved handler for
 * the messaging-event action. Creating it must hand the FirebaseMessaging token to Adjust, and
 * onNewToken must overwrite that token. Incoming message intents, including one carrying Adjust's
 * uninstall-detection extra, must post no notification. Every test starts from
 * AppTestSupport.reset(), so no token or notification carries over between tests.
 */
package com.pritevik.diabetesapp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pritevik.diabetesapp.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FCMServiceTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void createdServiceHandsItsTokenToAdjustAndANewTokenReplacesIt() {
        Context app = RuntimeEnvironment.getApplication();
        // Setting the package limits resolution to this app, so the assertion proves the manifest
        // routes the messaging action to FCMService and to no other service.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(FCMService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);

        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // Lets the work queued while the service was created run, so the token it fetches reaches
        // Adjust before it is compared.
        AppTestSupport.idle(0);
        assertEquals(FirebaseMessaging.LOCAL_TOKEN, Adjust.pushToken);
        service.onNewToken("rotated-token");
        assertEquals("rotated-token", Adjust.pushToken);
    }

    @Test
    public void messagesAndAdjustsUninstallPayloadAreReceivedWithoutANotification() {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // Each start gets its own startId (1, 2, 3): an Adjust uninstall payload, an empty message
        // and a message with a title.
        service.onStartCommand(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("adjust_purpose", "uninstall detection"), 0, 1);
        service.onStartCommand(new Intent("com.google.firebase.MESSAGING_EVENT"), 0, 2);
        service.onStartCommand(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "hi"), 0, 3);
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The check runs after all three starts, so none of them may have posted anything.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
