/*
 * Checks the shift history list and the sales validation screen against closed shifts seeded for
 * outlet 1, driving both from the home activity's decor view. The first test opens a shift's
 * detail panel from the list and compares its figures and payment rows. The second goes from that
 * panel to TabletValidasiPenjualanActivity, toggles the check marks on sale rows, and opens one
 * sale's detail. marks turns each row's icon into a boolean by comparing the resource its drawable
 * was made from, and joins the values with spaces.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.validasi.TabletValidasiPenjualanActivity;
import com.cyvivik.pos.db.Validasi;

import org.junit.Test;

/** Shift history and sales validation, on the seeded closed shifts of outlet 1. */
public class ShiftHistoryTest extends JobTestBase {

    @Test
    public void historyListsClosedShiftsWithDetail() throws Exception {
        View root = home().getWindow().getDecorView();
        click(root, R.id.btn_history_shift);
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // Two closed shifts are listed, newest first, so row 0 is the later day.
        assertEquals(2, laidOut(list).getChildCount());
        assertEquals("2024-05-02 08:00:00 - 2024-05-02 16:05:00", text(list.getChildAt(0), R.id.txt_title));
        // Picking the earlier shift by its title opens its detail panel instead of the list.
        clickRow(root, R.id.recyclerView, "2024-05-01 08:00:00 - 2024-05-01 16:00:00");

        assertEquals(View.VISIBLE, root.findViewById(R.id.content_detail).getVisibility());
        assertEquals("2024-05-01 16:00:00", text(root, R.id.txt_selesai));
        assertEquals("3", text(root, R.id.txt_product_terjual));
        assertEquals("2", text(root, R.id.txt_jml_trx));
        assertEquals("200.000", text(root, R.id.txt_saldo_awal));
        // Starting cash, cash sales 36000 and cash in 20000.
        assertEquals("256.000", text(root, R.id.txt_total_diharapkan));
        RecyclerView detail = root.findViewById(R.id.recyclerDetail);
        laidOut(detail);
        // Only detail rows 1 and 2 are checked: the cash row with 36000 and the row after it with
        // 20000.
        assertEquals("Tunai", text(detail.getChildAt(1), R.id.txt_title));
        assertEquals("36.000", text(detail.getChildAt(1), R.id.txt_value));
        assertEquals("20.000", text(detail.getChildAt(2), R.id.txt_value));
        click(root, R.id.btn_back);
        // Back hides the detail panel and shows the list again.
        assertEquals(View.VISIBLE, root.findViewById(R.id.content_view).getVisibility());
    }

    @Test
    public void validationListsShiftSalesWithMarksAndDetail() throws Exception {
        View root = home().getWindow().getDecorView();
        click(root, R.id.btn_history_shift);
        clickRow(root, R.id.recyclerView, "2024-05-01 08:00:00 - 2024-05-01 16:00:00");
        click(root, R.id.btn_validasi);
        TabletValidasiPenjualanActivity validasi = follow(TabletValidasiPenjualanActivity.class);
        View screen = validasi.getWindow().getDecorView();

        // The shift is matched as the string "1", and Realm holds two validation rows for it.
        assertEquals(2, realm.where(Validasi.class).equalTo("shift", "1").findAll().size());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(2, laidOut(list).getChildCount());
        // Clicking the icon of row 1 toggles only that row.
        list.getChildAt(1).findViewById(R.id.img_view).performClick();
        assertEquals("false true", marks(list));
        // With some rows marked, btn_tandai marks every row; pressed again while all are marked,
        // it clears every row. So the marks go from false true, to true true, to false false.
        click(screen, R.id.btn_tandai);
        assertEquals("true true", marks(list));
        click(screen, R.id.btn_tandai);
        assertEquals("false false", marks(list));

        // The sale is picked by its total text, and its detail follows: 50000 paid against a 36000
        // total leaves 14000 change.
        clickRow(screen, R.id.recyclerView, "36.000");
        assertEquals("100001", text(screen, R.id.txt_kode));
        assertEquals("Rina", text(screen, R.id.txt_member));
        assertEquals("Tunai", text(screen, R.id.txt_pembayaran));
        assertEquals("Dine In", text(screen, R.id.txt_sales_type));
        assertEquals("50.000", text(screen, R.id.txt_bayar));
        assertEquals("14.000", text(screen, R.id.txt_kembali));
        RecyclerView items = screen.findViewById(R.id.recyclerProduct);
        assertEquals(1, laidOut(items).getChildCount());
        assertEquals("Americano", text(items.getChildAt(0), R.id.txt_nama));
    }

    /** Whether each sale row shows the check mark. */
    private static String marks(RecyclerView rv) {
        // Laying out first makes sure the rows exist as children before they are read.
        laidOut(rv);
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            ImageView icon = rv.getChildAt(i).findViewById(R.id.img_view);
            // The drawable is compared by the resource id its shadow recorded, not by object
            // identity. A space goes before every entry except the first.
            marks.append(i > 0 ? " " : "").append(shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_baseline_check_circle_24);
        }
        return marks.toString();
    }
}
