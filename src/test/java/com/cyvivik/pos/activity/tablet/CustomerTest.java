/*
 * Drives the POS customer dialog under Robolectric against the test server kept by JobTestBase.
 * One test searches the downloaded customer list, attaches a customer to the sale, detaches it,
 * and follows an inactive customer's activation link into WhatsApp Business. The other test walks
 * the new-customer form through each refusal before a valid save. Both tests start from list(),
 * which opens the home with a shift open, downloads the customers and opens the list dialog.
 * Results are checked three ways: in server.state(), in realm rows, and in the text on screen.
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
import com.cyvivik.pos.db.Customer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Customers on the POS. */
public class CustomerTest extends JobTestBase {
    /**
     * Set by list(), so each test must call list() before reaching the POS screen through it.
     */
    private MainTabletActivity home;

    /** The customer list on the POS, once the customers are downloaded (the network comes up). */
    private View list() throws Exception {
        // The order matters: the customers are downloaded only after the home is up, and the
        // add-customer button is tapped last so the dialog opens with them already stored.
        home = homeWithOpenShift("100000");
        downloadCustomers();
        click(screen(home), R.id.btn_add_cust);
        return dialog();
    }

    @Test
    public void customersAreSearchedShownAttachedAndDetached() throws Exception {
        View list = list();
        // The downloaded set holds four customers, and the form test relies on that count when it
        // checks the server and then expects id 5.
        assertEquals("4 Customer", text(list, R.id.txt_jml_cust));
        // The upper-case query still narrows the list to "Rina" alone, so the search ignores case.
        search(list, "RIN");
        assertEquals("1 Customer", text(list, R.id.txt_jml_cust));
        // Tapping the row opens the customer's detail as another dialog, which dialog() then
        // returns.
        clickRow(list, R.id.recyclerView, "Rina");
        View d = dialog();
        assertEquals("+6281234567890", text(d, R.id.txt_phone));
        assertEquals("33", text(d, R.id.txt_point));
        assertEquals("6", text(d, R.id.txt_jml_visit));
        assertEquals("Aktif", text(d, R.id.txt_status));
        // An active customer gets no activation button.
        assertEquals(View.GONE, d.findViewById(R.id.btn_kirim_aktivasi).getVisibility());
        // Putting the customer on the sale writes the name onto the POS button and also closes the
        // list dialog.
        click(d, R.id.btn_add_sale);
        assertEquals("Rina", text(screen(home), R.id.btn_add_cust));
        assertFalse(list.isShown());

        // With a customer on the sale the button opens that customer's detail.
        click(screen(home), R.id.btn_add_cust);
        d = dialog();
        // The detail that opens for the attached customer hides the add button and offers the
        // remove button instead.
        assertEquals(View.GONE, d.findViewById(R.id.btn_add_sale).getVisibility());
        // The detail dialog stays open after the removal, so the same view is checked again and
        // the add button is back.
        click(d, R.id.btn_del_sale);
        assertEquals("Add Customer", text(screen(home), R.id.btn_add_cust));
        assertEquals(View.VISIBLE, d.findViewById(R.id.btn_add_sale).getVisibility());

        // An inactive customer's activation link goes to WhatsApp Business, once it is installed.
        click(screen(home), R.id.btn_add_cust);
        clickRow(dialog(), R.id.recyclerView, "Joko");
        d = dialog();
        assertEquals("Belum Aktif", text(d, R.id.txt_status));
        // On this first tap the package is not installed yet, so only the toast appears and no
        // activity starts.
        click(d, R.id.btn_kirim_aktivasi);
        assertEquals("Silahkan Install Whatsapp Business terlebih dahulu", ShadowToast.getTextOfLatestToast());
        // Registering a package under this name is enough for the package manager to report
        // WhatsApp Business as installed.
        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp.w4b";
        shadowOf(app.getPackageManager()).installPackage(wa);
        click(d, R.id.btn_kirim_aktivasi);
        // On the second tap an activity is started whose data is the send link: the customer's
        // phone in international form and a text naming the customer and ending in the activation
        // path.
        Uri uri = shadowOf(app).getNextStartedActivity().getData();
        assertTrue(uri.toString(), uri.toString().startsWith("https://api.whatsapp.com/send?phone=+6285711112222&text="));
        assertTrue(uri.getQueryParameter("text").contains("Hai, *Joko*\n"));
        assertTrue(uri.getQueryParameter("text").endsWith("/aktivasi/3"));
    }

    @Test
    public void customerFormRefusesEachCaseThenPostsAndStoresTheNewCustomer() throws Exception {
        View list = list();
        click(list, R.id.btn_new_cust);
        View form = dialog();
        // Each row holds a name, an email, a phone and the expected snackbar. Each row fixes one
        // more field until the next check fails. The last two rows reuse an email and a phone that
        // downloaded customers already hold: "+62 812-3456-7890" clashes with Rina's
        // +6281234567890 once the spaces and dashes are dropped.
        String[][] cases = {
                {"", "", "", "Nama tidak boleh kosong"},
                {"Budi", "", "", "Email tidak boleh kosong"},
                {"Budi", "budi@", "", "Format email tidak valid"},
                {"Budi", "budi@mail.example", "", "No. Handphone tidak boleh kosong"},
                {"Budi", "budi@mail.example", "12345", "No. Handphone tidak valid"},
                {"Budi", "rina@mail.example", "0811 2233 4455", "Email sudah terdaftar"},
                {"Budi", "budi@mail.example", "+62 812-3456-7890", "No. Handphone sudah terdaftar"}};
        for (String[] c : cases) {
            // All three fields are retyped on every pass so no value carries over from the
            // previous case.
            type(form, R.id.input_nama, c[0]);
            type(form, R.id.input_email, c[1]);
            type(form, R.id.input_phone, c[2]);
            click(form, R.id.btn_save);
            assertEquals(c[3], snackbar(form));
        }
        // None of the refused cases reached the server.
        assertEquals(4, server.state().getAsJsonArray("customers").size());

        type(form, R.id.input_phone, "0811 2233 4455");
        click(form, R.id.btn_save);
        assertEquals("81122334455", server.state().getAsJsonArray("customers").get(4).getAsJsonObject().get("phone").getAsString());
        // The local row takes the server's id, which is 5 after the four downloaded customers, and
        // is marked as synced.
        Customer budi = realm.where(Customer.class).equalTo("phone", "81122334455").findFirst();
        assertEquals(5, budi.getId());
        assertEquals("Budi", budi.getNama());
        assertTrue(budi.isSync());
        assertFalse(form.isShown());
        // The list behind the form updates its count once the form closes.
        assertEquals("5 Customer", text(list, R.id.txt_jml_cust));
    }
}
