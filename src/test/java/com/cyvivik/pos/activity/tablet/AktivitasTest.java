/*
 * Covers the Activity screen of the tablet home, which lists the sales stored in realm and shows
 * the detail of the one picked. Each test opens a shift through the base class and makes sales on
 * the POS screen. A sale is made either by hand in sellRichSale() or by taking an online order in
 * takeOrder(). The test then moves to the Activity tab to check list order, detail texts,
 * reprints, refunds, upload and order status posts. Sync state shows as the tint of each row's
 * image: red before upload and blue after. The fake backend both serves the data and records what
 * the app posts, and some tests stop or edit it to steer the app.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.scanner.ScannerActivity;
import com.cyvivik.pos.activity.tablet.order.OrderDialog;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.model.PrinterModel;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;

import backend.BackendServer;

/** The Activity screen. */
public class AktivitasTest extends JobTestBase {
    /**
     * Set at the start of every test, before any helper reads the screen from it.
     */
    private MainTabletActivity home;

    private int tint(int i) {
        // The tint of row i's image view. The tests compare it with red_A100 for an unsynced or
        // changed sale and with blue_500 for a synced one.
        return row(screen(home), R.id.recyclerView, i).findViewById(R.id.content_img).getBackgroundTintList().getDefaultColor();
    }

    private boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** On the POS: the given online order taken as a sale with "pilih". */
    private void takeOrder(String kode) {
        View pos = screen(home);
        // The order list opens as a dialog from the POS, and "pilih" takes the picked order as it
        // is.
        click(pos, R.id.btn_order);
        clickRow(dialog(), R.id.recyclerView, kode);
        click(dialog(), R.id.btn_pilih);
    }

    private Sales sale(String kode) {
        // Sale codes are the shift's seq followed by a running number, as in 300001 and then
        // 300002.
        return realm.where(Sales.class).equalTo("kode", kode).findFirst();
    }

