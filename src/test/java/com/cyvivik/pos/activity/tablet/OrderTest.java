/*
 * Exercises the POS online-order dialog in three tests. The first lists orders, colours each by
 * status and shows one order's detail pane. The second records an order as a sale with btn_pilih
 * and switches to the activity screen. The third swaps an order line for a product of the same
 * price and loads the lines into the bill. order() opens the home with a shift, downloads
 * customers, opens the dialog and taps the row with the given code. The home field that order()
 * sets is read afterwards to reach the POS screen and its fragments.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.Shift;

import org.junit.Test;

import java.util.List;

/** Online orders on the POS. */
public class OrderTest extends JobTestBase {
    /**
     * Set by order(), or directly by the listing test.
     */
    private MainTabletActivity home;

    /** The order dialog on the POS, showing the detail of the order with the given code. */
    private View order(String kode) throws Exception {
        home = homeWithOpenShift("100000");
        // Customers are downloaded first so the order's customer can be matched locally. The pilih
        // test reads that customer's name from the sale.
        downloadCustomers();
        click(screen(home), R.id.btn_order);
        View d = dialog();
        clickRow(d, R.id.recyclerView, kode);
        return d;
    }

    @Test
    public void orderDialogListsOrdersAndShowsTheirDetail() throws Exception {
        home = homeWithOpenShift("100000");
        click(screen(home), R.id.btn_order);
        View d = dialog();
        // Five orders are listed. Row 2 is ORD-0103, whose CANCELLED status is drawn in the danger
        // colour.
        assertEquals(5, ((RecyclerView) d.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        View cancelled = row(d, R.id.recyclerView, 2);
        assertEquals("ORD-0103", text(cancelled, R.id.txt_kode));
        assertEquals("CANCELLED", text(cancelled, R.id.txt_status));
        assertEquals(d.getResources().getColor(R.color.danger), ((TextView) cancelled.findViewById(R.id.txt_status)).getCurrentTextColor());

        // The detail pane opens inside the same dialog. Its totals work out as 36.000 minus 5.000
        // equals 31.000, written with dots as thousands separators.
        clickRow(d, R.id.recyclerView, "ORD-0101");
        View detail = d.findViewById(R.id.content_detail);
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals("GF-839201", text(detail, R.id.txt_external));
        assertEquals("Grab Food", text(detail, R.id.txt_from));
        assertEquals("36.000", text(detail, R.id.txt_subtotal));
        assertEquals("5.000", text(detail, R.id.txt_diskon));
        assertEquals("31.000", text(detail, R.id.txt_total));
        View line = row(d, R.id.recyclerDetail, 0);
        assertEquals("Cafe Latte (Large)", text(line, R.id.txt_nama));
        // The first line has a nested list of its own, which holds two entries here.
        assertEquals(2, ((RecyclerView) line.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The back button swaps the detail pane for the list pane without closing the dialog.
        click(d, R.id.btn_back);
        assertEquals(View.VISIBLE, d.findViewById(R.id.content_list).getVisibility());
    }

    @Test
    public void pilihRecordsTheOrderAsSaleAndOpensActivity() throws Exception {
        View d = order("ORD-0104");
        click(d, R.id.btn_pilih);

        // The sale keeps the order's source, id 104, its customer, two items and a total of 42000.
        // The open shift's transaction count stays 0.
        Sales sale = realm.where(Sales.class).findFirst();
        assertTrue(sale.isOrder());
        assertEquals("Internal Order", sale.getOrderFrom());
        assertEquals(104, sale.getOrderID());
        assertEquals("Rina", sale.getCustomer().getNama());
        assertEquals(2, sale.getSalesItems().size());
        assertEquals(42000f, sale.getFinalTotal(), 0);
        assertEquals(0, realm.where(Shift.class).equalTo("closing", false).findFirst().getJml_trx());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AktivitasTabletFragment);
    }

    @Test
    public void withEditLoadsTheLinesIntoTheBillAfterSwappingAProductOfTheSamePrice() throws Exception {
        View d = order("ORD-0105");
        // Es Kopi Susu at Go Food's 25.000: Cafe Latte costs the same.
        clickRow(d, R.id.recyclerDetail, "Es Kopi Susu (Regular)");
        // The swap dialog offers only products at the line's price, which here is just Cafe Latte.
        View edit = dialog();
        assertEquals("Es Kopi Susu - 25.000", text(edit, R.id.txt_subtitle));
        RecyclerView products = edit.findViewById(R.id.recyclerView);
        assertEquals(1, products.getAdapter().getItemCount());
        clickRow(edit, R.id.recyclerView, "Cafe Latte");
        // btn_with_edit belongs to the order dialog, not to the swap dialog.
        click(d, R.id.btn_with_edit);

        List<Billing> bill = realm.where(Billing.class).findAll();
        assertEquals(1, bill.size());
        assertEquals("Cafe Latte", bill.get(0).getProduct().getNama());
        // The quantity 2 carries over from the order, and 2 × 25000 gives 50000. The POS also
        // switches its sales type to the order's GoFood.
        assertEquals(2, bill.get(0).getQty());
        assertEquals(50000f, bill.get(0).getSub(), 0);
        assertEquals("GoFood", text(screen(home), R.id.txt_sales_type));
        assertEquals("50.000", text(screen(home), R.id.txt_biling_grand));
    }
}
