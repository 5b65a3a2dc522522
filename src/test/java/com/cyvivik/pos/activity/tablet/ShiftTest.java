package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.db.Loyalty;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.ProductPrice;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.model.PrinterModel;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import io.realm.Realm;

/** The shift jobs (shift history and sales validation are in ShiftHistoryTest). */
public class ShiftTest extends JobTestBase {

    @Test
    public void openShiftPostsItAndResyncs() throws Exception {
        // Price row 3 of product 2 is for sales type 4 at 25000 (base price 20000); loyalty counts in percent.
        server.state().getAsJsonArray("products").get(1).getAsJsonObject().getAsJsonArray("prices").get(2)
                .getAsJsonObject().addProperty("sales_type_id", 4);
        server.state().getAsJsonObject("loyalty").addProperty("ispersen", true);
        server.state().getAsJsonArray("promos").get(0).getAsJsonObject().addProperty("terpakai", 4);
        MainTabletActivity home = home();
        assertEquals(25000f, price(realm).getHarga(), 0);
        View root = home.getWindow().getDecorView();
        // The server refuses a barista it no longer has: its message shows and no shift is kept.
        JsonArray karyawan = server.state().getAsJsonArray("karyawan");
        JsonElement budi = karyawan.remove(0);
        ((Spinner) root.findViewById(R.id.spinner)).setSelection(1);
        type(root, R.id.input_open_shift, "150000");
        click(root, R.id.btn_open_shift);
        waitFor("the refusal", () -> "Karyawan tidak ditemukan".equals(snackbar(root)));
        assertNull(realm.where(Shift.class).equalTo("closing", false).findFirst());
        karyawan.add(budi);
        openShift(home, "150000");

        JsonArray shifts = server.state().getAsJsonArray("shifts");
        JsonObject sent = shifts.get(shifts.size() - 1).getAsJsonObject();
        assertEquals(150000, sent.get("kas_awal").getAsDouble(), 0);
        assertEquals(1, sent.get("karyawan").getAsInt());
        Shift shift = open(realm);
        assertEquals(sent.get("id").getAsLong(), shift.getId());
        assertEquals(3, shift.getSeq());
        assertEquals("Budi", shift.getKaryawan().getNama());
        assertEquals(realm.where(PaymentMethod.class).findAll().size(), shift.getShiftDetails().size());
        // The re-sync chain stored the price row, loyalty and promo quota as the server sent them.
        assertEquals(4, price(realm).getSalesType().getId());
        assertEquals(25000f, price(realm).getHarga(), 0);
        assertTrue(realm.where(Loyalty.class).findFirst().isPersen());
        Promo promo = realm.where(Promo.class).equalTo("id", 1L).findFirst();
        assertTrue(promo.isWithKuota());
        assertEquals(100, promo.getMaxKuota());
        assertEquals(4, promo.getTerpakai());
        assertEquals("150.000", text(root, R.id.txt_saldo_awal));
        assertEquals("Budi", text(root, R.id.txt_barista));
    }

    @Test
    public void openShiftOfflineKeepsItLocal() throws Exception {
        MainTabletActivity home = home();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        View root = home.getWindow().getDecorView();
        ((Spinner) root.findViewById(R.id.spinner)).setSelection(2);
        type(root, R.id.input_open_shift, "50000");
        click(root, R.id.btn_open_shift);

        assertTrue(SettingSession.isOpenShift());
        assertEquals("Open Shift Tersimpan di local data!", snackbar(root));
        Shift shift = open(realm);
        assertEquals(0, shift.getId());
        assertFalse(shift.isSync());
        assertEquals(50000f, shift.getKas_awal(), 0);
        assertEquals("Sari", shift.getKaryawan().getNama());
        assertEquals(0, shift.getShiftDetails().size());
        assertEquals(2, server.state().getAsJsonArray("shifts").size());
        // The summary replaces the open form.
        assertFalse(root.findViewById(R.id.input_open_shift).isShown());
        assertEquals("50.000", text(root, R.id.txt_saldo_awal));
    }

