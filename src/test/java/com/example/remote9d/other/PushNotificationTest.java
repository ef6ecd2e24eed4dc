/*
 * Feeds data messages straight into GLFirebaseMessagingService.onMessageReceived and inspects what
 * NotificationManager then holds: the tap intent, and the custom layout rendered into a
 * FrameLayout. A package field makes the tap a store VIEW intent for that package, while no
 * package makes it start SplashScreen. Two messages give two notifications whose tap intents both
 * still send.
 */
package com.example.remote9d.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.remote9d.random.GLFirebaseMessagingService;
import com.example.remote9d.ui.activities.SplashScreen;
import com.google.firebase.messaging.RemoteMessage;
import com.universal.tv.remote.control.alltv.smart.remote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A data message becomes the custom notification; its tap opens the store page or the app. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * Builds the service and sends one message with icon, title and short description, plus the
     * package when given. After the looper runs it returns the one notification; any other count
     * fails the size check.
     */
    private Notification receive(String pkg) {
        GLFirebaseMessagingService service = Robolectric.buildService(GLFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("icon", "http://127.0.0.1:9/icon.png");
        data.putString("title", "Cast to TV");
        data.putString("short_desc", "Try it");
        if (pkg != null) data.putString("package", pkg);
        service.onMessageReceived(new RemoteMessage(data));
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    @Test
    public void promotedAppOpensItsStorePage() {
        Notification n = receive("org.example.promoted");
        // getSavedIntent returns the intent wrapped in the PendingIntent, so its action and data
        // can be checked.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("market://details?id=org.example.promoted", tap.getDataString());
        // RemoteViews.apply inflates the custom layout so its texts and visibility can be read as
        // ordinary views.
        View view = n.contentView.apply(org.robolectric.RuntimeEnvironment.getApplication(),
                new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()));
        assertEquals("Cast to TV", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_ad).getVisibility());
    }

    /** Each notification keeps its own tap: opening one leaves the other working. */
    @Test
    public void twoNotificationsOpenTheAppOneAfterTheOther() throws Exception {
        GLFirebaseMessagingService service = Robolectric.buildService(GLFirebaseMessagingService.class).create().get();
        for (int i = 0; i < 2; i++) {
            Bundle data = new Bundle();
            data.putString("icon", "http://127.0.0.1:9/icon.png");
            data.putString("title", "Cast to TV " + i);
            data.putString("short_desc", "Try it");
            service.onMessageReceived(new RemoteMessage(data));
        }
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(nm).size());
        // send throws CanceledException for a cancelled PendingIntent, so the test passes only if
        // the second tap still works after the first has been sent.
        for (Notification n : shadowOf(nm).getAllNotifications()) n.contentIntent.send();
    }

    @Test
    public void ownMessageOpensTheApp() {
        Notification n = receive(null);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Without a package, the tap targets SplashScreen by component.
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
    }
}
