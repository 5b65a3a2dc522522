/*
 * Checks three report screens of the tablet home by reading their lists back as text. The first is
 * the items-sold totals after a few cash sales, together with its name search. The second is the
 * product list, whose availability switch posts a status to the server and reloads the category.
 * The third is the promo list with its detail panel. The rows helper turns each list into one
 * string per row with columns joined by a bar, so each assertion compares whole rows.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Items sold, product availability, promo list. */
public class ReportsTest extends JobTestBase {

    /** Each row of a list as the texts of the given views, joined with "|". */
    private List<String> rows(View parent, int listId, int... ids) {
        // A view holder is read for every adapter position, so each row has to be bound; the list
        // goes through laidOut first.
        RecyclerView rv = laidOut(parent.findViewById(listId));
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            StringBuilder s = new StringBuilder();
            for (int id : ids) {
                TextView t = row.findViewById(id);
                // Columns stop at the first id a row lacks, so a row with none of them gives an
                // empty string, as the first items-sold row does; a view that exists but has empty
                // text still adds a bar, as in Croissant||Min: 2.
                if (t == null) break;
                s.append(s.length() > 0 ? "|" : "").append(t.getText());
            }
            out.add(s.toString());
        }
        return out;
    }

    /** One sale of the given product of the "All Item" list, paid with the given cash row. */
    private void sell(MainTabletActivity home, String product, int times, String cash) {
        View pos = home.getWindow().getDecorView();
        click(pos, R.id.btn_library);
        clickRow(pos, R.id.recyclerLibrary, "All Item");
        // Each click adds one more of the product, so a times value of 2 gives two units on one
        // bill.
        for (int i = 0; i < times; i++) clickRow(pos, R.id.recyclerLibrary, product);
        click(pos, R.id.btn_charge_bill);
        // Skips the customer step, so these sales carry no member or points.
        click(dialog(), R.id.btn_skip);
        clickRow(dialog(), R.id.recyclerCash, cash);
        click(dialog(), R.id.btn_save);
    }

    @Test
    public void itemsSoldSumsEachProductAndSearchesByName() throws Exception {
        MainTabletActivity home = homeWithOpenShift("100000");
        sellAmericano(home);
        nav(home, R.id.nav_pos);
        sellAmericano(home);
        nav(home, R.id.nav_pos);
        // Two croissants earn the free one of "Beli 2 Croissant Gratis 1" (a custom 3 line).
        sell(home, "Croissant", 2, "44.000");
        nav(home, R.id.nav_terjual);
        View root = screen(home);
        int[] cols = {R.id.txt_nama, R.id.txt_jml, R.id.txt_total};
        List<String> all = rows(root, R.id.recyclerView, cols);
        // Three rows: a first one with none of the three columns, then one per product.
        assertEquals(3, all.size());
        // Two separate one-Americano sales add up to 2 units and 36.000.
        assertEquals("Americano|2|36.000", all.get(1));
        // The free croissant adds to the count but not to the total: 3 units, 44.000 for the two
        // paid.
        assertEquals("Croissant|3|44.000", all.get(2));

        // The search counts bought lines only (custom 1), by name in any case.
        search(root, " croI ");
        // Surrounding spaces are trimmed and the empty first row stays, while Croissant now counts
        // only the 2 bought.
        assertEquals("[, Croissant|2|44.000]", rows(root, R.id.recyclerView, cols).toString());
        search(root, "teh");
        // A name that matches nothing leaves only that empty first row.
        assertEquals(1, rows(root, R.id.recyclerView, cols).size());
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_clear_search).getVisibility());
        // The clear button empties the field and hides itself again.
        click(root, R.id.btn_clear_search);
        assertEquals("", text(root, R.id.input_search));
        assertEquals(View.GONE, root.findViewById(R.id.btn_clear_search).getVisibility());
    }

    /** The switch of variant v of product row p of the product list. */
    private CompoundButton toggle(View root, int p, int v) {
        // p picks the product row of the detail list and v the variant row inside it, e.g. 2 and 1
        // is the Large of Cafe Latte.
        return row(row(root, R.id.recyclerDetail, p), R.id.recyclerView, v).findViewById(R.id.switch_status);
    }

    @Test
    public void productSwitchPostsStatusAndReloadsCategory() throws Exception {
        MainTabletActivity home = home();
        nav(home, R.id.nav_product);
        View root = screen(home);
        // Each category shows a two-letter icon text beside its title.
        assertEquals("[KO|Kopi, MA|Makanan, ME|Member, TO|Topping, PI|Pilihan Gula]",
                rows(root, R.id.recyclerView, R.id.txt_icon, R.id.txt_title).toString());
        clickRow(root, R.id.recyclerView, "Kopi");
        assertEquals("[Americano, Es Kopi Susu, Cafe Latte]", rows(root, R.id.recyclerDetail, R.id.txt_title).toString());
        View latte = row(root, R.id.recyclerDetail, 2);
        assertEquals("[Regular|AVAILABLE, Large|AVAILABLE]",
                rows(latte, R.id.recyclerView, R.id.txt_variant, R.id.txt_status).toString());

        CompoundButton large = toggle(root, 2, 1);
        // Checked means AVAILABLE, so one click asks for UNAVAILABLE.
        assertTrue(large.isChecked());
        large.performClick();
        // Lets the request to the test server and the reload finish before the server state is
        // read.
        idle();
        // The server records the new status under key 1004 of grabStatus.
        assertEquals("UNAVAILABLE", server.state().getAsJsonObject("grabStatus").get("1004").getAsString());
        assertEquals("Cafe Latte UNAVAILABLE", snackbar(root.getRootView()));
        // The reload rebinds the list, so the row is looked up again rather than reused from
        // before.
        latte = row(root, R.id.recyclerDetail, 2);
        assertEquals("[Regular|AVAILABLE, Large|UNAVAILABLE]",
                rows(latte, R.id.recyclerView, R.id.txt_variant, R.id.txt_status).toString());
        // Only the toggled variant changes, and Regular keeps its switch on.
        assertFalse(toggle(root, 2, 1).isChecked());
        assertTrue(toggle(root, 2, 0).isChecked());

        // The search filters the loaded category; an empty one brings it all back.
        search(root, "LAT");
        assertEquals("[Cafe Latte]", rows(root, R.id.recyclerDetail, R.id.txt_title).toString());
        // Text made only of spaces counts as empty.
        search(root, "  ");
        assertEquals(3, rows(root, R.id.recyclerDetail, R.id.txt_title).size());
    }

    @Test
    public void promoListShowsEachPromosDetail() throws Exception {
        MainTabletActivity home = home();
        nav(home, R.id.nav_promo);
        View root = screen(home);
        // The detail panel stays hidden until a promo is clicked.
        assertEquals(View.GONE, root.findViewById(R.id.content_detail).getVisibility());
        assertEquals("[Beli 2 Croissant Gratis 1|2024-01-01 s/d 2030-12-31|Promo Items, "
                        + "Diskon Kopi 10%|2024-01-01 s/d 2030-12-31|Promo Items, "
                        + "Belanja 100rb Potong 10rb|2024-01-01 s/d 2030-12-31|Promo Total]",
                rows(root, R.id.recyclerView, R.id.txt_nama, R.id.txt_waktu, R.id.txt_ket).toString());
        // Shared columns for the condition and reward lists; a missing variant shows as an empty
        // middle column.
        int[] cols = {R.id.txt_nama, R.id.txt_variant, R.id.txt_min};

        clickRow(root, R.id.recyclerView, "Beli 2 Croissant Gratis 1");
        assertEquals(View.VISIBLE, root.findViewById(R.id.content_detail).getVisibility());
        assertEquals("Promo Items", text(root, R.id.txt_tipe));
        assertEquals("[Dine In, Take Away]", rows(root, R.id.recyclerSalestype, R.id.txt_nama).toString());
        assertEquals("Berdasarkan Item", text(root, R.id.txt_syarat));
        assertEquals("[Croissant||Min: 2]", rows(root, R.id.recyclerNeedCust, cols).toString());
        assertEquals("Free Item", text(root, R.id.txt_reward));
        assertEquals("[Croissant|Regular|Free: 1]", rows(root, R.id.recyclerReward, cols).toString());
        assertEquals("0/100", text(root, R.id.txt_kuota));

        clickRow(root, R.id.recyclerView, "Diskon Kopi 10%");
        // Clicking another promo replaces the detail in place, and this one allows Dine In only.
        assertEquals("[Dine In]", rows(root, R.id.recyclerSalestype, R.id.txt_nama).toString());
        assertEquals("Berdasarkan Kategori", text(root, R.id.txt_syarat));
        assertEquals("[Kopi||3]", rows(root, R.id.recyclerNeedCust, cols).toString());
        assertEquals("Potongan", text(root, R.id.txt_reward));
        assertEquals("[10%||]", rows(root, R.id.recyclerReward, cols).toString());
        // This promo shows ~ in the quota field instead of a count.
        assertEquals("~", text(root, R.id.txt_kuota));

        clickRow(root, R.id.recyclerView, "Belanja 100rb Potong 10rb");
        assertEquals("Promo Total", text(root, R.id.txt_tipe));
        // A total promo has no condition text and no condition rows, and its reward is a fixed
        // amount rather than a percent.
        assertEquals("", text(root, R.id.txt_syarat));
        assertEquals(0, rows(root, R.id.recyclerNeedCust, cols).size());
        assertEquals("[10.000||]", rows(root, R.id.recyclerReward, cols).toString());
    }
}
