/*
 * Drives the tablet home screen through real clicks to check what a sale prints: a receipt and a
 * checkout slip sent to a TCP Epson target, stickers after the receipt, a narrower receipt written
 * to a Bluetooth socket, and the connecting dialog closing when that socket cannot connect.
 * Helpers save the printer and connection type before the home screen opens, then make the same
 * two-Americano cash sale for a member. Printed text builds up in one file over a test, so each
 * read passes the offset where the newest print begins.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.view.View;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.model.PrinterModel;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.UUID;

/** What MainTabletActivity prints, on the Epson stand-in and on a Bluetooth socket. */
public class PrintingTest extends JobTestBase {
    /**
     * Longer than both the 48-column and the 32-column customer lines, so each layout shows its
     * truncation as a prefix of this constant.
     */
    private static final String KARTIKA = "Raden Ajeng Kartika Kusumawardhani Prawiranegara";

    /** The tablet home started with this printer saved, a shift open with 100.000 and the customers downloaded. */
    private MainTabletActivity start(int koneksi, String target) throws Exception {
        // Printer and connection type are saved before homeWithOpenShift opens the screen; the
        // tests pass type 1 with a TCP target and type 2 with a Bluetooth address.
        SettingSession.setPrinter(new PrinterModel("Printer", "", target));
        SettingSession.setPrintKoneksi(koneksi);
        MainTabletActivity home = homeWithOpenShift("100000");
        downloadCustomers();
        return home;
    }

    /** Settings, Printer, a wireless search: the printer found becomes the main one; then the POS again. */
    private void choosePrinter(MainTabletActivity home) {
        // Printer list for the wireless search, one entry given as name and target split by a bar;
        // the finally block clears it even if a click throws, so no later test sees it.
        System.setProperty("epos2.printers", "TM-T20III Dapur|TCP:192.0.2.10");
        try {
            nav(home, R.id.nav_setting);
            click(screen(home), R.id.btn_printer);
            View printer = tab(home);
            printer.findViewById(R.id.rb_wireless).performClick();
            click(printer, R.id.btn_search);
            // btn_utama on the first result row makes that printer the main one, and the receipt
            // header then names it by its TCP target.
            click(row(printer, R.id.recyclerView, 0), R.id.btn_utama);
        } finally {
            System.clearProperty("epos2.printers");
        }
        nav(home, R.id.nav_pos);
    }

    /** Two Americanos for Kartika, who takes the points, paid with 50.000; ends on the thanks dialog. */
    private Sales sellToKartika(MainTabletActivity home) {
        View pos = screen(home);
        click(pos, R.id.btn_library);
        clickRow(pos, R.id.recyclerLibrary, "All Item");
        clickRow(pos, R.id.recyclerLibrary, "Americano");
        clickRow(pos, R.id.recyclerLibrary, "Americano");
        click(pos, R.id.btn_charge_bill);
        // The phone number finds a downloaded customer; taking the points before paying is what
        // puts the member and points lines on the receipt.
        type(dialog(), R.id.input_search, "081355556666");
        click(dialog(), R.id.btn_cari);
        click(dialog(), R.id.btn_add_point);
        // Two Americanos come to 36.000, so paying with the 50.000 cash row leaves 14.000 change,
        // the figure the receipt tests check.
        clickRow(dialog(), R.id.recyclerCash, "50.000");
        click(dialog(), R.id.btn_save);
        // The sale is read back as the first Sales row; its code and date feed the expected
        // receipt lines.
        return realm.where(Sales.class).findFirst();
    }

    /** A layout line of the given width: left, spaces, right. */
    private static String line(String left, String right, int width) {
        // Pads with width minus both lengths in spaces, e.g. x2 and 36.000 at 48 leave 40 spaces;
        // if the two texts are wider than width, repeat gets a negative count and throws.
        return left + " ".repeat(width - left.length() - right.length()) + right + "\n";
    }

    /** What the Epson stand-in printed after the first {@code from} characters, once the printer is let go. */
    private String printedFrom(int from) throws Exception {
        printerDone();
        // The file holds every print of the test in order, so a caller passes the length already
        // read to get only the newest print; the offset counts chars of the decoded text.
        return new String(Files.readAllBytes(printed.toPath()), StandardCharsets.UTF_8).substring(from);
    }

    private static void assertHas(String text, String... parts) {
        // The failure message carries both the missing part and the whole text, so a layout
        // mismatch can be read straight from the test output.
        for (String part : parts) assertTrue("no\n" + part + "\nin\n" + text, text.contains(part));
    }

