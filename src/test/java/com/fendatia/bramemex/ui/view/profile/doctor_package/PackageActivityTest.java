/*
 * Exercises the doctor's package list and detail screens against a ReplacementServer. openDetail
 * signs in, reaches the list through Home's drawer and opens one row's detail. It leaves the
 * server, Home, the list screen and the detail intent in fields that the tests read afterwards.
 * The first test subscribes to the free package in row 0 and checks the result, the stored
 * profile, the list's observed user and the selected row. The second picks the paid package in row
 * 1, backs out of payment, and then cancels it from a freshly loaded list.
 */
package com.fendatia.bramemex.ui.view.profile.doctor_package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import app.databinding.DetailBinding;
import app.databinding.PackageLayoutBindingBase;
import app.ui.base2.BaseActivity;

import c.a.a.a.a.b.packages.PackageFragment;

import com.fendatia.bramemex.Host;
import com.fendatia.bramemex.ui.view.payment.PaymentActivity;
import com.fendatia.bramemex.ui.view.profile.manage_package.ManagePackageActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ReplacementServer;
import util.text.SeededText;

@RunWith(RobolectricTestRunner.class)
public class PackageActivityTest {

    /**
     * Set by each test and stopped in stop after it.
     */
    private ReplacementServer server;
    private PackageActivity packages;
    /**
     * The intent that started the detail screen, kept so the detail's result can be handed back to
     * the list with receiveResult.
     */
    private Intent detail;
    /**
     * Kept so the second test can reopen Home from its original intent.
     */
    private Activity home;

    @After
    public void stop() {
        server.stop();
    }

    /** Signs in, opens the packages from Home's drawer and the detail of the given row. */
    private ManagePackageActivity openDetail(int row) throws Exception {
        server = Host.server();
        home = Host.signedIn(server, "\"name\":{\"en\":\"Sam\"}");
        packages = packages(home);
        // The row picks the package: 0 is the free one and 1 the paid one in the tests below.
        Host.tapRow(((PackageLayoutBindingBase) packages.binding).packageList, row);
        detail = Host.nextStarted(packages);
        return (ManagePackageActivity) Host.open(detail);
    }

    private static PackageActivity packages(Activity home) throws Exception {
        // Drawer row 2 is the entry that leads to the package list.
        Host.tapRow(((BaseActivity<?>) home).getBaseBinding().drawerContainer, 2);
        return (PackageActivity) Host.follow(home);
    }

    @Test
    public void aFreePackageSubscribedIsActiveStoredAndCurrent() throws Exception {
        ManagePackageActivity manage = openDetail(0);
        ((DetailBinding) manage.binding).btnPurchase.performClick();
        Host.await(manage::isFinishing);
        // The free package needs no payment, so the purchase ends the detail screen with
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        JsonObject profile = Host.profile(server);
        // Status value stored for an active package, built from a seed and compared as it stands.
        String active = SeededText.fromSeed(-69899100051966L);
        assertEquals(active, profile.get("package_status").getAsString());
        assertEquals(1, profile.get("package_id").getAsInt());
        PackageFragment list = (PackageFragment) packages.getViewModel();
        // The list screen observes the stored user.
        Host.await(() -> active.equals(list.user.getPackageStatus()));
        assertEquals(active, list.user.getPackageStatus());
        assertEquals(1, (int) list.user.getPackag().getId());
        // Delivering the detail's result to the list is what updates the selection, so the
        // selected flags are checked only after this step.
        shadowOf(packages).receiveResult(detail, shadowOf(manage).getResultCode(), shadowOf(manage).getResultIntent());
        assertTrue(list.getPackages().get(0).getSelected().get());
        assertFalse(list.getPackages().get(1).getSelected().get());
    }

    @Test
    public void aPaidPackageLeftUnpaidIsOwnedNotActiveAndItsCancelReachesTheServer() throws Exception {
        ManagePackageActivity manage = openDetail(1);
        // Before any purchase, the paid package offers no cancel button.
        assertEquals(View.GONE, ((DetailBinding) manage.binding).btnCancel.getVisibility());
        ((DetailBinding) manage.binding).btnPurchase.performClick();
        Intent pay = Host.nextStarted(manage);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets a URL on the local server's port under /pay/, read through a
        // seeded extra key.
        assertTrue(pay.getStringExtra(SeededText.fromSeed(-543968156158L)).startsWith("http://127.0.0.1:" + server.port() + "/pay/"));
        Host.open(pay);
        // RESULT_CANCELED plays the user leaving payment unpaid; the detail screen stays open
        // instead of finishing.
        shadowOf(manage).receiveResult(pay, Activity.RESULT_CANCELED, null);
        assertFalse(manage.isFinishing());
        JsonObject profile = Host.profile(server);
        // The package is recorded as owned (id 2), but its status is not the active value.
        assertEquals(2, profile.get("package_id").getAsInt());
        assertNotEquals(SeededText.fromSeed(-69899100051966L), profile.get("package_status").getAsString());

        // Home again reloads the doctor; the chosen package's detail offers its cancel
        PackageActivity again = packages(Host.open(home.getIntent()));
        PackageFragment list = (PackageFragment) again.getViewModel();
        // The cancel button depends on the reloaded doctor carrying a package, so the test waits
        // for one before opening the row.
        Host.await(() -> list.user.getPackag() != null);
        Host.tapRow(((PackageLayoutBindingBase) again.binding).packageList, 1);
        ManagePackageActivity owned = (ManagePackageActivity) Host.follow(again);
        Button cancel = ((DetailBinding) owned.binding).btnCancel;
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        assertEquals("Package canceled", Host.banner("Package canceled"));
        assertTrue(Host.await(owned::isFinishing));
        // After the cancel, the profile has no package_id field at all.
        assertFalse(Host.profile(server).has("package_id"));
    }
}