    @Test
    public void summaryShowsTotalsAndRecapPrints() throws Exception {
        SettingSession.setPrinter(new PrinterModel("TM-T82", "192.168.1.50", "TCP:192.168.1.50"));
        SettingSession.setPrintKoneksi(1);
        MainTabletActivity home = homeWithOpenShift("100000");
        Shift shift = open(realm);
        realm.executeTransaction(r -> {
            shift.setSold_item(3);
            shift.setRefounded_item(1);
            shift.setJml_trx(2);
            detail(r, shift, "Tunai").setTotal(50000);
            detail(r, shift, "Refund Tunai").setTotal(10000);
            detail(r, shift, "GoPay").setTotal(30000);
            detail(r, shift, "Kas Keluar").setTotal(5000);
        });
        nav(home, R.id.nav_shift);
        View root = home.getWindow().getDecorView();
        assertEquals("3", text(root, R.id.txt_product_terjual));
        assertEquals("1", text(root, R.id.txt_product_refund));
        assertEquals("2", text(root, R.id.txt_jml_trx));
        assertEquals("100.000", text(root, R.id.txt_saldo_awal));
        RecyclerView rv = tab(home).findViewById(R.id.recyclerView);
        assertEquals("50.000", value(rv, "Tunai"));
        assertEquals("-10.000", value(rv, "Refund Tunai"));
        assertEquals("30.000", value(rv, "GoPay"));
        assertEquals("-5.000", value(rv, "Kas Keluar"));
        assertEquals("135.000", text(root, R.id.txt_total_diharapkan));
        assertEquals("30.000", text(root, R.id.txt_non_total_diharapkan));

        click(root, R.id.btn_cetak_shift);
        String recap = new String(Files.readAllBytes(printed.toPath()), StandardCharsets.UTF_8);
        assertTrue(recap, recap.contains("Rekap Shift"));
        assertTrue(recap, recap.contains("Mulai") && recap.contains(Tools.getDateTimeTrx(shift.getStarting())));
        // An open shift has no end yet.
        assertTrue(recap, recap.matches("(?s).*\nSelesai *\n.*"));
        assertTrue(recap, recap.matches("(?s).*\nSubtotal +165\\.000.*"));

        // The same recap as 32-column text to a Bluetooth printer, set as the printer screen sets it.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        SettingSession.setPrinter(new PrinterModel("BT-58", "", "00:11:22:33:44:55"));
        SettingSession.setPrintKoneksi(2);
        MainTabletActivity.connectDevicePrint();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        waitFor("the Bluetooth connection", socket::isConnected);
        click(root, R.id.btn_cetak_shift);
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        StringBuilder bt = new StringBuilder();
        waitFor("the Bluetooth text", () -> {
            try {
                while (sink.available() > 0) bt.append((char) sink.read());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return bt.toString().endsWith("\u001d\u0077\u0002");
        });
        assertTrue(bt.toString(), bt.toString().contains("Rekap Shift"));
        assertTrue(bt.toString(), bt.toString().matches("(?s).*\nStarting Cash {12}100\\.000\n.*"));
        assertTrue(bt.toString(), bt.toString().matches("(?s).*\nSelesai *\n.*"));
        // Methods not marked isplus (the refund and the cash out) count as minus, as on Epson.
        assertTrue(bt.toString(), bt.toString().matches("(?s).*\nSubtotal +165\\.000\n.*"));
    }

    @Test
    public void cashInAndOutThroughDialog() throws Exception {
        MainTabletActivity home = homeWithOpenShift("100000");
        nav(home, R.id.nav_shift);
        View root = home.getWindow().getDecorView();
        RecyclerView rv = tab(home).findViewById(R.id.recyclerView);
        clickRow(tab(home), R.id.recyclerView, "Kas Masuk");
        View dlg = dialog();
        click(dlg, R.id.btn_save);
        assertEquals("Isian Deskripsi tidak boleh kosong!", snackbar(dlg));
        type(dlg, R.id.input_desc, "Tambah kembalian");
        click(dlg, R.id.btn_save);
        assertEquals("Isian Jumlah tidak boleh 0", snackbar(dlg));
        assertEquals(0, realm.where(CashFlow.class).findAll().size());
        type(dlg, R.id.input_jumlah, "20000");
        click(dlg, R.id.btn_save);
        click(dlg, R.id.btn_done);
        cash(home, "Kas Keluar", "Beli es batu", "5000");

        CashFlow out = realm.where(CashFlow.class).equalTo("masuk", false).findFirst();
        assertEquals(5000f, out.getJumlah(), 0);
        assertEquals(5000f, out.getShiftDetail().getTotal(), 0);
        assertEquals("20.000", value(rv, "Kas Masuk"));
        assertEquals("-5.000", value(rv, "Kas Keluar"));
        assertEquals("115.000", text(root, R.id.txt_total_diharapkan));

        // Deleting the cash-out row reverses it.
        clickRow(tab(home), R.id.recyclerView, "Kas Keluar");
        clickRow(dialog(), R.id.recyclerView, "Beli es batu");
        assertEquals(1, realm.where(CashFlow.class).findAll().size());
        assertEquals("120.000", text(root, R.id.txt_total_diharapkan));
    }

    @Test
    public void sendCashFlowsToServer() throws Exception {
        MainTabletActivity home = homeWithOpenShift("100000");
        nav(home, R.id.nav_shift);
        View root = home.getWindow().getDecorView();
        cash(home, "Kas Masuk", "Tambah kembalian", "20000");
        click(root, R.id.btn_kirim_cash);

        JsonArray shifts = server.state().getAsJsonArray("shifts");
        JsonArray flows = shifts.get(shifts.size() - 1).getAsJsonObject().getAsJsonArray("cashflows");
        assertEquals(1, flows.size());
        JsonObject flow = flows.get(0).getAsJsonObject();
        assertEquals("2", flow.get("payment_method_id").getAsString());
        assertEquals(20000, flow.get("jumlah").getAsDouble(), 0);
        assertTrue(flow.get("masuk").getAsBoolean());
        assertEquals("1 kas masuk/keluar tersimpan", snackbar(root));
    }

    @Test
    public void closeShiftSendsSalesInBatchesAndCloses() throws Exception {
        SettingSession.setPrinter(new PrinterModel("TM-T82", "192.168.1.50", "TCP:192.168.1.50"));
        SettingSession.setPrintKoneksi(1);
        MainTabletActivity home = homeWithOpenShift("100000");
        nav(home, R.id.nav_shift);
        Shift shift = open(realm);
        for (int i = 1; i <= 6; i++) sale(realm, shift, "K00" + i, false, false);
        // A sale sent before and refunded since goes up again.
        sale(realm, shift, "K007", true, true);
        View root = home.getWindow().getDecorView();
        cash(home, "Kas Masuk", "Tambah kembalian", "20000");

        click(root, R.id.btn_tutup_shift);
        View dlg = dialog();
        click(dlg, R.id.btn_save);
        assertEquals("Isian Jumlah yang didapt tidak boleh 0 !", snackbar(dlg));
        type(dlg, R.id.input_aktual, "120000");
        assertTrue(dlg.findViewById(R.id.btn_save).performClick());
        assertEquals(5, serverSales(shift.getId()));
        // Step through the answers, so that a close that never ends fails here.
        for (int n = 0; n < 50 && SettingSession.isOpenShift(); n++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse("the shift never closed", SettingSession.isOpenShift());

        assertEquals(7, serverSales(shift.getId()));
        JsonObject sent = server.state().getAsJsonArray("shifts").get(2).getAsJsonObject();
        assertTrue(sent.get("closing").getAsBoolean());
        assertEquals(120000, sent.get("aktual").getAsDouble(), 0);
        assertEquals(1, sent.getAsJsonArray("cashflows").size());
        assertTrue(shift.isClosing());
        assertNotNull(shift.getEnding());
        assertEquals(0, realm.where(Sales.class).findAll().size());
        assertEquals(0, realm.where(CashFlow.class).findAll().size());
        idle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.open_shift).getVisibility());
        assertTrue(new String(Files.readAllBytes(printed.toPath()), StandardCharsets.UTF_8).contains("Rekap Shift"));
        click(root, R.id.btn_history_shift);
        RecyclerView history = laidOut(tab(home).findViewById(R.id.recyclerView));
        assertEquals(shift.getStarting() + " - " + sent.get("ending").getAsString(), text(history.getChildAt(0), R.id.txt_title));
    }