    @Test
    public void receiptAndCheckoutSlipPrintOnEpson() throws Exception {
        MainTabletActivity home = homeWithOpenShift("100000");
        downloadCustomers();
        // The printer chosen now prints at once, with no reopening of the printer screen.
        choosePrinter(home);
        Sales sale = sellToKartika(home);
        View thanks = dialog();
        click(thanks, R.id.btn_cetak);
        String receipt = printedFrom(0);
        // The receipt opens with the target header, then the printer commands and the logo image
        // before any text.
        assertTrue(receipt.startsWith("=== TCP:192.0.2.10 ===\n[pulse]\n[align center]\n[image "));
        // Each part is matched on its own as a substring, so the order between parts is not
        // checked; the customer line is 8 chars of label plus 40 of name, exactly 48.
        assertHas(receipt, "Kedai Demo Pusat\nJl. Contoh No. 1, Bandung\n0221234567\n" + "-".repeat(48) + "\n#" + sale.getKode() + "\n",
                line(Tools.getDateTrx(sale.getDate()), Tools.getTimeTrx(sale.getDate()), 48),
                // A name too long for the line is cut to what fits.
                "Customer" + KARTIKA.substring(0, 40) + "\n",
                line("Kasir", "Kasir Demo", 48), line("Sales Type", "Dine In", 48),
                "Americano(Regular)\n" + line("x2", "36.000", 48),
                line("Subtotal", "36.000", 48) + line("Tunai", "50.000", 48) + "-".repeat(48) + "\n" + line("Kembalian", "14.000", 48),
                "Terima kasih atas kunjungan Anda\nWifi:\nKedaiDemo / kopi1234\nInstagram:\n@kedai.demo\n",
                line("Member Number", "+6281355556666", 48), line("  New Earned Points", "3", 48),
                line("  Closing Balance", "15", 48));
        assertTrue(receipt.endsWith("[cut]\n\n"));
        assertTrue(ShadowToast.showedToast("Cetak berhasil"));

        // The checkout slip is the second print in the same file, so it is read from where the
        // receipt ended.
        click(thanks, R.id.btn_co);
        String co = printedFrom(receipt.length());
        assertHas(co, "#" + sale.getKode() + "\n", line("Kasir", "Kasir Demo", 48), "Americano(Regular)\n" + line("x2", "", 48));
        // The slip lists items with an empty right column, so no price may appear anywhere on it.
        assertFalse(co.contains("36.000"));
    }

    @Test
    public void stickersPrintOnEpsonAfterTheReceipt() throws Exception {
        // Sticker printing is switched on before the home screen starts.
        SettingSession.setCetakSticker(true);
        MainTabletActivity home = start(1, "TCP:192.0.2.10");
        Sales sale = sellToKartika(home);
        nav(home, R.id.nav_activity);
        click(home.getWindow().getDecorView(), R.id.btn_cetak);
        String all = printedFrom(0);
        // The reprinted receipt comes first, so the last target header starts the sticker print.
        String stickers = all.substring(all.lastIndexOf("=== TCP:192.0.2.10 ==="));
        // Sticker head: the sale date on the left and the name cut to 34 chars on the right, then
        // the product name without its variant.
        String head = line(Tools.tglFmt(sale.getDate()), KARTIKA.substring(0, 34), 48) + "Americano\n";
        // One sticker per cup: 1/2 and 2/2 for the two Americanos.
        assertHas(stickers, line("No:" + sale.getKode(), "1/2", 48) + head, line("No:" + sale.getKode(), "2/2", 48) + head);
        // Splitting on the cut marker gives one piece more than there are cuts, so two cuts means
        // two stickers.
        assertEquals(2, stickers.split("\\[cut]").length - 1);
        // The receipt printed before the stickers is still present in the same output.
        assertTrue(all.contains(line("Kembalian", "14.000", 48)));
    }

    @Test
    public void bluetoothWritesStruk32ToTheSocket() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        SettingSession.setCetakSticker(true);
        // Type 2 with a Bluetooth address sends the print over an RFCOMM socket instead of the TCP
        // target.
        MainTabletActivity home = start(2, "00:11:22:33:44:55");
        Sales sale = sellToKartika(home);
        nav(home, R.id.nav_activity);
        click(home.getWindow().getDecorView(), R.id.btn_cetak);

        // Robolectric hands every RFCOMM socket out as one and the same.
        BluetoothSocket socket = adapter.getRemoteDevice("00:11:22:33:44:55").createRfcommSocketToServiceRecord(UUID.randomUUID());
        // The sink yields the bytes the app has written to the socket's output stream.
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The wait ends once the collected bytes finish with this six-byte sequence.
        byte[] end = {0x1D, 0x68, (byte) 0xA2, 0x1D, 0x77, 0x02};
        // waitFor re-checks this condition, and each check drains whatever is available into out,
        // so bytes add up across checks.
        waitFor("the receipt on the socket", () -> {
            try {
                while (sink.available() > 0) out.write(sink.read());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            byte[] got = out.toByteArray();
            // The length must exceed 6 so copyOfRange has the six trailing bytes with at least one
            // byte before them.
            return got.length > 6 && Arrays.equals(Arrays.copyOfRange(got, got.length - 6, got.length), end);
        });
        String receipt = out.toString(StandardCharsets.UTF_8);
        // At 32 columns the customer name keeps 24 chars (8 + 24 = 32), and items print without
        // the variant in brackets.
        assertHas(receipt, "#" + sale.getKode(), "Customer" + KARTIKA.substring(0, 24) + "\n", line("Kasir", "Kasir Demo", 32),
                "Americano\n" + line("x2", "36.000", 32), line("Subtotal", "36.000", 32), line("Tunai", "50.000", 32),
                line("Kembalian", "14.000", 32), "Terima kasih atas kunjungan Anda\n", line("  Closing Balance", "15", 32));
    }

    @Test
    public void bluetoothPrinterOutOfReachClosesTheConnectingDialog() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothSocket socket = adapter.getRemoteDevice("00:11:22:33:44:55").createRfcommSocketToServiceRecord(UUID.randomUUID());
        // The printer is off or out of range: Robolectric's socket refuses a connect once closed.
        shadowOf(socket).setConnectException(new IOException("out of range"));
        // Closing the socket first is what makes the later connect attempt fail.
        socket.close();
        SettingSession.setPrinter(new PrinterModel("Printer", "", "00:11:22:33:44:55"));
        SettingSession.setPrintKoneksi(2);
        // The Bluetooth printer saved above is connected on open, which shows the progress dialog.
        home();
        // get throws if no ProgressDialog was shown, failing the test at this point.
        Dialog connecting = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get();
        waitFor("the connecting dialog to close", () -> !connecting.isShowing());
        // The failed connect must not be reported as a connection.
        assertFalse("DeviceConnected".equals(ShadowToast.getTextOfLatestToast()));
    }
}
