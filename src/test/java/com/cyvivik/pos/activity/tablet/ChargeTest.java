/*
 * Covers the charge flow on the tablet POS. Items go on the bill, and charge opens the loyalty
 * step, which can be skipped, then the payment dialog, and after saving a thanks dialog. The tests
 * check the refusals and their snackbar texts. They then check what a saved sale leaves in realm:
 * the Sales row and its items, the open shift's counts and payment-method rows, member points and
 * visits, and promo quotas. The thanks dialog's print, sticker, message and email buttons are
 * checked against the printed file, the started intents and the fake server's posted sales.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.scanner.ScannerActivity;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.model.PrinterModel;
import com.cyvivik.pos.utils.SettingSession;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.Result;

import org.junit.Test;

import java.nio.file.Files;

/** The charge and payment, and what follows the sale. */
public class ChargeTest extends JobTestBase {
    /**
     * Set at the start of each test by home() or homeWithOpenShift(), and the helpers read the
     * screen through it.
     */
    private MainTabletActivity home;

    private void add(String... names) {
        // Opens the library's full list each time, so names can be added in one call even after a
        // sale.
        click(screen(home), R.id.btn_library);
        clickRow(screen(home), R.id.recyclerLibrary, "All Item");
        for (String name : names) clickRow(screen(home), R.id.recyclerLibrary, name);
    }

    /** A Large Cafe Latte with Extra Shot, Oat Milk and Less Sugar (43.000), then charge. */
    private void chargeLatte() {
        add("Cafe Latte");
        // Each pair is a modifier group and an item within it: the second size (Large), then Extra
        // Shot and Oat Milk of group 1 and Less Sugar of group 2. idle() after each tap lets the
        // dialog settle before the next one.
        for (int[] gi : new int[][]{{0, 1}, {1, 0}, {1, 1}, {2, 0}}) {
            row(row(dialog(), R.id.recyclerView, gi[0]), R.id.recyclerItem, gi[1]).findViewById(R.id.checked).performClick();
            idle();
        }
        click(dialog(), R.id.btn_done);
        click(screen(home), R.id.btn_charge_bill);
    }

    private Sales sale() {
        // The last stored sale, relied on as the newest one.
        return realm.where(Sales.class).findAll().last();
    }

    @Test
    public void chargeRefusesEmptyBillAndMemberVoucherWithoutCustomer() throws Exception {
        home = homeWithOpenShift("100000");
        click(screen(home), R.id.btn_charge_bill);
        // An empty bill is refused first. After that, a member card item on the bill needs a
        // customer.
        assertEquals("Biling Tidak boleh Kosong!", snackbar(screen(home)));
        add("Kartu Member Baru");
        click(screen(home), R.id.btn_charge_bill);
        assertEquals("Silihkan Pilih Customer atau tambahkan customer baru!", snackbar(screen(home)));
    }