    @Test
    public void downloadReplacesShiftTotals() throws Exception {
        MainTabletActivity home = homeWithOpenShift("100000");
        Shift shift = open(realm);
        sale(realm, shift, "100009", true, false);
        // The server holds two sales of this shift, one of them deleted there.
        JsonArray sales = server.state().getAsJsonArray("sales");
        for (String kode : new String[]{"100008", "100009"}) {
            JsonObject s = sales.get(0).deepCopy().getAsJsonObject();
            s.addProperty("kode", kode);
            s.addProperty("shift_id", shift.getId());
            s.addProperty("deleted", kode.equals("100009"));
            sales.add(s);
        }
        nav(home, R.id.nav_shift);
        View root = home.getWindow().getDecorView();
        click(root, R.id.btn_download);
        click(tab(home), R.id.btn_download);

        assertEquals("Download Berhasil!", snackbar(root));
        assertEquals(1, shift.getJml_trx());
        assertEquals(2, shift.getSold_item());
        assertEquals(36000f, detail(realm, shift, "Tunai").getTotal(), 0);
        assertEquals(1, detail(realm, shift, "Tunai").getJml());
        assertNull(realm.where(Sales.class).equalTo("kode", "100009").findFirst());
    }

    // ---------------------------------------------------------------------------------------------

