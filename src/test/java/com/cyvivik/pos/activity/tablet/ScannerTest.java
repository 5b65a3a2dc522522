/*
 * Drives the tablet POS scan button through ScannerActivity under Robolectric and checks what each
 * decoded QR text does to the bill or to the redeem flow. Each test opens a shift and puts one
 * Americano on the bill through posWithAmericano. It then either round-trips the scanner with
 * scan, which builds the activity from the intent the POS started and feeds its result back to the
 * home activity, or follows the scanner opened from the payment dialog and calls handleResult on
 * it directly. qr builds a ZXing Result by encoding and then decoding the text.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.scanner.ScannerActivity;
import com.cyvivik.pos.activity.tablet.dialog.BayarTabletDialog;
import com.cyvivik.pos.db.Billing;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Scanning a promo or discount QR on the POS and a customer QR to verify a redeem. */
public class ScannerTest extends JobTestBase {

    /** What the camera would hand over for a QR code showing {@code text}. */
    private static Result qr(String text) throws Exception {
        // The loops below read exactly 200 by 200 cells, and the same size goes to
        // RGBLuminanceSource, so all three sizes must stay equal.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int y = 0; y < 200; y++) {
            // Pixels are stored row by row at index y * 200 + x. Set cells become opaque black and
            // unset cells opaque white, which gives the reader a dark-on-light image.
            for (int x = 0; x < 200; x++) pixels[y * 200 + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        // Decoding through HybridBinarizer and QRCodeReader gives back a Result that carries the
        // text and the QR format, so the scanner receives the same kind of object a real decode
        // produces.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels))));
    }

    /** The POS with one Americano on the bill. */
    private View posWithAmericano(MainTabletActivity home) {
        // The order matters: the library button, then the All Item row, then the product row. Each
        // click works on the list as the previous click left it.
        View pos = screen(home);
        click(pos, R.id.btn_library);
        clickRow(pos, R.id.recyclerLibrary, "All Item");
        clickRow(pos, R.id.recyclerLibrary, "Americano");
        return pos;
    }

    /**
     * btn_scan on the POS, the scanner reading {@code text} (null: back pressed), and its result
     * delivered back to the POS.
     */
    private void scan(MainTabletActivity home, View pos, String text) throws Exception {
        click(pos, R.id.btn_scan);
        // This takes the most recent activity the POS started for a result, so each call to scan
        // uses exactly one start. The class-name check fails if btn_scan opened anything else.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The scanner is built from that same intent, so any extras the POS put on it reach the
        // scanner.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, started.intent).setup().get();
        // A null text means leaving without a code, done by clicking the back button in the
        // scanner's own window.
        if (text == null) click(scanner.getWindow().getDecorView(), R.id.btn_back);
        else scanner.handleResult(qr(text));
        // Both branches must finish the scanner, because only a finishing scanner has a result to
        // hand back.
        assertTrue(scanner.isFinishing());
        // Robolectric does not carry results between activities by itself. receiveResult passes
        // the scanner's result code and intent to the home activity, and idle lets the POS handle
        // them before the checks run.
        shadowOf(home).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    @Test
    public void scanPromoAndDiscountQrAppliesThem() throws Exception {
        MainTabletActivity home = homeWithOpenShift("100000");
        View pos = posWithAmericano(home);
        scan(home, pos, "https://kedai.example/qr?diskon=1");
        // The discount scan is expected to attach discount 1 to the Americano row, with a discount
        // amount of 5000.
        Billing americano = realm.where(Billing.class).equalTo("product.id", 1L).findFirst();
        assertEquals(1, americano.getDiskon().getId());
        assertEquals(5000, americano.getDiskonAmount(), 0.01);

        // Promo 1 needs two croissants: the scan puts them on the bill.
        scan(home, pos, "https://kedai.example/qr?promo=1");
        // The croissant row is found by product 10 with custom equal to 1, and it must hold
        // quantity 2.
        Billing croissant = realm.where(Billing.class).equalTo("product.id", 10L).equalTo("custom", 1).findFirst();
        assertEquals(2, croissant.getQty());
    }

    @Test
    public void scanRefusesUnknownCodesAndBack() throws Exception {
        MainTabletActivity home = homeWithOpenShift("100000");
        View pos = posWithAmericano(home);
        View root = home.getWindow().getDecorView();
        scan(home, pos, "https://kedai.example/qr?promo=99");
        // Each refusal shows its snackbar on the home activity's window. A back press gives a
        // third message that names both promo and discount.
        assertEquals("Promo Tidak Ada !", snackbar(root));
        scan(home, pos, "https://kedai.example/qr?diskon=99");
        assertEquals(" Diskon Tidak Ada !", snackbar(root));
        scan(home, pos, null);
        assertEquals("Promo / Diskon Tidak Ada !", snackbar(root));
        // After the three refused scans the Americano row still has no discount.
        assertNull(realm.where(Billing.class).equalTo("product.id", 1L).findFirst().getDiskon());
    }

    @Test
    public void redeemVerifyAcceptsKnownCustomerQrOnly() throws Exception {
        MainTabletActivity home = homeWithOpenShift("100000");
        // Customers are downloaded first, so the phone search in the charge dialog has records to
        // find.
        downloadCustomers();
        View pos = posWithAmericano(home);
        // The redeem path: charge the bill, search by phone, pick the reward row, confirm, then
        // scan from inside the dialog.
        click(pos, R.id.btn_charge_bill);
        type(dialog(), R.id.input_search, "081234567890");
        click(dialog(), R.id.btn_cari);
        clickRow(dialog(), R.id.recyclerView, "10.000 Diskon Dari Total Pembelian");
        click(dialog(), R.id.btn_konfirmasi);
        click(dialog(), R.id.btn_scan);

        ScannerActivity scanner = follow(ScannerActivity.class);
        // A text that is not JSON and a JSON phone with no matching customer both give the same
        // snackbar, while the scanner stays open and the dialog keeps showing.
        scanner.handleResult(qr("https://kedai.example/menu"));
        idle();
        assertEquals("Customer Belum terdaftar!", snackbar(scanner.getWindow().getDecorView()));
        scanner.handleResult(qr("{\"phone\":\"89900000000\"}"));
        idle();
        assertEquals("Customer Belum terdaftar!", snackbar(scanner.getWindow().getDecorView()));
        assertFalse(scanner.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The known phone finishes the scanner, leaves BayarTabletDialog showing as the latest
        // dialog, and sets the static redeem flag on PosTabletFragment.
        scanner.handleResult(qr("{\"phone\":\"81234567890\"}"));
        idle();
        assertTrue(scanner.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof BayarTabletDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(PosTabletFragment.isGetRedeem());
    }
}
