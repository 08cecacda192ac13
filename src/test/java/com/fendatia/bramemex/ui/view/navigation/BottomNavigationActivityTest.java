/*
 * Sends one push message through the messaging service twice: first with a stored preference flag
 * unset, then with it set. Only the second delivery posts a notification under NOTIFICATION_ID.
 * The test then opens that notification's content intent and expects a BottomNavigationActivity
 * whose nav host sits on home_start. It finally checks that the tab bar hides while the keyboard
 * shows. The steps share one application context and notification manager, so the flag must be
 * written before the second delivery.
 */
package com.fendatia.bramemex.ui.view.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.MainActivityBindingBase;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.service.FireBaseMessageHandling;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationActivityTest {

    @Test
    public void aPushWhileAllowedPostsANotificationThatOpensTheNavigationHost() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        FireBaseMessageHandling service = Robolectric.setupService(FireBaseMessageHandling.class);
        Bundle push = new Bundle();
        // The gcm.n.* keys are the notification fields RemoteMessage reads from the bundle; the
        // title set here is what the later assertion matches.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "New request");
        push.putString("gcm.n.body", "A patient asked for an appointment");

        service.onMessageReceived(new RemoteMessage(push));
        // With the flag not yet stored, the service posts nothing, so the slot under
        // NOTIFICATION_ID is still empty.
        assertNull(shadowOf(notifications).getNotification(FireBaseMessageHandling.NOTIFICATION_ID));

        // commit writes synchronously, unlike apply, so the flag is stored before the next message
        // is handled; the key is built from a seed and used as it stands.
        app.getSharedPreferences("brameMex", 0).edit().putBoolean(SeededText.fromSeed(-39933113227774L), true).commit();
        service.onMessageReceived(new RemoteMessage(push));
        Notification notification = shadowOf(notifications).getNotification(FireBaseMessageHandling.NOTIFICATION_ID);
        assertEquals("New request", shadowOf(notification).getContentTitle());

        // getSavedIntent recovers the intent wrapped in the notification's PendingIntent, so the
        // screen opens as a tap on the notification would open it.
        BottomNavigationActivity screen = (BottomNavigationActivity) Host.open(shadowOf(notification.contentIntent).getSavedIntent());
        NavHostFragment host = (NavHostFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host.getView());
        assertEquals(R.id.home_start, host.getNavController().getCurrentDestination().getId());

        // the tab bar gives way to the keyboard and comes back when it closes
        View tabs = ((MainActivityBindingBase) screen.getMViewDataBinding()).navigationView;
        screen.onKeyboardShown();
        assertEquals(View.GONE, tabs.getVisibility());
        screen.onKeyboardHidden();
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }
}
