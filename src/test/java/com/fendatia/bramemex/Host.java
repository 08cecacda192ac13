/*
 * Provides the steps the screen tests share. It starts the replacement server, creates an account
 * on it directly over HTTP, walks the app's screens from the launcher through sign-in, profile and
 * sign-up, and reads results back from the server or from banners. Every wait goes through await
 * or settle, which mix real sleeps (for background threads and the server) with main-looper time
 * (for callbacks posted to the UI). Moving between screens always means acting and then calling
 * follow, which picks up the intent that the activity or application started and builds it with
 * open.
 */
package com.fendatia.bramemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.RegisterBindingImpl;
import app.databinding.SignInBinding;
import app.databinding.SpecialityRegistrationBinding;
import app.login.EmailViewModel;
import app.signup.first.SignUpFirstViewModel;
import app.terms.ui.TermsDialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.fendatia.bramemex.ui.view.sign_in.SignInActivity;
import com.fendatia.bramemex.ui.view.sign_up.first_screen.SignUpFirstActivity;
import com.fendatia.bramemex.ui.view.sign_up.second_screen.SignUpSecondActivity;
import com.shasin.notificationbanner.Banner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ReplacementServer;
import util.text.SeededText;

/** Test helper: plays the host for screens that wait on background threads and the replacement server. */
public final class Host {

    /**
     * These fixed credentials are the ones the tests sign in with again and check on the server.
     */
    public static final String EMAIL = "doctor@example.com";
    public static final String PASSWORD = "secret1";

    private Host() {
    }

