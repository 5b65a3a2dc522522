/*
 * Covers login through the outlet choice and the master-data download, the tablet home's
 * permission handling and its drawer, and logout. outletScreen() logs in and follows the app to
 * ChooseOutletActivity. Tests change server.state() before acting, to force a step to fail or to
 * put an open shift on the server. settle() pumps the main looper and the drawer's scroller,
 * because no frames are drawn. logout() installs a SecurityManager that catches the process exit,
 * and assertRestarted() then checks the launcher intent that the logout leaves behind.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.login.ChooseOutletActivity;
import com.cyvivik.pos.activity.login.LoginActivity;
import com.cyvivik.pos.activity.splash.SplashActivity;
import com.cyvivik.pos.activity.tablet.product.ProductFragment;
import com.cyvivik.pos.activity.tablet.promo.PromoTabletFragment;
import com.cyvivik.pos.activity.tablet.setting.PengaturanTabletFragment;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.db.Loyalty;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.Store;
import com.cyvivik.pos.utils.SettingSession;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

/** Choose outlet and download, the tablet home and its drawer, log out. */
public class HomeTest extends JobTestBase {

    /**
     * Returns the fragment currently held in the R.id.fragment container, which is the screen
     * chosen last.
     */
    private Fragment shown(MainTabletActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    /** The drawer slides as frames are drawn; Robolectric draws none, so this steps its scroller. */
    private void settle(DrawerLayout drawer) {
        // Sixty steps of 16 ms give about 960 ms of looper time. computeScroll advances the drawer
        // on each step so it finishes opening or closing.
        for (int f = 0; f < 60; f++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private ChooseOutletActivity outletScreen() {
        // EMAIL and PASSWORD come from the base class. follow() returns the activity that the
        // login started.
        LoginActivity login = launch(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        type(root, R.id.input_email, EMAIL);
        type(root, R.id.input_password, PASSWORD);
        click(root, R.id.btn_login);
        return follow(ChooseOutletActivity.class);
    }

    @Test
    public void chooseOutletDownloadsEverythingAndOpensShiftScreen() throws Exception {
        MainTabletActivity home = home();
        // The chosen outlet is the server's first one, and the receipt settings hold one entry per
        // server setting.
        assertEquals(1, SettingSession.getOutlet().getId());
        assertEquals(server.state().getAsJsonArray("outlets").get(0).getAsJsonObject().get("nama").getAsString(),
                SettingSession.getOutlet().getNama());
        assertEquals(server.state().getAsJsonArray("settings").size(), SettingSession.getStruk().getData().size());
        // Every master table must have rows after the download. The raw Class cast lets
        // realm.where take the wildcard type.
        for (Class<?> c : new Class<?>[]{Store.class, Product.class, Customer.class, Promo.class, Loyalty.class, Karyawan.class}) {
            assertFalse(c.getSimpleName(), realm.where((Class) c).findAll().isEmpty());
        }
        // No shift is open on the server: the POS hands over to the Shift screen.
        assertNull(realm.where(Shift.class).equalTo("closing", false).findFirst());
        assertTrue(shown(home) instanceof ShiftTabletFragment);
        assertFalse(SettingSession.isOpenShift());

        // The home asks for its permissions. One denied for good is answered at once, with no
        // prompt, and is not asked for again; one denied while the prompt still shows is.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Every requested permission is answered as denied. With no rationale to show, the home
        // does not ask again, so the last request is still the same object.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertSame(asked, shadowOf(home).getLastRequestedPermission());
        // Once CAMERA reports that a rationale should be shown, the same all-denied answer makes
        // the home ask for CAMERA alone.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void chooseOutletRefusesPlaceholderAndStopsAtFailingStep() throws Exception {
        ChooseOutletActivity choose = outletScreen();
        View root = choose.getWindow().getDecorView();
        Spinner spinner = choose.findViewById(R.id.spinner);
        // The three entries are the placeholder at position 0 and the outlets. Tapping next while
        // the placeholder is selected shows the empty-outlet error and downloads nothing.
        assertEquals(3, spinner.getCount());
        click(root, R.id.btn_next);
        assertEquals(choose.getString(R.string.err_outlet_empty), snackbar(root));
        assertTrue(realm.where(Store.class).findAll().isEmpty());

        // The promo step fails on the server: products are in, nothing after it, no outlet kept.
        server.state().getAsJsonArray("promos").add(0);
        spinner.setSelection(1);
        click(root, R.id.btn_next);
        // The download runs off the main thread, so the test polls until the error reaches the
        // snackbar.
        waitFor("the failing step", () -> "HTTP 500 Internal Server Error".equals(snackbar(root)));
        assertFalse(realm.where(Product.class).findAll().isEmpty());
        assertTrue(realm.where(Promo.class).findAll().isEmpty());
        assertTrue(realm.where(Karyawan.class).findAll().isEmpty());
        // A failed chain stores no outlet, keeps the screen open and starts no activity.
        assertNull(SettingSession.getOutlet());
        assertFalse(choose.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // An unreadable employee list, the last step: its failure shows as the others' do.
        JsonArray promos = server.state().getAsJsonArray("promos");
        // The bad promo is removed so the chain passes the promo step. Then karyawan is made a
        // string, so parsing the employee list fails because an array was expected.
        promos.remove(promos.size() - 1);
        server.state().addProperty("karyawan", "rusak");
        click(root, R.id.btn_next);
        waitFor("the employee step", () -> snackbar(root).contains("BEGIN_ARRAY but was STRING"));
        assertTrue(realm.where(Karyawan.class).findAll().isEmpty());
        assertFalse(choose.isFinishing());
    }

    @Test
    public void homeOpensPosWithOpenShiftAndDrawerShowsEveryScreen() throws Exception {
        // With an open shift on the server, the home downloads the shift together with its sale
        // and its cash flow, and opens the POS instead of the Shift screen.
        openShiftOnServer();
        MainTabletActivity home = home();
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        assertEquals(9, shift.getId());
        assertEquals("900001", realm.where(Sales.class).findFirst().getKode());
        assertEquals(1, realm.where(CashFlow.class).findAll().size());
        assertTrue(shown(home) instanceof PosTabletFragment);

        NavigationView nav = home.findViewById(R.id.drawer);
        DrawerLayout drawer = home.findViewById(R.id.root);
        // items and screens are parallel arrays, and the last item returns to the POS. Each pass
        // picks an item, checks the fragment and the closed drawer, then taps that screen's
        // btn_menu and checks that the drawer opens. Every screen in the list therefore needs a
        // btn_menu.
        int[] items = {R.id.nav_shift, R.id.nav_activity, R.id.nav_setting, R.id.nav_absen, R.id.nav_promo,
                R.id.nav_terjual, R.id.nav_product, R.id.nav_pos};
        Class<?>[] screens = {ShiftTabletFragment.class, AktivitasTabletFragment.class, PengaturanTabletFragment.class,
                AbsensiTabletFragment.class, PromoTabletFragment.class, TerjualFragment.class, ProductFragment.class,
                PosTabletFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(nav.getMenu().performIdentifierAction(items[i], 0));
            settle(drawer);
            assertEquals(screens[i], shown(home).getClass());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            click(shown(home).getView(), R.id.btn_menu);
            settle(drawer);
            assertTrue(screens[i].getSimpleName(), drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    /** Catches Runtime.exit, which logout ends with. */
    private static class NoExit extends SecurityManager {
        /**
         * Stays -1 unless an exit was attempted while this manager was installed.
         */
        int status = -1;

        /**
         * Lets every other permission check pass, so only the exit is intercepted.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // Records the status and then throws, so the JVM keeps running and the exception
            // unwinds the caller of exit instead.
            this.status = status;
            throw new SecurityException("exit " + status);
        }
    }

    /** Settings, then Log out, with the process exit caught; gives the exit status. */
    private int logout(MainTabletActivity home) {
        nav(home, R.id.nav_setting);
        NoExit noExit = new NoExit();
        // Installed only around the click and cleared in finally, so later tests run without it.
        System.setSecurityManager(noExit);
        try {
            // The exit's SecurityException ends the request's callback, which Rx reports as a
            // failed request, or, with nothing to send, the click itself.
            click(shown(home).getView(), R.id.btn_logout);
        } catch (SecurityException exit) {
            // When the exception escapes all the way up to the click, its message must carry
            // status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        return noExit.status;
    }

    /** The launcher started again on a new task. */
    private void assertRestarted() {
        // The restart must target SplashActivity with FLAG_ACTIVITY_CLEAR_TASK set. The bitwise
        // AND tests that flag among any others on the intent.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void logoutSendsCashFlowsClearsDataAndRestarts() throws Exception {
        JsonObject shift = openShiftOnServer();
        MainTabletActivity home = home();
        // An empty cashflows array on the server shift receives the upload that logout sends, so
        // the flow can be read back at index 0.
        shift.add("cashflows", new JsonArray());
        // This extra file in the files directory must be gone after logout clears the app's data.
        File data = new File(app.getFilesDir(), "sisa.txt");
        assertTrue(data.createNewFile());

        assertEquals(0, logout(home));
        JsonObject flow = shift.getAsJsonArray("cashflows").get(0).getAsJsonObject();
        // The uploaded flow is the one cash flow that came down with the shift: 5000 with payment
        // method "2".
        assertEquals(5000, flow.get("jumlah").getAsInt());
        assertEquals("2", flow.get("payment_method_id").getAsString());
        assertFalse(data.exists());
        assertRestarted();
    }

    @Test
    public void logoutWithNoShiftOpenRestartsToo() throws Exception {
        MainTabletActivity home = home();
        // With no open shift there are no cash flows to send, and logout still exits with 0 and
        // restarts.
        assertNull(realm.where(Shift.class).equalTo("closing", false).findFirst());
        assertEquals(0, logout(home));
        assertRestarted();
    }
}