    private static ProductPrice price(Realm realm) {
        return realm.where(ProductPrice.class).equalTo("id", 3L).findFirst();
    }

    private static Shift open(Realm realm) {
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        assertNotNull("no open shift", shift);
        return shift;
    }

    private static ShiftDetail detail(Realm realm, Shift shift, String method) {
        return realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId())
                .equalTo("paymentMethod.nama", method).findFirst();
    }

    /** A cash sale of one Americano as the POS stores it; it waits for upload until synced. */
    private static void sale(Realm realm, Shift shift, String kode, boolean sync, boolean updated) {
        realm.executeTransaction(r -> {
            Sales s = r.createObject(Sales.class);
            s.setKode(kode);
            s.setShift(shift);
            s.setPaymentMethod(r.where(PaymentMethod.class).equalTo("id", 1L).findFirst());
            s.setSalesType(r.where(SalesType.class).equalTo("id", 1L).findFirst());
            s.setSync(sync);
            s.setUpdated(updated);
            SalesItem item = r.createObject(SalesItem.class);
            item.setSales(s);
            item.setProduct(r.where(Product.class).equalTo("id", 1L).findFirst());
            item.setQty(1);
            item.setRefunded(updated);
        });
    }

    private int serverSales(long shiftId) {
        int n = 0;
        for (JsonElement s : server.state().getAsJsonArray("sales")) {
            if (s.getAsJsonObject().get("shift_id").getAsLong() == shiftId) n++;
        }
        return n;
    }

    /** Cash in or out through the dialog of the given row, then closes it. */
    private void cash(MainTabletActivity home, String method, String desc, String amount) {
        clickRow(tab(home), R.id.recyclerView, method);
        View dlg = dialog();
        type(dlg, R.id.input_desc, desc);
        type(dlg, R.id.input_jumlah, amount);
        click(dlg, R.id.btn_save);
        click(dlg, R.id.btn_done);
    }

    /** The value of the last row with this title (a group's label row comes before its rows). */
    private String value(RecyclerView rv, String title) {
        String value = null;
        for (int i = 0; i < laidOut(rv).getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.txt_title).equals(title)) value = text(rv.getChildAt(i), R.id.txt_value);
        }
        return value;
    }
}