    /** The replacement server on this machine, with the app pointed at it. */
    public static ReplacementServer server() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        System.setProperty("bramemex.api.url", server.baseUrl());
        return server;
    }

    /** Signs a doctor up on the server directly, with the given JSON fields beside email and password. */
    public static void signUp(ReplacementServer server, String fields) throws Exception {
        // The fields are spliced in as raw JSON members after the password, so they must be
        // non-empty and valid. For example, "\"name\":{\"en\":\"Sam\"}" gives
        // {"email":…,"password":…,"name":{…}}.
        String json = "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"," + fields + "}";
        // Calling getResponseCode sends the request, and the sign-up must answer 200.
        assertEquals(200, post(server, SeededText.fromSeed(-30316681452030L), json).getResponseCode());
    }

    /** An API POST of the given JSON, as the app sends it; read its code or stream. */
    public static HttpURLConnection post(ReplacementServer server, String path, String json) throws Exception {
        // The request is not sent until the body is written below and the caller reads the code or
        // the stream.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return http;
    }

    /** Idles the main looper until the value is there (or two minutes pass: a loaded machine is slow). */
    public static <T> T await(Callable<T> value) throws Exception {
        // Returns the first value that is neither null nor Boolean.FALSE, so both object lookups
        // and true/false conditions can wait here. For example, a condition that is false keeps
        // waiting and one that turns true returns true. After two minutes the result of one last
        // call is returned as it is.
        for (long end = System.nanoTime() + Duration.ofMinutes(2).toNanos(); System.nanoTime() < end; ) {
            T found = value.call();
            if (found != null && !Boolean.FALSE.equals(found)) return found;
            Thread.sleep(10);
            // idleFor also advances the shadow clock by 10 ms, so delayed posts become due as well
            // as immediate ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return value.call();
    }

    /** The next activity the given one (or the app) starts, or null. */
    public static Intent nextStarted(Activity from) throws Exception {
        // Checks the given activity first, then the application. Because await treats null as "not
        // yet", this waits up to two minutes and then returns null.
        return await(() -> {
            Intent next = shadowOf(from).getNextStartedActivity();
            return next != null ? next : shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        });
    }

    /** Opens the activity the given one starts next, as the host would. */
    public static Activity follow(Activity from) throws Exception {
        Intent next = nextStarted(from);
        assertNotNull("nothing was started", next);
        return open(next);
    }

    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Settling after setup lets the first loads arrive and the buttons' half-second tap gate
        // open before the caller acts.
        settle();
        return activity;
    }

    /** Idles for at least half a second (a button takes one tap per half second); background results may arrive meanwhile. */
    public static void settle() throws Exception {
        // Fifty rounds of 10 ms real sleep and 10 ms of looper time give at least 500 ms of each.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Types into the sign-in screen and taps its button once it takes a tap again. */
    public static void submitSignIn(SignInActivity activity, String password) throws Exception {
        EmailViewModel viewModel = (EmailViewModel) activity.getViewModel();
        viewModel.email.set(EMAIL);
        viewModel.password.set(password);
        // Settling lets the bindings carry the new values and reopens the tap gate before the
        // click.
        settle();
        // find starts at the binding's submitButton and returns it if it is a Button itself,
        // otherwise the first Button inside it.
        find(((SignInBinding) activity.binding).submitButton, Button.class).performClick();
    }

    /** Signs in through the screen; returns what it starts. */
    public static Intent signIn(SignInActivity activity, String password) throws Exception {
        submitSignIn(activity, password);
        return nextStarted(activity);
    }

    /** A doctor signed up on the server, signed in through the app's screens; returns Home. */
    public static Activity signedIn(ReplacementServer server, String fields) throws Exception {
        // The account must exist on the server first, and the launcher must open on sign-in, or
        // the cast below fails.
        signUp(server, fields);
        Activity start = AppLauncher.launch();
        return open(signIn((SignInActivity) start, PASSWORD));
    }

    /** The doctor's profile as the server now holds it, read over HTTP with a fresh sign-in. */
    public static JsonObject profile(ReplacementServer server) throws Exception {
        // A fresh HTTP sign-in whose JSON answer carries the token at body.token.
        HttpURLConnection in = post(server, SeededText.fromSeed(-30205012302334L), "{\"email\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\"}");
        String token = JsonParser.parseString(new String(in.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("body").get("token").getAsString();
        // A token-signed GET whose JSON answer holds the profile under body.
        HttpURLConnection http = signed(server, SeededText.fromSeed(-31021056088574L), token);
        return JsonParser.parseString(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("body");
    }

    /** The fields every signed-up doctor has (title, names, bio, phone, bank, a speciality), to which a test adds its own. */
    public static final String PROFILE = "\"title_id\":1,\"name\":{\"en\":\"Sam Hale\",\"ar\":\"Sam Hale ar\"},"
            + "\"bio\":{\"en\":\"Heart doctor\",\"ar\":\"Heart doctor ar\"},\"phone\":\"01012345678\","
            + "\"bank_number\":\"Nile Bank\",\"bank_account_number\":\"12345\",\"specialities\":[{\"id\":2,\"services\":[{\"id\":4}]}]";

    /** Signs the doctor in and opens the profile as the app does: Home's header. */
    public static Activity profileScreen(ReplacementServer server, String fields) throws Exception {
        Activity home = signedIn(server, fields);
        ((app.databinding.CalendarFragmentBinding) ((app.ui.base2.BaseActivity<?>) home).binding).contentLayout.performClick();
        return follow(home);
    }

    /** Signs the doctor in and opens the edit-profile screen as the app does: the profile's edit action. */
    public static Activity editProfile(ReplacementServer server, String fields) throws Exception {
        Activity profile = profileScreen(server, fields);
        profile.findViewById(R.id.iv_custom_action).performClick();
        return follow(profile);
    }

    /** The message of the banner shown last, or null before any. */
    public static String banner() {
        // Banner is one shared instance that keeps its last view, so the message may come from an
        // earlier banner.
        View view = Banner.getInstance().getBannerView();
        return view == null ? null : ((TextView) view.findViewById(R.id.banner_message)).getText().toString();
    }

    /** Waits for a banner with the expected message; returns the message of the banner shown last. */
    public static String banner(String expected) throws Exception {
        // After waiting up to two minutes it reads the banner again, so a caller's assertEquals
        // shows the message actually on screen when the wait times out.
        await(() -> expected.equals(banner()));
        return banner();
    }

    /** Waits for the field to show the expected message; returns the message it shows. */
    public static String message(com.fendatia.bramemex.ui.base.edittext.EditText field, String expected) throws Exception {
        // As with banner, the message is read again after the wait, so a timeout shows what the
        // field really holds.
        await(() -> expected.equals(field.getMessage()));
        return field.getMessage();
    }

    /** Taps the row at the given position of the first list in the tree, once the list shows it. */
    public static void tapRow(View view, int position) throws Exception {
        RecyclerView list = find(view, RecyclerView.class);
        // findViewHolderForAdapterPosition stays null until the row has been laid out, so await
        // polls it.
        await(() -> list.findViewHolderForAdapterPosition(position)).itemView.performClick();
    }

    /** An API request as the app sends it, signed with the given token (a GET unless the caller sets another method). */
    public static HttpURLConnection signed(ReplacementServer server, String path, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The header name and the value prefix both come from SeededText, and the token is
        // appended to the prefix.
        http.setRequestProperty(SeededText.fromSeed(-35341793188350L), SeededText.fromSeed(-35401922730494L) + token);
        return http;
    }

    /**
     * From the launcher's sign-in screen, opens sign-up step 1, picks the photo and both documents
     * from the gallery through the app's picker sheet, fills the form as Host.EMAIL with the given
     * password confirmation and taps continue; returns step 1.
     */
    public static SignUpFirstActivity signUpFirst(String confirmation) throws Exception {
        // The cast needs the launcher to open on sign-in, that is, with no stored session.
        SignInActivity signIn = (SignInActivity) AppLauncher.launch();
        ((SignInBinding) signIn.binding).signUpText.performClick();
        SignUpFirstActivity activity = (SignUpFirstActivity) follow(signIn);
        RegisterBindingImpl binding = (RegisterBindingImpl) activity.binding;
        // Grants up front the permission that SeededText names, before any picker slot is tapped.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(SeededText.fromSeed(-20262163012094L));
        for (View slot : new View[] {binding.avatarCircle, binding.educationButton, binding.licenseButton}) {
            // The latest dialog is noted before the tap so that the wait below can tell the new
            // sheet from one shown earlier.
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            slot.performClick();
            // the picker sheet's gallery row, once its binding has given it a click listener
            await(() -> {
                android.app.Dialog sheet = ShadowDialog.getLatestDialog();
                View icon = sheet == before ? null : sheet.findViewById(R.id.iv_gallery);
                // The sheet counts as ready only when the gallery icon's parent row has a click
                // listener, because the row is what gets clicked.
                return icon != null && ((View) icon.getParent()).hasOnClickListeners() ? (View) icon.getParent() : null;
            }).performClick();
            File image = File.createTempFile("picked", ".png");
            image.deleteOnExit();
            // A real 8 by 8 PNG is written so that the picked URI points to an image that can be
            // decoded.
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", image);
            // The gallery tap starts an activity for a result, and the test answers it with
            // RESULT_OK and the file's URI as data.
            shadowOf(activity).receiveResult(await(() -> shadowOf(activity).getNextStartedActivity()), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(image)));
        }
        SignUpFirstViewModel viewModel = (SignUpFirstViewModel) activity.getViewModel();
        // Titles arrive in the background, so the form is filled only after the list has entries.
        await(() -> viewModel.titles.size() > 0);
        viewModel.titlePosition.set(1);
        viewModel.userName.set("Sam Doe");
        viewModel.userNameAr.set("Sam");
        viewModel.email.set(EMAIL);
        viewModel.phoneNumber.set("01012345678");
        viewModel.password.set(PASSWORD);
        viewModel.confirmPassword.set(confirmation);
        // Settling reopens the submit button's tap gate after the earlier taps on the picker
        // slots.
        settle();
        find(binding.submitButton, Button.class).performClick();
        return activity;
    }

    /** Taps accept in step 1's terms dialog once it shows; returns the screen that opens next. */
    public static Activity acceptTerms(SignUpFirstActivity activity) throws Exception {
        // The dialog fragment is found by a tag from SeededText and is null until it has been
        // added, which is what await waits on.
        await(() -> (TermsDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SeededText.fromSeed(-77436767656446L)))
                .requireDialog().findViewById(R.id.btn_accept).performClick();
        return follow(activity);
    }

    /** On step 2, picks the given specialities in the first two pickers, taps each one's first service, then continue. */
    public static void chooseSpecialities(SignUpSecondActivity activity, int first, int second) throws Exception {
        SpecialityRegistrationBinding binding = (SpecialityRegistrationBinding) activity.binding;
        // More than one entry means the speciality list has loaded past its first item.
        await(() -> binding.firstSpinner.getCount() > 1);
        binding.firstSpinner.setSelection(first);
        binding.secondSpinner.setSelection(second);
        // Settling gives each selection time to fill its service list before the first rows are
        // tapped.
        settle();
        tapRow(binding.firstServices, 0);
        tapRow(binding.secondServices, 0);
        find(binding.submitButton, Button.class).performClick();
        settle();
    }

    /** The first view of the given type in the tree, the root included. */
    public static <T extends View> T find(View view, Class<T> type) {
        // A depth-first, pre-order search: the root is tested before its children, and the result
        // is null when no view of the type exists.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
