/*
 * Tests the link editor reached from the edit-profile screen. It covers adding a link with a title
 * too short and then a valid one, the link list after the profile loads again, and deleting a link
 * with the server down and up. Each test starts its own ReplacementServer in server, which stop
 * ends afterwards. openLink seeds the profile with WITH_LINK and opens the editor from that link's
 * row, so the delete tests act on a stored link.
 */
package com.fendatia.bramemex.ui.view.profile.edit_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import app.databinding.DoctorProfileRegisterBindingBase;
import app.databinding.FormBindingBase;
import app.doctor.profile.ProfileEditViewModel;
import app.ui.base2.BaseActivity;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.data.model.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class EditLinkActivityTest {

    private ReplacementServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aLinkAddedIsSavedAndATwoLetterTitleIsRefused() throws Exception {
        server = Host.server();
        BaseActivity<?> edit = (BaseActivity<?>) Host.editProfile(server, Host.PROFILE);
        ((DoctorProfileRegisterBindingBase) edit.binding).editLinkButton.performClick();
        EditLinkActivity activity = (EditLinkActivity) Host.follow(edit);
        FormBindingBase binding = (FormBindingBase) activity.binding;

        // A two-letter English title breaks the minimum-length rule, so the save below must be
        // refused.
        binding.titleEnInput.setText("ab");
        binding.titleArInput.setText("Ayadati");
        binding.linkInput.setText("https://www.youtube.com/watch?v=clinic");
        Host.find(binding.saveButton, Button.class).performClick();
        String tooShort = activity.getString(R.string.field_min_length, activity.getString(R.string.link_name_en));
        assertEquals(tooShort, Host.banner(tooShort));
        // Nothing reached the server: its youtube list is still empty.
        assertEquals(0, Host.profile(server).getAsJsonArray("youtube").size());

        binding.titleEnInput.setText("My clinic");
        Host.settle(); // the button takes one tap per half second
        Host.find(binding.saveButton, Button.class).performClick();
        Host.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonArray links = Host.profile(server).getAsJsonArray("youtube");
        assertEquals(1, links.size());
        JsonObject link = links.get(0).getAsJsonObject();
        // The saved link carries both titles under en and ar, and the URL exactly as typed.
        assertEquals("My clinic", link.getAsJsonObject("title").get("en").getAsString());
        assertEquals("Ayadati", link.getAsJsonObject("title").get("ar").getAsString());
        assertEquals("https://www.youtube.com/watch?v=clinic", link.get("url").getAsString());
    }

    /**
     * The base profile plus one stored link, for the tests that need a link to exist.
     */
    private static final String WITH_LINK = Host.PROFILE
            + ",\"youtube\":[{\"title\":{\"en\":\"My clinic\",\"ar\":\"Ayadati\"},\"url\":\"https://www.youtube.com/watch?v=clinic\"}]";

    /** Opens the link editor from the edit-profile screen's row of the doctor's one link. */
    private EditLinkActivity openLink() throws Exception {
        server = Host.server();
        BaseActivity<?> edit = (BaseActivity<?>) Host.editProfile(server, WITH_LINK);
        Host.tapRow(((DoctorProfileRegisterBindingBase) edit.binding).linksList, 0);
        return (EditLinkActivity) Host.follow(edit);
    }

    @Test
    public void aProfileLoadedAgainListsItsLinkOnce() throws Exception {
        server = Host.server();
        BaseActivity<?> edit = (BaseActivity<?>) Host.editProfile(server, WITH_LINK);
        ProfileEditViewModel form = (ProfileEditViewModel) edit.getViewModel();
        User first = Host.await(() -> form.user);
        // The lambda returns null while at most one title has loaded; it returns the count once
        // more have, and that count is kept to compare after the reload.
        int titles = Host.await(() -> form.titleNames.size() > 1 ? form.titleNames.size() : null);
        edit.recreate(); // the screen's model stays and loads the profile again
        // A new User object and the same title count show the second load has finished before the
        // links are counted.
        Host.await(() -> form.user != first && form.titleNames.size() == titles);
        // One stored link must still give one item after a second load, so items from the two
        // loads do not pile up.
        assertEquals(1, form.linkItems.size());
    }

    @Test
    public void aDeleteThatFailsLeavesTheButtonForAnotherTry() throws Exception {
        EditLinkActivity activity = openLink();
        // Stopping the server makes the delete request fail.
        server.stop();
        ((FormBindingBase) activity.binding).deleteButton.performClick();
        String offline = activity.getString(R.string.check_connection);
        assertEquals(offline, Host.banner(offline));
        // The button is enabled after the failure, so the user can try the delete again.
        assertTrue(((FormBindingBase) activity.binding).deleteButton.isEnabled());
    }

    @Test
    public void aLinkDeletedFromItsRowLeavesNoneOnTheServer() throws Exception {
        EditLinkActivity activity = openLink();
        ((FormBindingBase) activity.binding).deleteButton.performClick();
        Host.await(activity::isFinishing);
        // With the server running, the delete finishes the editor and leaves the stored link list
        // empty.
        assertEquals(0, Host.profile(server).getAsJsonArray("youtube").size());
    }
}
