/*
 * Checks that the edit-profile form refuses to save with an empty name, and saves the new bio and
 * bank account once a name is given. The screen opens on ProfileInfoActivityTest.DOCTOR. The test
 * waits for the form model's lists to fill, submits twice and reads the server's profile after
 * each submit.
 */
package com.fendatia.bramemex.ui.view.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import app.databinding.DoctorProfileRegisterBindingBase;
import app.doctor.profile.ProfileEditViewModel;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.R;
import com.fendatia.bramemex.ui.view.profile.info.ProfileInfoActivityTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    private ReplacementServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void savesTheNewBioAndBankAccountButNotWithoutAName() throws Exception {
        server = Host.server();
        EditProfileActivity edit = (EditProfileActivity) Host.editProfile(server, ProfileInfoActivityTest.DOCTOR);
        ProfileEditViewModel form = edit.getViewModel();
        DoctorProfileRegisterBindingBase binding = (DoctorProfileRegisterBindingBase) edit.binding;
        // The checks below need the loaded profile, so the test waits until there are four title
        // names and one selected first id.
        assertTrue(Host.await(() -> form.titleNames.size() == 4 && form.selectedFirstIds.size() == 1));
        assertEquals("Heart doctor", binding.aboutInput.getText().toString());

        binding.aboutInput.setText("Heart and lungs");
        binding.bankAccountInput.setEditText("98765");
        binding.nameInput.setEditText("");
        Host.find(binding.submitButton, Button.class).performClick();
        // The expected error is the required-field string with the user-name label filled in.
        String required = edit.getString(R.string.required_field, edit.getString(R.string.user_name));
        assertEquals(required, Host.message(binding.nameInput, required));
        // The refused submit sent nothing: the server still holds the old English bio.
        assertEquals("Heart doctor", Host.profile(server).getAsJsonObject("bio").get("en").getAsString());

        binding.nameInput.setEditText("Sam Hale");
        Host.settle(); // the button takes one tap per half second
        Host.find(binding.submitButton, Button.class).performClick();
        assertTrue(Host.await(edit::isFinishing));
        JsonObject saved = Host.profile(server);
        assertEquals("Heart and lungs", saved.getAsJsonObject("bio").get("en").getAsString());
        assertEquals("98765", saved.get("bank_account_number").getAsString());
        // title_id 1 is the title that was already selected, saved unchanged.
        assertEquals(1, saved.get("title_id").getAsInt());
    }
}
