/*
 * Opens the profile screen for a doctor with a full profile and checks that the server's two
 * locations and the video title appear as text. shown walks the view tree from the window's decor
 * view and collects the text of every visible TextView. Because of this, the check does not depend
 * on which view holds each value.
 */
package com.fendatia.bramemex.ui.view.profile.info;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendatia.bramemex.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileInfoActivityTest {

    /** A doctor with a full profile: title, names, bio, phone, a speciality with a service, two locations, a day and a video. */
    public static final String DOCTOR = Host.PROFILE
            + ",\"locations\":[{\"location\":\"5 Nile Street\",\"district_id\":111,\"ticket_value\":200},"
            + "{\"location\":\"9 Lake Road\",\"district_id\":211,\"ticket_value\":150}],"
            + "\"days\":[{\"day_id\":1,\"name\":\"Saturday\",\"off\":false,\"from\":\"09:00:00\",\"to\":\"17:00:00\"}],"
            + "\"youtube\":[{\"title\":{\"en\":\"My clinic\",\"ar\":\"My clinic ar\"},\"url\":\"https://www.youtube.com/watch?v=clinic\"}]";

    private ReplacementServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheServersLocationsAndVideoLink() throws Exception {
        server = Host.server();
        ProfileInfoActivity profile = (ProfileInfoActivity) Host.profileScreen(server, DOCTOR);
        View screen = profile.getWindow().getDecorView();
        // The lambda returns null until the second address is on screen, then the whole collected
        // text.
        String shown = Host.await(() -> shown(screen).contains("9 Lake Road") ? shown(screen) : null);
        // The collected text is the failure message, so a failed check shows what was on screen.
        assertTrue(shown, shown.contains("5 Nile Street") && shown.contains("9 Lake Road") && shown.contains("My clinic"));
    }

    /** The text of every visible text view on the screen, one a line. */
    private static String shown(View view) {
        // A view that is not visible hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            // Children are walked depth-first in order; a visible layout holding two visible text
            // views "a" and "b" yields "a\nb\n".
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
