package com.fendatia.bramemex.ui.view.sign_up.third_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import app.databinding.HomeBinding;
import app.databinding.WebViewLayoutBinding;
import app.subscription.purchase.PackagesViewModel;
import app.ui.dialog.basic.BasicDialogFragment;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.ui.view.payment.PaymentActivity;
import com.fendatia.bramemex.ui.view.sign_up.second_screen.SignUpSecondActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class SignUpThirdActivityTest {

    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        server = Host.server();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void paidPackageReachesTheUnpaidPaymentPageAndAFreeOneActivates() throws Exception {
        SignUpSecondActivity second = (SignUpSecondActivity) Host.acceptTerms(Host.signUpFirst(Host.PASSWORD));
        Host.chooseSpecialities(second, 1, 2);
        SignUpThirdActivity activity = (SignUpThirdActivity) Host.follow(second);
        PackagesViewModel viewModel = (PackagesViewModel) activity.getViewModel();
        HomeBinding binding = (HomeBinding) activity.binding;
        Host.await(() -> viewModel.packages.size() == 2);
        Host.settle();

        // the paid package: the payment page the server names, which answers unpaid
        Host.tapRow(binding.itemList, 1);
        Host.find(binding.loadButton, Button.class).performClick();
        PaymentActivity payment = (PaymentActivity) Host.follow(activity);
        String url = payment.getIntent().getStringExtra(SeededText.fromSeed(-543968156158L));
        assertTrue(url, url.startsWith(server.baseUrl().replace("/api/", "/pay/")));
        WebView webView = ((WebViewLayoutBinding) payment.binding).webView;
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // a load error is retried once before the page reports it
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "offline", url);
        assertNull(payment.getViewModel().events.getLiveData().getValue());
        // the page redirects to its result, which the web view hands to the client
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        page.setInstanceFollowRedirects(false);
        client.shouldOverrideUrlLoading(webView, page.getHeaderField("Location"));
        BasicDialogFragment failure = (BasicDialogFragment) Host.await(() -> payment.getSupportFragmentManager().findFragmentByTag(payment.getViewModel().stateKey));
        assertEquals("The payment was not completed", failure.getViewModel().getMessage());
        assertFalse(failure.isCancelable()); // it has only its OK button

        // the free package: activated on the server, and the activation confirmation shows
        Host.tapRow(binding.itemList, 0);
        Host.find(binding.loadButton, Button.class).performClick();
        assertNotNull(Host.await(() -> activity.getSupportFragmentManager().findFragmentByTag(viewModel.dialogTag)));
        assertEquals(1, Host.profile(server).get("package_id").getAsInt());
    }
}
