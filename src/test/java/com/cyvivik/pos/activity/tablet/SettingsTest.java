/*
 * Exercises the tablet settings screen reached from the drawer: profile text, printer choice over
 * network and Bluetooth, the print options, and the sales export file. Network printer discovery
 * is fed through the epos2.printers system property, which noPrinters clears after each test so
 * one test's list does not carry into the next. Export tests read the file written under external
 * storage and parse its single JSON line to compare it with the Realm sales. Each section is
 * opened by clicking its button on the settings root and then taking the tab that is currently
 * shown.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.utils.SettingSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** The settings screen. */
public class SettingsTest extends JobTestBase {

    @After
    public void noPrinters() {
        // JUnit runs @After methods even when a test fails, so the property never outlives the
        // test that set it.
        System.clearProperty("epos2.printers");
    }

    /** The export file of outlet 1. */
    private static File eksport() {
        // The file name joins outlet id 1 and the outlet name. Tests read the file back, or check
        // that it is absent when an export is refused.
        return new File(Environment.getExternalStorageDirectory(), "Arah/Eksport/1_Kedai Demo Pusat.txt");
    }

    /** The settings screen from the drawer. */
    private View settings(MainTabletActivity home) {
        // Navigating through the drawer comes first; screen then reads whatever the home activity
        // shows after that.
        nav(home, R.id.nav_setting);
        return screen(home);
    }

    @Test
    public void profileShowsUserEmailAndOutlet() throws Exception {
        View root = settings(home());
        assertEquals("Kasir Demo", text(root, R.id.txt_nama));
        assertEquals(EMAIL, text(root, R.id.txt_email));
        assertEquals("Kedai Demo Pusat", text(root, R.id.txt_outlet));
    }

    @Test
    public void printerSetupSavesPrintersAndOptions() throws Exception {
        // Entries are separated by commas, and each entry is a name and a target joined by a bar.
        // The second entry becomes list row 1, whose IP is shown without the TCP prefix.
        System.setProperty("epos2.printers", "TM-T82|TCP:192.0.2.10,TM-m30|TCP:192.0.2.11");
        MainTabletActivity home = home();
        View root = settings(home);
        click(root, R.id.btn_printer);
        View printer = tab(home);
        // Before any printer is saved, the block for the current printer and the CO checkbox stay
        // hidden.
        assertEquals(View.GONE, printer.findViewById(R.id.content_utama).getVisibility());
        assertEquals(View.GONE, printer.findViewById(R.id.check_co).getVisibility());

        // Wireless: the network printers that discovery reports; a row becomes the main or second one.
        printer.findViewById(R.id.rb_wireless).performClick();
        click(printer, R.id.btn_search);
        // The search button must be enabled again once discovery has returned its list.
        assertTrue(printer.findViewById(R.id.btn_search).isEnabled());
        assertEquals("TM-m30", text(row(printer, R.id.recyclerView, 1), R.id.txt_title));
        assertEquals("192.0.2.11", text(row(printer, R.id.recyclerView, 1), R.id.txt_ip));
        // Choosing row 0 as the main printer saves the TM-T82 target and records connection type 1
        // for the wireless option.
        click(row(printer, R.id.recyclerView, 0), R.id.btn_utama);
        assertEquals("TCP:192.0.2.10", SettingSession.getPrinter().getTarget());
        assertEquals(1, SettingSession.getPrinterKoneksi());

        // Bluetooth: asks to turn it on, then lists the bonded devices.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The bonded device is set up and the adapter turned off before searching, so the search
        // first has to ask for Bluetooth to be turned on.
        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(device).setName("RPP02N");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        shadowOf(adapter).setEnabled(false);
        printer.findViewById(R.id.rb_bluetotth).performClick();
        click(printer, R.id.btn_search);
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        // The adapter is turned on before the result is delivered, so when the screen handles the
        // answer it can list the bonded device.
        shadowOf(adapter).setEnabled(true);
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
        idle();
        assertEquals("RPP02N", text(row(printer, R.id.recyclerView, 0), R.id.txt_title));
        click(row(printer, R.id.recyclerView, 0), R.id.btn_kedua);
        // Choosing the Bluetooth row as the second printer stores its address as the target, with
        // connection type 2.
        assertEquals("00:11:22:33:44:55", SettingSession.getPrinterKedua().getTarget());
        assertEquals(2, SettingSession.getPrinterKoneksiKedua());

        // Back on the section: the saved printers show, and the two print options exclude each other.
        click(root, R.id.btn_profile);
        // Switching to the profile and back rebuilds the printer tab, so the names and target
        // shown must come from what SettingSession saved.
        click(root, R.id.btn_printer);
        printer = tab(home);
        assertEquals("TM-T82", text(printer, R.id.txt_nama));
        assertEquals("TCP:192.0.2.10", text(printer, R.id.txt_target));
        assertEquals("RPP02N", text(printer, R.id.txt_nama_kedua));
        CheckBox co = printer.findViewById(R.id.check_co);
        CheckBox sticker = printer.findViewById(R.id.check_sticker);
        assertEquals(View.VISIBLE, co.getVisibility());
        // CO and sticker exclude each other. Checking sticker clears CO both in the session and on
        // its checkbox, and checking CO again clears sticker.
        co.performClick();
        assertTrue(SettingSession.isCetakCo());
        sticker.performClick();
        assertTrue(SettingSession.isCetakSticker() && !SettingSession.isCetakCo() && !co.isChecked());
        co.performClick();
        assertFalse(SettingSession.isCetakSticker());
    }

