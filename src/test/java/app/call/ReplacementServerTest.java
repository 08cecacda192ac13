/*
 * Robolectric test that builds the real network stack by hand, calling each provider in the same
 * order the graph would. The order is preferences, resources, header and logging interceptors,
 * OkHttp, Retrofit, the API interface and finally RequestExecutor. The API base URL is redirected
 * to a local ReplacementServer started before each test and stopped after it. call() subscribes
 * through the executor and pumps the main looper until a success value or an ApiError arrives. The
 * one scenario checks sign-up, a refused sign-in, a profile call without a token, and a profile
 * call after the token is stored.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import app.call.interceptor.HeaderInterceptor;
import app.call.interceptor.MockInterceptor;
import app.data.migration.ApiInterfaceProvider;
import app.data.migration.AppModule;
import app.data.migration.HeaderInterceptorProvider;
import app.data.migration.LoggerInterceptorProvider;
import app.data.migration.OkHttpClientProvider;
import app.data.migration.PreferencesHelperProvider;
import app.data.migration.RetrofitProvider;
import app.data.migration.SharedPreferencesProvider;
import app.data.prefs.PreferencesHelper;
import app.di.resource.ResourceHelper;
import app.di.resource.ResourceProviderFactory;
import app.error.ApiError;
import app.listener.ResultCallback;

import com.fendatia.bramemex.data.model.LocalizationObject;
import com.fendatia.bramemex.data.model.User;
import com.fendatia.bramemex.data.model.response.BaseResponse;
import com.fendatia.bramemex.data.remote.ApiInterface;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.ReplacementServer;
import util.text.SeededText;

/** The app's network code, joined by its own providers, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {

    private ReplacementServer server;
    private RequestExecutor executor;
    private PreferencesHelper prefs;

    @Before
    public void joinTheAppsNetworkCode() throws Exception {
        // A fresh server for each test, so accounts made in one test never leak into another. The
        // URL comes from baseUrl() afterwards, so the actual port never matters.
        server = ReplacementServer.start(0);
        // Must be set before the providers below are built, since Retrofit takes its base URL when
        // it is created.
        System.setProperty("bramemex.api.url", server.baseUrl());
        Application app = ApplicationProvider.getApplicationContext();
        // the device's id, as a phone has one
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        AppModule module = new AppModule();
        // Providers take lambdas in place of injected providers, so every object is built lazily
        // on get().
        SharedPreferencesProvider preferences = new SharedPreferencesProvider(() -> app);
        prefs = (PreferencesHelper) new PreferencesHelperProvider(module, () -> app,
                () -> (SharedPreferences) preferences.get()).get();
        ResourceHelper resources = (ResourceHelper) new ResourceProviderFactory(() -> app, () -> prefs).get();
        OkHttpClientProvider client = new OkHttpClientProvider(module, () -> resources,
                () -> (HeaderInterceptor) new HeaderInterceptorProvider(module, () -> resources, () -> app, () -> prefs).get(),
                () -> (MockInterceptor) new LoggerInterceptorProvider(module, () -> resources).get());
        RetrofitProvider retrofit = new RetrofitProvider(module, () -> (OkHttpClient) client.get());
        ApiInterfaceProvider api = new ApiInterfaceProvider(module, () -> (Retrofit) retrofit.get());
        executor = (RequestExecutor) new RequestExecutorFactory(() -> (ApiInterface) api.get(), () -> resources).get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Runs the call through RequestExecutor and waits for its answer on the main thread. */
    private <T> Object call(Single<T> single) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        executor.subscribe(single, new ResultCallback<T>() {
            @Override public void onSuccess(T value) { result.set(value); }
            @Override public void onError(ApiError error) { result.set(error); }
        });
        // At most 500 rounds of 10 ms, which is about five seconds. Each round runs the callbacks
        // waiting on the main looper. If nothing arrives in time the method returns null, and the
        // caller's cast and field access then fail.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result.get();
    }

    @Test
    public void signUpSignInAndReadTheProfile() throws InterruptedException {
        ApiInterface api = executor.getApiInterface();
        User doctor = new User("doctor@example.com", new LocalizationObject("Sam Lee", "سام"), "01012345678", "secret1", null, 1);
        BaseResponse<User> signedUp = (BaseResponse<User>) call(api.signUp(SeededText.fromSeed(-30316681452030L), doctor));
        // Sign-up must already hand back an access token.
        assertNotNull(signedUp.getData().getAccessToken());

        ApiError refused = (ApiError) call(api.signIn(SeededText.fromSeed(-30205012302334L), new User("doctor@example.com", "wrong1")));
        // 422 is the expected status for a known email with a wrong password.
        assertEquals(422, refused.getStatusCode());

        ApiError noToken = (ApiError) call(api.getProfile(SeededText.fromSeed(-31021056088574L)));
        // No token has been stored yet, so the profile request must be refused with 401.
        assertEquals(401, noToken.getStatusCode());

        BaseResponse<User> signedIn = (BaseResponse<User>) call(api.signIn(SeededText.fromSeed(-30205012302334L), new User("doctor@example.com", "secret1")));
        // commit() writes synchronously, so the very next request can already read the token from
        // preferences.
        prefs.getPreferences().edit().putString(SeededText.fromSeed(-38636033104382L), signedIn.getData().getAccessToken()).commit();

        BaseResponse<User> profile = (BaseResponse<User>) call(api.getProfile(SeededText.fromSeed(-31021056088574L)));
        // The profile echoes the sign-up data, which shows the stored token authorised the
        // request.
        assertEquals("Sam Lee", profile.getData().getName().getEn());
        assertEquals("01012345678", profile.getData().getPhoneNumber());
        assertEquals(Integer.valueOf(1), profile.getData().getTitleId());
        // The password sent at sign-up must not come back in the profile.
        assertNull(profile.getData().getPassword());
    }
}
