/*
 * Checks that the language row in Settings stores a language and restarts Home in it, and that two
 * switches store two different languages. switchLanguage goes from drawer row 3 to Settings, taps
 * its row 1, and checks that the restarted Home's locale matches the stored value. language reads
 * that value from the app's preferences.
 */
package com.fendatia.bramemex.ui.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import app.ui.base2.BaseActivity;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.ui.view.home.HomeActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private ReplacementServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theLanguageSwitchStoresTheOtherLanguageAndRestartsHomeInIt() throws Exception {
        server = Host.server();
        // The first switch happens before any reading, so first is the value after one switch, not
        // the value before any.
        Activity home = switchLanguage(Host.signedIn(server, "\"name\":{\"en\":\"Sam\"}"));
        String first = language(home);
        String second = language(switchLanguage(home));
        assertNotNull(first);
        assertNotEquals(first, second);
    }

    /** Drawer → Settings → the language row; returns the restarted Home after checking it runs in the stored language. */
    private static Activity switchLanguage(Activity home) throws Exception {
        Host.tapRow(((BaseActivity<?>) home).getBaseBinding().drawerContainer, 3);
        SettingsActivity settings = (SettingsActivity) Host.follow(home);
        Host.tapRow(settings.binding.getRoot(), 1);
        Activity restarted = Host.follow(settings);
        assertEquals(HomeActivity.class, restarted.getClass());
        // Only language codes are compared, so a stored tag matches the configured locale whatever
        // its region.
        assertEquals(new Locale(language(restarted)).getLanguage(), restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        return restarted;
    }

    private static String language(Activity activity) {
        // Returns null when no language has been stored.
        return activity.getSharedPreferences("brameMex", 0).getString(SeededText.fromSeed(-37837169187326L), null);
    }
}