    @Test
    public void exportWritesAllSalesAsOneJsonLine() throws Exception {
        // An open shift is needed because an export without one is refused, as the last test
        // shows.
        MainTabletActivity home = homeWithOpenShift("100000");
        sellAmericano(home);
        View root = settings(home);
        click(root, R.id.btn_backup1);
        View eksport = tab(home);
        // The restore block stays hidden until an export has been made.
        assertEquals(View.GONE, eksport.findViewById(R.id.content_restore).getVisibility());
        click(eksport, R.id.btn_backup);
        assertEquals("Backup Berhasil!", ShadowToast.getTextOfLatestToast());

        List<String> lines = Files.readAllLines(eksport().toPath());
        // The whole export is one line: a JSON object with the outlet id, a timestamps value and a
        // data array holding one entry per sale.
        assertEquals(1, lines.size());
        JsonObject json = JsonParser.parseString(lines.get(0)).getAsJsonObject();
        assertEquals("1", json.get("outlet").getAsString());
        assertEquals(1, json.getAsJsonArray("data").size());
        JsonObject data = json.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(realm.where(Sales.class).findFirst().getKode(), data.get("kode").getAsString());
        // 18000 is the final total that sellAmericano leaves on its sale, and the first detail
        // carries product id 1.
        assertEquals(18000, data.get("finalTotal").getAsInt());
        assertEquals("1", data.getAsJsonArray("details").get(0).getAsJsonObject().get("productId").getAsString());
        // After the backup, the tab shows the file's absolute path and the same timestamp that was
        // written into it.
        assertEquals(eksport().getAbsolutePath(), text(eksport, R.id.txt_restore));
        assertEquals(json.get("timestamps").getAsString(), text(eksport, R.id.txt_restore_time));

        // Coming back reads the file again; restore parses it and stores nothing.
        click(root, R.id.btn_profile);
        click(root, R.id.btn_backup1);
        eksport = tab(home);
        // The reopened tab shows the timestamp again, which proves it is read from the file rather
        // than kept from the earlier view.
        assertEquals(json.get("timestamps").getAsString(), text(eksport, R.id.txt_restore_time));
        click(eksport, R.id.btn_restore);
        // Restoring leaves exactly the one sale that was already in Realm.
        assertEquals(1, realm.where(Sales.class).findAll().size());
    }

    @Test
    public void exportWithoutOpenShiftIsRefused() throws Exception {
        MainTabletActivity home = home();
        View root = settings(home);
        click(root, R.id.btn_backup1);
        click(tab(home), R.id.btn_backup);
        assertEquals("Err: Gagal Data Tidak Ditemukan!", ShadowToast.getTextOfLatestToast());
        // A refused export writes no file at all.
        assertFalse(eksport().exists());
    }

    @Test
    public void cetakCoOnlyHighlightsItsLabel() throws Exception {
        MainTabletActivity home = home();
        View root = settings(home);
        click(root, R.id.btn_printer);
        View shown = tab(home);
        click(root, R.id.btn_cetak);
        // Clicking btn_cetak keeps the printer tab in place (the same view instance). Only the
        // label colours change: txt_cetak turns white and txt_printer turns the primary colour.
        assertSame(shown, tab(home));
        assertEquals(home.getResources().getColor(R.color.white), ((TextView) root.findViewById(R.id.txt_cetak)).getCurrentTextColor());
        assertEquals(home.getResources().getColor(R.color.colorPrimary),
                ((TextView) root.findViewById(R.id.txt_printer)).getCurrentTextColor());
    }
}