    private ShiftDetail cash(Shift shift, String kode) {
        // Filters on both the shift id and the payment-method code, since rows of other shifts can
        // carry the same method.
        return realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId())
                .equalTo("paymentMethod.kode", kode).findFirst();
    }

    /**
     * A sale with a loyalty redeem: 3 Americano (discount "Potongan 5rb", item promo
     * "Diskon Kopi 10%"), a large Cafe Latte with Extra Shot and Less Sugar and a Croissant (bill
     * promo "Belanja 100rb"), member Rina (downloaded when the network comes up) redeeming 10
     * points, paid with 100.000 cash.
     */
    private void sellRichSale() throws Exception {
        // Members come from the server only after this download, so the phone search below can
        // find the member.
        downloadCustomers();
        View pos = screen(home);
        click(pos, R.id.btn_library);
        clickRow(pos, R.id.recyclerLibrary, "All Item");
        for (int i = 0; i < 3; i++) clickRow(pos, R.id.recyclerLibrary, "Americano");
        clickRow(pos, R.id.recyclerLibrary, "Croissant");
        clickRow(pos, R.id.recyclerLibrary, "Cafe Latte");
        // Each pair is a modifier group and an item within it in the Cafe Latte dialog. The picks
        // are the second choice of group 0 (the Large size, per the detail checked later) and the
        // first item of groups 1 and 2 (Extra Shot and Less Sugar).
        for (int[] t : new int[][]{{0, 1}, {1, 0}, {2, 0}}) {
            ((CompoundButton) row(row(dialog(), R.id.recyclerView, t[0]), R.id.recyclerItem, t[1])
                    .findViewById(R.id.checked)).performClick();
        }
        click(dialog(), R.id.btn_done);
        click(pos, R.id.btn_back);
        clickRow(pos, R.id.recyclerLibrary, "Discount");
        clickRow(pos, R.id.recyclerLibrary, "Potongan 5rb");
        // Charge opens the loyalty step first: the member is found by phone, and the 10-point
        // redeem is picked and confirmed, which leads to the QR check.
        click(pos, R.id.btn_charge_bill);
        type(dialog(), R.id.input_search, "081234567890");
        click(dialog(), R.id.btn_cari);
        clickRow(dialog(), R.id.recyclerView, "10");
        click(dialog(), R.id.btn_konfirmasi);
        click(dialog(), R.id.btn_scan);
        // The scanned QR carries the member's phone without the leading zero of the typed number,
        // and it still matches.
        follow(ScannerActivity.class).handleResult(new Result("{\"phone\":\"81234567890\"}", null, null, null));
        idle();
        // Worked: 100.000 cash against the 81.600 final total leaves 18.400 change, as the detail
        // shows later.
        clickRow(dialog(), R.id.recyclerCash, "100.000");
        click(dialog(), R.id.btn_save);
    }

    @Test
    public void listShowsSalesNewestFirstAndTheDetailOfEach() throws Exception {
        home = homeWithOpenShift("100000");
        sellRichSale();
        String first = sale("300001").getDate();
        // Sale dates are kept to the second. Waiting for a new second gives the second sale a
        // later date, so the newest-first order is certain.
        waitFor("a later second", () -> !Tools.toDateString().equals(first));
        takeOrder("ORD-0101");
        nav(home, R.id.nav_activity);
        View a = screen(home);
        int red = app.getResources().getColor(R.color.red_A100);
        // Newest first; both unsynced, so both marked.
        assertEquals("Cafe Latte", rowText(a, R.id.recyclerView, 0, R.id.txt_ket));
        assertEquals("Americano, Croissant, Cafe Latte", rowText(a, R.id.recyclerView, 1, R.id.txt_ket));
        // Neither sale has been uploaded, so both rows carry the red tint.
        assertEquals(red, tint(0));
        assertEquals(red, tint(1));
        // The newest is shown at once: the Grab order with its modifiers, note and promo amount.
        View d = a.findViewById(R.id.content_detail);
        // For the order: the 36.000 total less the 5.000 promo is 31.000, paid in full by the
        // order's own method, so the change is 0.
        assertEquals("300002 GrabFood GrabFood Diskon 5.000 36.000 31.000 31.000 0", String.join(" ", text(d, R.id.txt_kode),
                text(d, R.id.txt_sales_type), text(d, R.id.txt_pembayaran), text(d, R.id.txt_promo_txt),
                text(d, R.id.txt_promo_tot), text(d, R.id.txt_total), text(d, R.id.txt_grand), text(d, R.id.txt_bayar),
                text(d, R.id.txt_kembali)));
        View latte = row(d, R.id.recyclerProduct, 0);
        assertEquals("Cafe Latte (Large) 36.000 panas Tambahan Extra Shot Gula Less Sugar", String.join(" ",
                text(latte, R.id.txt_nama), text(latte, R.id.txt_ket), text(latte, R.id.txt_note),
                rowText(latte, R.id.recyclerView, 0, R.id.txt_title), rowText(latte, R.id.recyclerView, 0, R.id.txt_subtitle),
                rowText(latte, R.id.recyclerView, 1, R.id.txt_title), rowText(latte, R.id.recyclerView, 1, R.id.txt_subtitle)));
        // Neither a redeem block nor a status button applies to this order.
        assertFalse(shown(d, R.id.contentRedeem) || shown(a, R.id.btn_status));

        // The POS sale: member, discount and item promo lines, bill promo, redeem and totals.
        clickRow(a, R.id.recyclerView, "Americano, Croissant, Cafe Latte");
        // Worked: items of 54.000 + 22.000 + 36.000 = 112.000, less the 5.400 item promo and the
        // 5.000 discount, give the 101.600 total. The 10.000 bill promo leaves 91.600, and the
        // 10-point redeem takes another 10.000 to reach 81.600. Paying 100.000 leaves 18.400.
        assertEquals("300001 Rina Dine In Tunai Belanja 100rb Potong 10rb (10.000) 10.000 101.600 91.600 10.000 81.600 100.000 18.400",
                String.join(" ", text(d, R.id.txt_kode), text(d, R.id.txt_member), text(d, R.id.txt_sales_type),
                        text(d, R.id.txt_pembayaran), text(d, R.id.txt_promo_txt), text(d, R.id.txt_promo_tot),
                        text(d, R.id.txt_total), text(d, R.id.txt_grand), text(d, R.id.txt_redeem),
                        text(d, R.id.txt_final_total), text(d, R.id.txt_bayar), text(d, R.id.txt_kembali)));
        // The item promo takes a row of its own under the item it covers: 10% of 54.000 for three
        // Americanos is 5.400.
        String[] items = {"Americano (Regular) 54.000 3 X Potongan 5rb 54.000", "Diskon Promo (5.400)  Diskon Kopi 10%: Category Kopi",
                "Croissant (Regular) 22.000  ", "Cafe Latte (Large) 36.000  "};
        for (int i = 0; i < items.length; i++) {
            View r = row(d, R.id.recyclerProduct, i);
            // txt_detail is read only when it is visible. Rows where it is hidden add an empty
            // last field and so keep trailing spaces.
            assertEquals(items[i], String.join(" ", text(r, R.id.txt_nama), text(r, R.id.txt_ket), text(r, R.id.txt_qty),
                    shown(r, R.id.txt_detail) ? text(r, R.id.txt_detail) : ""));
        }
        // No item has been refunded, so the refund block stays hidden.
        assertFalse(shown(d, R.id.content_refund));
    }

    @Test
    public void reprintPrintsReceiptSlipAndStickers() throws Exception {
        // Each print job lands in the printed file behind a header line that names the printer's
        // address.
        SettingSession.setPrintKoneksi(1);
        SettingSession.setPrinter(new PrinterModel("TM-T82", "192.0.2.10", "TCP:192.0.2.10"));
        SettingSession.setCetakSticker(true);
        home = homeWithOpenShift("100000");
        takeOrder("ORD-0101");
        nav(home, R.id.nav_activity);
        View a = screen(home);
        click(a, R.id.btn_cetak);
        // Splitting on the header leaves an empty first piece. So 3 pieces mean two jobs: the
        // receipt and, with sticker printing on, one sticker.
        String[] jobs = new String(Files.readAllBytes(printed.toPath())).split("=== TCP:192.0.2.10 ===\n");
        assertEquals(3, jobs.length);
        assertTrue(jobs[1], jobs[1].contains("#300001\n") && jobs[1].contains("Cafe Latte(Large)\nTambahan: Extra Shot\nGula: Less Sugar\nx1")
                && jobs[1].contains("GrabFood                                  31.000"));
        // "1/1" numbers the sticker within the sale, since the order holds one drink.
        assertTrue(jobs[2], jobs[2].contains("No:300001                                    1/1\n") && jobs[2].contains("Cafe Latte\n"));
        // The checkout slip: the lines without prices; without the sticker setting, the receipt alone.
        printerDone();
        // The checkout slip, then a reprint with stickers turned off, add two more jobs as jobs[3]
        // and jobs[4], making 5 pieces in all.
        click(a, R.id.btn_co);
        SettingSession.setCetakSticker(false);
        printerDone();
        click(a, R.id.btn_cetak);
        jobs = new String(Files.readAllBytes(printed.toPath())).split("=== TCP:192.0.2.10 ===\n");
        assertEquals(5, jobs.length);
        assertTrue(jobs[3], jobs[3].contains("#300001\n") && jobs[3].contains("Gula: Less Sugar\nx1    ") && !jobs[3].contains("Subtotal"));
        // The receipt differs from the slip by its opening lines and by carrying the subtotal.
        assertTrue(jobs[4], jobs[4].startsWith("[pulse]\n[align center]\n[image") && jobs[4].contains("Subtotal"));

        click(a, R.id.btn_sticker);
        // Stickers can also go to another app: the app opens a uri whose data parameter holds a
        // JSON array with one object per sticker.
        Uri sticker = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("printer.kedai.example", sticker.getHost());
        assertEquals("[{\"no\":1,\"total\":1,\"kode\":\"300001\",\"customer\":\"\",\"date\":\"" + sale("300001").getDate()
                + "\",\"category\":\"Kopi\",\"product\":\"Cafe Latte\",\"modifiers\":\"Tambahan: Extra Shot|Gula: Less Sugar\"}]",
                sticker.getQueryParameter("data"));
    }

    @Test
    public void refundTakesTheItemOffTheSaleAndTheShift() throws Exception {
        home = homeWithOpenShift("100000");
        sellAmericano(home);
        nav(home, R.id.nav_activity);
        View a = screen(home);
        // The refund dialog lists the sale's items, and tapping one asks for confirmation.
        click(a, R.id.btn_refund);
        View r = dialog();
        clickRow(r, R.id.recyclerProduct, "Americano");
        // "No" leaves the sale as it was; "yes" refunds the item.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // After a cancel, the refund amount stays at zero.
        assertEquals(0f, sale("300001").getRefundAmount(), 0);
        clickRow(r, R.id.recyclerProduct, "Americano");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Sales s = sale("300001");
        assertTrue(s.getSalesItems().get(0).isRefunded() && s.getSalesItems().get(0).getRefund_date() != null);
        // Worked: the single 18.000 Americano is refunded, so every total drops to 0 and the
        // 18.000 shows as change. The updated flag is set so the sale goes up again.
        assertEquals("18000.0 0.0 0.0 0.0 18000.0 true", String.join(" ", "" + s.getRefundAmount(), "" + s.getTotal(),
                "" + s.getGrandTotal(), "" + s.getFinalTotal(), "" + s.getChange(), "" + s.isUpdated()));
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        // The open shift counts the refunded item and records a CASH_REFUND detail of one entry
        // for 18.000.
        assertEquals(1, shift.getRefounded_item());
        assertEquals(1, cash(shift, "CASH_REFUND").getJml());
        assertEquals(18000f, cash(shift, "CASH_REFUND").getTotal(), 0);
        // Both the dialog and the Activity screen show it; the sale is marked for upload again.
        for (View v : new View[]{r, a.findViewById(R.id.content_detail)}) {
            // The minus sign marks the refund. The same three figures appear in the dialog and in
            // the screen's detail.
            assertEquals("-18.000 0 18.000", String.join(" ", text(v, R.id.txt_refund), text(v, R.id.txt_total), text(v, R.id.txt_kembali)));
        }
        assertTrue(shown(row(a, R.id.recyclerProduct, 0), R.id.txt_reason));
        // The sale needs uploading again, so its row turns back to red.
        assertEquals(app.getResources().getColor(R.color.red_A100), tint(0));
    }

    /** On the Shift screen: the open shift closed with 100.000 counted, and a new one opened. */
    private void nextShift() throws Exception {
        nav(home, R.id.nav_shift);
        click(home.getWindow().getDecorView(), R.id.btn_tutup_shift);
        type(dialog(), R.id.input_aktual, "100000");
        click(dialog(), R.id.btn_save);
        // Closing needs the counted cash, and the test holds until the session shows no open shift
        // before opening the next one.
        waitFor("the closed shift", () -> !SettingSession.isOpenShift());
        // The new shift starts with a 50.000 float, and the POS is shown again for the next sale.
        openShift(home, "50000");
        nav(home, R.id.nav_pos);
    }

    @Test
    public void uploadSendsPendingSalesAndDropsThoseDeletedOnTheServer() throws Exception {
        home = homeWithOpenShift("100000");
        // Kept so the end of the test can check that taking the sale back leaves the earlier
        // shift's cash row alone.
        Shift first = realm.where(Shift.class).equalTo("closing", false).findFirst();
        nextShift();
        // The sale is made in the second shift, so its code is 400001 rather than 300001.
        sellAmericano(home);
        nav(home, R.id.nav_activity);
        View a = screen(home);
        click(a, R.id.btn_upload);
        JsonObject sent = null;
        // Scans the server's sales list for the posted sale by its code, since seeded sales sit
        // there too.
        for (JsonElement e : server.state().getAsJsonArray("sales")) {
            if (e.getAsJsonObject().get("kode").getAsString().equals("400001")) sent = e.getAsJsonObject();
        }
        assertNotNull("sale not uploaded", sent);
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        // The upload carries the open shift's id and the 18.000 final total, and it marks the sale
        // synced, which turns its row blue.
        assertEquals(shift.getId(), sent.get("shift_id").getAsInt());
        assertEquals(18000, sent.get("finalTotal").getAsInt());
        assertTrue(sale("400001").isSync());
        assertEquals(app.getResources().getColor(R.color.blue_500), tint(0));

        // Opening the second shift reloaded the payment methods, which unlinked the first shift's
        // rows; its first row, linked to Cash again, stands for an earlier row that kept its link.
        // Taking the sale off the open shift must leave it alone.
        realm.executeTransaction(r -> r.where(ShiftDetail.class).equalTo("shift.id", first.getId()).findFirst()
                .setPaymentMethod(r.where(PaymentMethod.class).equalTo("kode", "CASH").findFirst()));
        // Marking the server's copy deleted and then refreshing makes the app drop the sale
        // locally.
        sent.addProperty("deleted", true);
        ((SwipeRefreshLayout.OnRefreshListener) home.getSupportFragmentManager().findFragmentById(R.id.fragment)).onRefresh();
        idle();
        assertNull(sale("400001"));
        assertFalse(shown(a, R.id.content_detail));
        // Once the sale is taken off, the open shift's counts and totals are back to zero.
        assertEquals("0 0 0.0 0.0", String.join(" ", "" + shift.getJml_trx(), "" + shift.getSold_item(),
                "" + shift.getCash_sales(), "" + shift.getTotal()));
        // The earlier shift's Cash row keeps its zero count and total, though it is linked to the
        // same method.
        assertEquals("0 0.0 0 0.0", String.join(" ", "" + cash(shift, "CASH").getJml(), "" + cash(shift, "CASH").getTotal(),
                "" + cash(first, "CASH").getJml(), "" + cash(first, "CASH").getTotal()));
    }

    /** On the POS: the internal order taken as a sale, shown on the Activity screen. */
    private View internalOrderSale() throws Exception {
        home = homeWithOpenShift("100000");
        takeOrder("ORD-0104");
        nav(home, R.id.nav_activity);
        return screen(home);
    }

    @Test
    public void statusPostsUpdateForAnInternalOrder() throws Exception {
        View a = internalOrderSale();
        // A sale taken from an internal order gets a status button.
        assertTrue(shown(a, R.id.btn_status));
        click(a, R.id.btn_status);
        assertEquals("Order ORD-0104 selesai", ShadowToast.getTextOfLatestToast());
        // The fourth order on the server, ORD-0104, is set to DELIVERED.
        assertEquals("DELIVERED", server.state().getAsJsonArray("orders").get(3).getAsJsonObject().get("status").getAsString());
    }

    /**
     * The order buttons are only ever shown by a failed status post (the order check is never
     * called); "pilih" then records the order through this screen's presenter, and "with edit"
     * opens the Shift screen.
     */
    @Test
    public void orderButtonShownWhenTheStatusPostFailsOpensOrderDialog() throws Exception {
        View a = internalOrderSale();
        assertFalse(shown(a, R.id.btn_order_1) || shown(a, R.id.btn_order_2));
        // The port is pulled from the base url so the server can come back at the address the app
        // already uses.
        int port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+).*", "$1"));
        server.stop();
        // With the server down the status post fails, and only the second order button appears.
        click(a, R.id.btn_status);
        assertFalse(shown(a, R.id.btn_order_1));
        assertTrue(shown(a, R.id.btn_order_2));

        server = BackendServer.start(port);
        click(a, R.id.btn_order_2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof OrderDialog);
        clickRow(dialog(), R.id.recyclerView, "ORD-0101");
        click(dialog(), R.id.btn_pilih);
        // The order taken through the dialog becomes the next sale, 300002, stored as an unsynced
        // order.
        Sales s = sale("300002");
        assertTrue(s.isOrder() && !s.isSync());
        // The sale is recorded from the order's own figures: a 30.000 total less the promo gives
        // 25.000, paid in full with no change.
        assertEquals("Grab Food 101 30000.0 25000.0 25000.0 0.0", String.join(" ", s.getOrderFrom(), "" + s.getOrderID(),
                "" + s.getTotal(), "" + s.getGrandTotal(), "" + s.getCash(), "" + s.getChange()));
        // The screen's list now holds both sales.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(a, R.id.btn_order_2);
        clickRow(dialog(), R.id.recyclerView, "ORD-0102");
        // Choosing with edit leaves the Activity screen for the Shift screen.
        click(dialog(), R.id.btn_with_edit);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof ShiftTabletFragment);
    }
}
