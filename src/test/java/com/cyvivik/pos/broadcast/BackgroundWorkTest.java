/*
 * Runs the background receivers of MainTabletActivity through real system broadcasts and checks
 * what they leave behind in Realm, in the in-memory BackendServer state, in SettingSession and in
 * the latest toast. Each test opens the home screen first, and usually a shift on the server. It
 * then arms a job, either through a static MainTabletActivity call or by changing local data,
 * sends CONNECTIVITY_ACTION or ACTION_SCREEN_OFF, and drains the main looper before asserting.
 */
package com.cyvivik.pos.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.utils.SettingSession;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/** The receivers that MainTabletActivity registers, each run by the broadcast it listens for. */
public class BackgroundWorkTest extends JobTestBase {

    @Test
    public void salesMonitorUploadsRefundedSaleOnceAndRefreshesShift() throws Exception {
        openShiftOnServer();
        MainTabletActivity home = home();
        Sales sale = realm.where(Sales.class).equalTo("kode", "900001").findFirst();
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        // A refund marks a synced sale updated; the shift's counters are off until the server's come back.
        realm.executeTransaction(r -> {
            sale.setRefundAmount(5000);
            sale.setUpdated(true);
            // Zeroing the counter lets the final check show a refresh from the server, which
            // counts the shift's one non-deleted stored sale as 1.
            shift.setJml_trx(0);
        });

        // Each upload posts the next step; a sale that stays pending would be sent for ever.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // With the server out of reach the upload fails once, and the sale waits for the next broadcast.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+).*", "$1"));
        // The port is read before stopping so the restarted server answers at the same address.
        server.stop();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // At most 50 tasks are run, so an upload that keeps reposting itself leaves the looper
        // busy and fails the assertion instead of hanging the test.
        for (int i = 0; i < 50 && !looper.isIdle(); i++) looper.runOneTask();
        assertTrue("a failed upload is sent again for ever", looper.isIdle());
        assertTrue(sale.isUpdated());

        // A new server reloads the seed and loses the earlier shift, so a shift is opened again
        // before the retry.
        server = BackendServer.start(port);
        openShiftOnServer();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        for (int i = 0; i < 50 && !looper.isIdle(); i++) looper.runOneTask();
        assertTrue("the upload chain never ends", looper.isIdle());

        JsonObject sent = null;
        for (JsonElement e : server.state().getAsJsonArray("sales")) {
            if (e.getAsJsonObject().get("kode").getAsString().equals("900001")) sent = e.getAsJsonObject();
        }
        assertEquals(5000, sent.get("refundAmount").getAsInt());
        assertEquals(9, sent.get("shift_id").getAsInt());
        assertTrue(sale.isSync());
        assertFalse(sale.isUpdated());
        assertEquals(1, shift.getJml_trx());
    }

    @Test
    public void customerDownloadPagesCustomersIntoRealm() throws Exception {
        home();
        JsonArray customers = server.state().getAsJsonArray("customers");
        // Twenty copies with ids 10 to 29 push the list past one 20-customer page, so the download
        // must fetch more than one page.
        for (int id = 10; id < 30; id++) {
            // Copying keeps each added customer a separate object, since changing a shared one
            // would change every entry.
            JsonObject c = customers.get(0).getAsJsonObject().deepCopy();
            c.addProperty("id", id);
            c.addProperty("phone", "08130000" + id);
            customers.add(c);
        }
        // Only arms the customer sync; the connectivity broadcast below is what runs it.
        MainTabletActivity.syncCustomerService();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(customers.size(), realm.where(Customer.class).findAll().size());
        assertEquals("0813000029", realm.where(Customer.class).equalTo("id", 29L).findFirst().getPhone());
        assertFalse(SettingSession.isSyncCustomer());
        assertFalse(SettingSession.getLastSyncCustomer().isEmpty());
        assertEquals("Sync Customer Selesai (" + customers.size() + ")", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backupJobWritesExportFileOnScreenOff() throws Exception {
        openShiftOnServer();
        home();
        MainTabletActivity.backupDatabase();
        // Turning the screen off is what triggers the backup that was armed just above.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        File file = new File(Environment.getExternalStorageDirectory(), "Arah/Eksport/1_" + SettingSession.getOutlet().getNama() + ".txt");
        assertTrue(file.exists());
        String data = new String(Files.readAllBytes(file.toPath()));
        assertTrue(data, data.contains("\"kode\":\"900001\""));
        assertEquals("Backup Berhasil!", ShadowToast.getTextOfLatestToast());
    }
}