    @Test
    public void cashPaymentStoresTheSaleInTheOpenShift() throws Exception {
        // An earlier, closed shift whose cash row was stored before this shift's rows.
        home = home();
        // An array so the lambda can hand the detail row back out of the transaction.
        ShiftDetail[] old = new ShiftDetail[1];
        realm.executeTransaction(r -> {
            Shift shift = r.createObject(Shift.class);
            shift.setId(2);
            shift.setClosing(true);
            old[0] = r.createObject(ShiftDetail.class);
            old[0].setShift(shift);
        });
        openShift(home, "100000");
        // The row is linked to payment method 1 only after the shift opens. Both shifts then hold
        // a row for that method, so the query below must filter by shift as well.
        realm.executeTransaction(r -> old[0].setPaymentMethod(r.where(PaymentMethod.class).equalTo("id", 1L).findFirst()));
        nav(home, R.id.nav_pos);

        chargeLatte();
        // Skip passes the loyalty step and goes to payment.
        click(dialog(), R.id.btn_skip);
        click(dialog(), R.id.btn_save);
        // Saving with no payment chosen is refused, and so is 40.000 cash against the 43.000
        // total.
        assertEquals("Pembayaran Belum dipilih !", snackbar(dialog()));
        type(dialog(), R.id.input_cash, "40000");
        click(dialog(), R.id.btn_save);
        assertEquals("Pembayaran Kurang dari total !", snackbar(dialog()));
        clickRow(dialog(), R.id.recyclerCash, "50.000");
        click(dialog(), R.id.btn_save);

        assertEquals("Bayar 50.000", text(dialog(), R.id.txt_bayar));
        // Worked: 50.000 paid on 43.000 leaves 7.000 change.
        assertEquals("7.000", text(dialog(), R.id.txt_kembali));
        assertEquals("Tunai", text(dialog(), R.id.txt_pembayaran));
        Sales sale = sale();
        assertEquals(43000f, sale.getFinalTotal(), 0);
        assertEquals(7000f, sale.getChange(), 0);
        SalesItem item = sale.getSalesItems().first();
        assertEquals("Large", item.getVariantSize().getNama());
        // Three modifiers. The size is stored as the variant and is not counted among them.
        assertEquals(3, item.getJmlModifier());
        // The bill is cleared once the sale is stored.
        assertEquals(0, realm.where(Billing.class).findAll().size());
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        // The first sale of the shift gets its seq followed by 00001.
        assertEquals(shift.getSeq() + "00001", sale.getKode());
        assertEquals(1, shift.getJml_trx());
        assertEquals(43000f, shift.getCash_sales(), 0);
        ShiftDetail cash = realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId())
                .equalTo("paymentMethod.id", 1L).findFirst();
        assertEquals(1, cash.getJml());
        assertEquals(43000f, cash.getTotal(), 0);
        // The closed shift's row keeps its zero count.
        assertEquals(0, old[0].getJml());
    }

    @Test
    public void nonCashPaymentsStoreTheChosenMethodAndItsNote() throws Exception {
        home = homeWithOpenShift("100000");
        int[][] ways = {{R.id.recyclerEWallet, R.id.input_note_ewallet}, {R.id.recyclerEdc, R.id.input_note_edc},
                {R.id.recyclerOther, R.id.input_note_other}};
        String[] names = {"OVO", "EDC BCA", "GoFood"};
        // Each pass sells one 18.000 Americano with a different non-cash method. The typed
        // reference is stored as the sale's note and the full total as cash, and back then returns
        // to the POS.
        for (int i = 0; i < 3; i++) {
            add("Americano");
            click(screen(home), R.id.btn_charge_bill);
            click(dialog(), R.id.btn_skip);
            clickRow(dialog(), ways[i][0], names[i]);
            type(dialog(), ways[i][1], "ref " + i);
            click(dialog(), R.id.btn_save);
            assertEquals(names[i], text(dialog(), R.id.txt_pembayaran));
            assertEquals(names[i], sale().getPaymentMethod().getNama());
            assertEquals("ref " + i, sale().getKet());
            assertEquals(18000f, sale().getCash(), 0);
            click(dialog(), R.id.btn_back);
        }
    }

    @Test
    public void loyaltyFindsCustomerAddsPointsAndRedeemsAfterTheQrCode() throws Exception {
        home = homeWithOpenShift("100000");
        downloadCustomers();
        add("Americano", "Americano");
        click(screen(home), R.id.btn_charge_bill);
        click(dialog(), R.id.btn_cari);
        assertEquals("Isian No. Handphone tidak boleh kosong!", snackbar(dialog()));
        type(dialog(), R.id.input_search, "0899 1234 5678");
        click(dialog(), R.id.btn_cari);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.content_register).getVisibility());
        // An unknown number opens the register form. Spaces, dashes and a missing leading zero in
        // the typed number still find the seeded member.
        type(dialog(), R.id.input_search, "0812-3456-7890");
        click(dialog(), R.id.btn_cari);
        assertEquals("Rina", text(dialog(), R.id.txt_nama));
        // 36.000 at one point per full 10.000.
        assertEquals("Tambahkan 3 Point Ke Saldo Anda", text(dialog(), R.id.btn_add_point));
        click(dialog(), R.id.btn_add_point);
        clickRow(dialog(), R.id.recyclerCash, "36.000");
        click(dialog(), R.id.btn_save);
        assertEquals("Rina", sale().getCustomer().getNama());
        assertEquals(3f, sale().getPoint(), 0);
        // 30 points and 5 visits in the seed, plus the seeded sale (3 points) and this one.
        Customer rina = realm.where(Customer.class).equalTo("id", 1L).findFirst();
        // Worked: 30 seeded points plus 3 from the seeded sale and 3 from this one give 36. 5
        // visits plus those two sales give 7.
        assertEquals(36f, rina.getPoint_actual(), 0);
        assertEquals(7, rina.getJml_trx());
        // After the sale the POS no longer holds the member, so the customer button is back to its
        // add label.
        assertEquals("Add Customer", text(screen(home), R.id.btn_add_cust));

        click(dialog(), R.id.btn_back);
        add("Americano", "Americano");
        click(screen(home), R.id.btn_charge_bill);
        type(dialog(), R.id.input_search, "81234567890");
        click(dialog(), R.id.btn_cari);
        clickRow(dialog(), R.id.recyclerView, "10.000 Diskon Dari Total Pembelian");
        // Redeeming 10 of 36 points leaves 26, and the 10.000 off brings 36.000 down to 26.000.
        assertEquals("26", text(dialog(), R.id.txt_point_sisa));
        assertEquals("26.000", text(dialog(), R.id.txt_total));
        click(dialog(), R.id.btn_konfirmasi);
        View verify = dialog();
        click(verify, R.id.btn_kirim_ulang);
        // Resend mails the QR code to the member's address and then disables itself.
        assertEquals("QR Code dikirim ke rina@mail.example", snackbar(verify));
        assertFalse(verify.findViewById(R.id.btn_kirim_ulang).isEnabled());
        click(verify, R.id.btn_scan);
        // The scanned phone matches the member, and the payment dialog opens with the reduced
        // total.
        follow(ScannerActivity.class).handleResult(new Result("{\"phone\":\"81234567890\"}", null, null, null));
        idle();
        assertEquals("26.000", text(dialog(), R.id.txt_title));
        clickRow(dialog(), R.id.recyclerCash, "26.000");
        click(dialog(), R.id.btn_save);
        assertEquals(10f, sale().getRedeemPoint(), 0);
        assertEquals(26000f, sale().getCash(), 0);
        // The sale keeps the chosen redeem, and the customer gives up its 10 points.
        assertEquals(10000f, sale().getPotonganRedeem(), 0);
        assertEquals(26000f, sale().getFinalTotal(), 0);
        // The stored member is down from 36 to 26 points.
        assertEquals(26f, rina.getPoint_actual(), 0);
    }

    @Test
    public void thanksDialogPrintsSendsAndShares() throws Exception {
        home = homeWithOpenShift("100000");
        SettingSession.setPrintKoneksi(1);
        SettingSession.setPrinter(new PrinterModel("TM-T82", "192.0.2.10", "TCP:192.0.2.10"));
        // Connects the configured TCP printer before the sale, so the thanks dialog can print.
        MainTabletActivity.connectDevicePrint();
        chargeLatte();
        click(dialog(), R.id.btn_skip);
        clickRow(dialog(), R.id.recyclerCash, "43.000");
        click(dialog(), R.id.btn_save);
        View thanks = dialog();
        String kode = sale().getKode();

        click(thanks, R.id.btn_cetak);
        String receipt = new String(Files.readAllBytes(printed.toPath()));
        assertTrue(receipt, receipt.contains("#" + kode) && receipt.contains("Cafe Latte(Large)"));
        click(thanks, R.id.btn_co);
        // The checkout slip is added to the same file, which only grows.
        assertTrue(new String(Files.readAllBytes(printed.toPath())).length() > receipt.length());

        click(thanks, R.id.btn_sticker);
        Uri sticker = shadowOf(app).getNextStartedActivity().getData();
        assertTrue(sticker.toString(), sticker.getQueryParameter("data")
                .contains("\"Tambahan: Extra Shot, Oat Milk|Gula: Less Sugar\""));

        type(thanks, R.id.input_number, "");
        // An empty number is refused. Once a WhatsApp business package is installed, the tap opens
        // a send link carrying the receipt text.
        click(thanks, R.id.btn_wa);
        assertEquals("No. WhatsApp tidak boleh kosong!", snackbar(thanks));
        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp.w4b";
        shadowOf(app.getPackageManager()).installPackage(wa);
        type(thanks, R.id.input_number, "+6281234567890");
        click(thanks, R.id.btn_wa);
        Uri send = shadowOf(app).getNextStartedActivity().getData();
        assertTrue(send.toString().startsWith("https://api.whatsapp.com/send?phone=+6281234567890&text="));
        String text = send.getQueryParameter("text");
        assertTrue(text, text.contains("No: #" + kode + "\n") && text.contains("\nSales Type: Dine In\nPembayaran: Tunai\n"));

        click(thanks, R.id.btn_kirim);
        assertEquals("Isian Email tidak boleh kosong!", snackbar(thanks));
        type(thanks, R.id.input_email, "tamu@mail.example");
        click(thanks, R.id.btn_kirim);
        assertEquals("Struk dikirim ke tamu@mail.example", snackbar(thanks));
        // Sending by email posts the sale with the address as the fourth entry of the server's
        // sales, and marks the sale synced.
        JsonObject sent = server.state().getAsJsonArray("sales").get(3).getAsJsonObject();
        assertEquals(kode, sent.get("kode").getAsString());
        assertEquals("tamu@mail.example", sent.get("email").getAsString());
        assertTrue(sale().isSync());
    }

    @Test
    public void quotaPromoSaleIsPostedAtOnceAndPromosResynced() throws Exception {
        // A shift already open on the server: the download resumes it, with the promos' quotas.
        server.state().getAsJsonArray("shifts").add(JsonParser.parseString("{\"id\": 3, \"outlet\": 1, \"seq\": 3, "
                + "\"karyawan\": 1, \"user_id\": 1, \"starting\": \"2024-05-03 08:00:00\", \"closing\": false, "
                + "\"kas_awal\": 100000, \"cashflows\": []}"));
        home = home();
        nav(home, R.id.nav_pos);
        // Set on the server after the first download, so the local value can only become 50
        // through a later resync.
        server.state().getAsJsonArray("promos").get(0).getAsJsonObject().addProperty("max_kuota", 50);
        add("Croissant", "Croissant");
        click(screen(home), R.id.btn_charge_bill);
        click(dialog(), R.id.btn_skip);
        // Two Croissants at 22.000 each make 44.000, paid exactly.
        clickRow(dialog(), R.id.recyclerCash, "44.000");
        click(dialog(), R.id.btn_save);
        // A sale under a quota promo is posted at once, with no upload tap.
        assertEquals(sale().getKode(), server.state().getAsJsonArray("sales").get(3).getAsJsonObject().get("kode").getAsString());
        assertTrue(sale().isSync());
        Promo promo = realm.where(Promo.class).equalTo("id", 1L).findFirst();
        assertEquals(50, promo.getMaxKuota());
        // One use of the promo is counted against its quota of 50.
        assertEquals(1, promo.getTerpakai());
    }
}
