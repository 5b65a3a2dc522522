/*
 * Covers the POS screen's bill. Products and modifiers are added from the library. The tests also
 * cover search, favourites, the custom-amount keypad, line edits, discounts, item and total
 * promos, the sales-type switch, saved bills, split bills, pull-to-refresh, toppings and the
 * new-item form. Each test calls open() first, which sets home and root. The helpers tap rows by
 * index, read the bill back from realm with findAll, and read the charge button's text through
 * charge(). KOPI, MAKANAN and MEMBER are library row indices and depend on how the downloaded
 * categories are ordered.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Favorite;
import com.cyvivik.pos.db.ProductPrice;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.TempBill;
import com.cyvivik.pos.utils.Tools;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;

/** The POS screen's bill. */
public class PosBillTest extends JobTestBase {
    /** Library rows: Discount, All Item, then the categories by name. */
    private static final int KOPI = 2, MAKANAN = 3, MEMBER = 4;
    /**
     * Set by open(), which every test calls before anything else.
     */
    private MainTabletActivity home;
    private View root;

    private void open() throws Exception {
        home = homeWithOpenShift("100000");
        root = screen(home);
    }

    private int count(View parent, int listId) {
        return ((RecyclerView) parent.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Unlike the base class's text-matching clickRow, this overload taps view id inside the row at
     * index i.
     */
    private void clickRow(View parent, int listId, int i, int id) {
        click(row(parent, listId, i), id);
    }

    /** Ticks item i of modifier group g in the ProductModifierDialog; true if it stays ticked. */
    private boolean tick(int g, int i) {
        // The tap is followed by idle() so the adapter can rebind. The row is then looked up again
        // rather than reused, so the checkbox read is the one bound after the tap.
        row(row(dialog(), R.id.recyclerView, g), R.id.recyclerItem, i).findViewById(R.id.checked).performClick();
        idle();
        return ((CompoundButton) row(row(dialog(), R.id.recyclerView, g), R.id.recyclerItem, i).findViewById(R.id.checked)).isChecked();
    }

    /** Opens a library category (a row of the list) and taps one of its products. */
    private void add(int category, int item, int times) {
        // The first row tap opens the category. The library then stays on that category, so each
        // further tap hits product row item and adds one more.
        click(root, R.id.btn_library);
        clickRow(root, R.id.recyclerLibrary, category, R.id.content);
        for (int i = 0; i < times; i++) clickRow(root, R.id.recyclerLibrary, item, R.id.content);
    }

    /**
     * One tap leaves the bill untouched and the second one empties it, as editDeleteAndClearLines
     * shows with two lines left after the first tap.
     */
    private void clearBill() {
        click(root, R.id.txt_clear_sale);
        click(root, R.id.txt_clear_sale);
    }

    /** A finger pulled down the list; Robolectric never draws, so the draw's onAnimationEnd is called here. */
    private void swipe(ViewGroup v) throws Exception {
        // A synthetic pull at x 100: down at y 10, moves to 60 and then 800, and up at 800. All
        // events carry the same timestamp.
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60}, {MotionEvent.ACTION_MOVE, 800},
                {MotionEvent.ACTION_UP, 800}};
        for (int[] m : moves) v.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        // One second of looper time lets the pull's handling run before the animation end is
        // forced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // onAnimationEnd is not public, so reflection opens it and calls it on the
        // non-RecyclerView child, which is the refresh spinner.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < v.getChildCount(); i++) {
            if (!(v.getChildAt(i) instanceof RecyclerView)) end.invoke(v.getChildAt(i));  // the spinner
        }
    }

    private List<Billing> lines() {
        return realm.where(Billing.class).findAll();
    }

    private Billing line(int i) {
        return lines().get(i);
    }

    private String charge() {
        return text(root, R.id.btn_charge_bill);
    }

    @Test
    public void libraryAddsProductsAndModifiersAndTotalsTheBill() throws Exception {
        open();
        click(root, R.id.btn_library);
        assertEquals("Kopi", rowText(root, R.id.recyclerLibrary, KOPI, R.id.txt_title));
        add(KOPI, 0, 2);  // Americano, then +1
        assertEquals("3 items", text(root, R.id.txt_subtitle));
        assertEquals(36000f, line(0).getSub(), 0);

        // Cafe Latte has two variants and two modifier groups: the picker opens.
        clickRow(root, R.id.recyclerLibrary, 1, R.id.content);
        View d = dialog();
        click(d, R.id.btn_done);
        // The picker checks its rules in order. It first requires a variant, then Gula, and Gula
        // keeps only one tick, so ticking its second item does not stay.
        assertEquals("Variant Product Harus Dipilih Minimal 1!", snackbar(d));
        assertTrue(tick(0, 1) && tick(1, 0) && tick(1, 1));  // Large, Extra Shot, Oat Milk
        click(d, R.id.btn_done);
        assertEquals("Gula Harus Dipilih Minimal 1!", snackbar(d));
        assertTrue(tick(2, 0));
        assertFalse("Gula takes one", tick(2, 1));
        click(d, R.id.btn_done);
        assertEquals(3, line(1).getJmlModifier());
        assertEquals(43000f, line(1).getTotalWithModifier(), 0);  // 30000 + 6000 + 7000 + 0
        assertEquals("Cafe Latte (Large)", rowText(root, R.id.recyclerBill, 1, R.id.txt_nama));
        // 36000 for the Americanos plus 43000 for the Cafe Latte gives 79.000.
        assertEquals("Charge 79.000", charge());

        click(root, R.id.btn_back);
        // After going back, library row 1 (All Item) counts ten products.
        clickRow(root, R.id.recyclerLibrary, 1, R.id.content);
        assertEquals("10 items", text(root, R.id.txt_subtitle));
    }

    @Test
    public void searchFindsByNameWithinCategoryAndClears() throws Exception {
        open();
        click(root, R.id.btn_library);
        // The query "KOPI" matches only "Es Kopi Susu", so the match ignores case, and the title
        // switches to Pencarian.
        search(root, "KOPI");
        assertEquals("Pencarian", text(root, R.id.txt_title));
        assertEquals("1 items", text(root, R.id.txt_subtitle));
        assertEquals("Es Kopi Susu", rowText(root, R.id.recyclerLibrary, 0, R.id.txt_title));
        click(root, R.id.btn_clear_search);
        assertEquals("", text(root, R.id.input_search));

        click(root, R.id.btn_back);
        // Inside Makanan, the query "a" finds Croissant first, while "latte" finds nothing because
        // the search stays within the open category.
        clickRow(root, R.id.recyclerLibrary, MAKANAN, R.id.content);
        search(root, "a");
        assertEquals("Croissant", rowText(root, R.id.recyclerLibrary, 0, R.id.txt_title));
        search(root, "latte");
        assertEquals("0 items", text(root, R.id.txt_subtitle));
        click(root, R.id.btn_back);
        assertEquals("Discount", rowText(root, R.id.recyclerLibrary, 0, R.id.txt_title));
    }

    @Test
    public void favouritesAddUseAndDelete() throws Exception {
        open();
        click(root, R.id.btn_edit);
        for (int choice : new int[] {0, 3, 7}) {  // Diskon, category Makanan, Americano
            click(root, R.id.btn_add_favorite);
            clickRow(dialog(), R.id.recyclerView, choice, R.id.content);
        }
        click(root, R.id.btn_done_edit);
        // Favourite 2, Americano, adds at once. Favourite 1, a category, opens a dialog of its
        // products. Favourite 0, the discounts, lists the discounts to choose from.
        clickRow(root, R.id.recyclerFavorite, 2, R.id.content);
        clickRow(root, R.id.recyclerFavorite, 1, R.id.content);
        clickRow(dialog(), R.id.recyclerView, 0, R.id.content);  // Croissant
        clickRow(root, R.id.recyclerFavorite, 0, R.id.content);
        assertEquals("Potongan 5rb (5.000)", rowText(dialog(), R.id.recyclerView, 0, R.id.txt_title));
        clickRow(dialog(), R.id.recyclerView, 0, R.id.content);
        assertEquals("Americano", line(0).getProduct().getNama());
        assertEquals("Croissant", line(1).getProduct().getNama());
        // 18000 + 22000 − 5000 = 35.000.
        assertEquals("Charge 35.000", charge());

        // Deleting a favourite removes it both from realm and from the list.
        clickRow(root, R.id.recyclerFavorite, 0, R.id.btn_delete);
        assertEquals(2, realm.where(Favorite.class).findAll().size());
        assertEquals(2, count(root, R.id.recyclerFavorite));
    }

    /**
     * Category 11 with product 12 and category 1 with product 112: both ids join to "1112"; and
     * category 1 beside the Diskon entry, which is 1 too.
     */
    @Test
    public void favouritesOfProductsWhoseIdsJoinAlikeStayApart() throws Exception {
        JsonObject state = server.state();
        // Category 0 is copied as id 11 "Teh". Product 9 is copied twice, with new product ids,
        // category ids and variant ids 100 and 101, so the two copies don't collide with each
        // other or with the originals.
        JsonObject teh = state.getAsJsonArray("categories").get(0).getAsJsonObject().deepCopy();
        teh.addProperty("id", 11);
        teh.addProperty("nama", "Teh");
        state.getAsJsonArray("categories").add(teh);
        int[][] products = {{12, 11}, {112, 1}};
        String[] names = {"Teh Tarik", "Kopi Tubruk"};
        for (int i = 0; i < 2; i++) {
            JsonObject p = state.getAsJsonArray("products").get(9).getAsJsonObject().deepCopy();
            p.addProperty("id", products[i][0]);
            p.addProperty("nama", names[i]);
            p.addProperty("category_id", products[i][1]);
            p.getAsJsonArray("variant").get(0).getAsJsonObject().addProperty("id", 100 + i);
            p.getAsJsonArray("variant").get(0).getAsJsonObject().addProperty("product_id", products[i][0]);
            state.getAsJsonArray("products").add(p);
        }
        open();
        click(root, R.id.btn_edit);
        // Adds the four favourites by their row text in the add dialog.
        for (String name : new String[] {"Diskon", "Kopi", names[0], names[1]}) {
            click(root, R.id.btn_add_favorite);
            clickRow(dialog(), R.id.recyclerView, name);
        }
        click(root, R.id.btn_done_edit);
        // Deletes the "Kopi" category and Kopi Tubruk. If favourites matched on joined ids, these
        // deletions would also remove Diskon or Teh Tarik, so exactly those two must remain.
        for (String gone : new String[] {"Kopi", "Kopi Tubruk"}) {
            int i = 0;
            while (!rowText(root, R.id.recyclerFavorite, i, R.id.txt_title).equals(gone)) i++;
            clickRow(root, R.id.recyclerFavorite, i, R.id.btn_delete);
        }
        assertEquals(2, count(root, R.id.recyclerFavorite));
        assertEquals("Diskon Teh Tarik", rowText(root, R.id.recyclerFavorite, 0, R.id.txt_title) + " "
                + rowText(root, R.id.recyclerFavorite, 1, R.id.txt_title));
    }

    @Test
    public void customAmountKeypadAddsALineAndRefusesZero() throws Exception {
        open();
        click(root, R.id.btn_custom);
        click(root, R.id.btn_plus);
        assertEquals("Harga Tidak boleh kosong!", snackbar(root));
        // The digits 1, 5 and 00 give 1500, and del drops the last digit, leaving Rp 150.
        for (int id : new int[] {R.id.btn_1, R.id.btn_5, R.id.btn_00, R.id.btn_del}) click(root, id);
        assertEquals("Rp 150", text(root, R.id.txt_custom_calc));
        click(root, R.id.btn_clear);
        // Plus with a cleared amount adds no line. Neither does an amount of 00, which is zero and
        // is refused without a line.
        click(root, R.id.btn_plus);
        assertEquals(0, lines().size());
        click(root, R.id.btn_00);
        click(root, R.id.btn_plus);
        assertEquals(0, lines().size());
        click(root, R.id.btn_clear);
        // 2, 5, 0 and 00 give 25000. The line is stored with custom value 2, and the keypad resets
        // to Rp 0.
        for (int id : new int[] {R.id.btn_2, R.id.btn_5, R.id.btn_0, R.id.btn_00, R.id.btn_plus}) click(root, id);
        assertEquals(2, line(0).getCustom());
        assertEquals("Custom Amount", rowText(root, R.id.recyclerBill, 0, R.id.txt_nama));
        assertEquals("25.000", rowText(root, R.id.recyclerBill, 0, R.id.txt_total));
        assertEquals("Rp 0", text(root, R.id.txt_custom_calc));
        assertEquals("Charge 25.000", charge());
    }

    @Test
    public void editDeleteAndClearLines() throws Exception {
        open();
        add(KOPI, 0, 1);
        clickRow(root, R.id.recyclerBill, 0, R.id.content);
        View d = dialog();
        // Two plus taps take the quantity from 1 to 3. Diskon 10% on 3 × 18000 = 54000 is 5400, so
        // the charge is 48.600.
        click(d, R.id.btn_plus);
        click(d, R.id.btn_plus);
        type(d, R.id.input_note, "tanpa gula");
        clickRow(d, R.id.recyclerDiskon, 1, R.id.content);  // Diskon 10%
        click(d, R.id.btn_save);
        assertEquals(3, line(0).getQty());
        assertEquals("tanpa gula", line(0).getNotes());
        assertEquals(5400f, line(0).getDiskonAmount(), 0);
        assertEquals("Charge 48.600", charge());

        // A free Croissant carries promo 1: a discount is refused, the promo can be removed.
        add(MAKANAN, 0, 2);
        // The adapter gives promo rows no click listener: the editor is opened as a row tap would.
        ((PosTabletFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment)).onItemBilingContentClick(2);
        d = dialog();
        clickRow(d, R.id.recyclerDiskon, 0, R.id.content);
        assertEquals("Tidak Boleh menggunkan diskon, Promo masih aktif!", snackbar(d));
        click(d, R.id.btn_hapus_promo);
        click(d, R.id.btn_save);
        assertNull(line(2).getPromo());
        // Once the promo is removed, the line costs the Croissant's full 22000.
        assertEquals(22000f, line(2).getTotal(), 0);

        clickRow(root, R.id.recyclerBill, 0, R.id.btn_delete);
        assertEquals("Croissant", line(0).getProduct().getNama());
        click(root, R.id.txt_clear_sale);
        assertEquals(2, lines().size());
        click(root, R.id.txt_clear_sale);
        assertEquals(0, lines().size());
        assertEquals(View.VISIBLE, root.findViewById(R.id.txt_empty_billing).getVisibility());

        add(MAKANAN, 0, 2);  // deleting the line that earned a promo takes the promo line too
        clickRow(root, R.id.recyclerBill, 0, R.id.btn_delete);
        assertEquals(0, lines().size());
    }

    @Test
    public void discountsApplyListAndRemove() throws Exception {
        open();
        add(KOPI, 0, 1);
        add(MAKANAN, 0, 1);
        click(root, R.id.btn_library);
        // Library row 0 is Discount, which lists the two discounts.
        clickRow(root, R.id.recyclerLibrary, 0, R.id.content);
        assertEquals("2 Discount", text(root, R.id.txt_subtitle));
        clickRow(root, R.id.recyclerLibrary, 0, R.id.content);  // Potongan 5rb: the first line only
        assertEquals(0f, line(1).getDiskonAmount(), 0);
        assertEquals("Charge 35.000", charge());
        clickRow(root, R.id.recyclerLibrary, 1, R.id.content);  // Diskon 10%: every line
        assertEquals(2200f, line(1).getDiskonAmount(), 0);
        assertEquals("4.000", text(root, R.id.txt_biling_diskon));
        assertEquals("Charge 36.000", charge());

        click(root, R.id.content_biling_diskon);
        assertEquals(1, count(dialog(), R.id.recyclerView));
        assertEquals("Diskon 10%", rowText(dialog(), R.id.recyclerView, 0, R.id.txt_title));
        // Deleting the listed discount brings the charge back to the full 18000 + 22000.
        clickRow(dialog(), R.id.recyclerView, 0, R.id.btn_delete);
        assertNull(line(0).getDiskon());
        assertEquals("Charge 40.000", charge());
    }

    @Test
    public void itemPromosApplyWhenTheirRulesHold() throws Exception {
        open();
        add(MAKANAN, 0, 1);
        assertEquals(1, lines().size());
        clickRow(root, R.id.recyclerLibrary, 0, R.id.content);  // two Croissants: one more free
        assertEquals(3, line(1).getCustom());
        assertEquals(1, line(1).getPromo().getId());
        assertTrue(line(0).isSyaratPromo());
        assertEquals("Charge 44.000", charge());

        // Three Americanos cost 54000, and their 10% promo line takes 5400 off: 44000 + 54000 −
        // 5400 = 92.600.
        add(KOPI, 0, 3);  // three of category Kopi: 10% off that line
        assertEquals(2, line(3).getPromo().getId());
        assertEquals("Diskon Promo (%)", rowText(root, R.id.recyclerBill, 3, R.id.txt_nama));
        assertEquals("Charge 92.600", charge());
    }

    @Test
    public void itemPromoRefusedOutsideItsRules() throws Exception {
        open();
        Promo promo = realm.where(Promo.class).equalTo("id", 1).findFirst();
        // Once the quota is marked used up, two Croissants add no promo line.
        realm.executeTransaction(r -> {  // quota used up
            promo.setWithKuota(true);
            promo.setTerpakai(100);
        });
        add(MAKANAN, 0, 2);
        assertEquals(1, lines().size());

        SimpleDateFormat hhmmss = new SimpleDateFormat("HH:mm:ss");
        long hour = 3600000, now = System.currentTimeMillis();
        // The start and end are written as HH:mm:ss times one and two hours ahead, so the promo is
        // not yet active.
        realm.executeTransaction(r -> {  // from an hour from now, for an hour
            promo.setTerpakai(0);
            promo.setStartTime(hhmmss.format(new Date(now + hour)));
            promo.setEndTime(hhmmss.format(new Date(now + 2 * hour)));
        });
        clearBill();
        add(MAKANAN, 0, 2);
        assertEquals(1, lines().size());

        // Clearing the start time lifts the time rule, leaving the sales type as the only reason
        // for refusal.
        realm.executeTransaction(r -> promo.setStartTime(""));
        clearBill();
        click(root, R.id.btn_sales_type);
        clickRow(dialog(), R.id.recyclerView, 2, R.id.cardView);  // GrabFood has no promo
        add(MAKANAN, 0, 2);
        assertEquals(1, lines().size());
    }

    @Test
    public void totalPromoFromItsMinimum() throws Exception {
        open();
        // A single MEMBER product stays below the total promo's minimum. The second tap brings the
        // subtotal to 100000, and 10.000 comes off, leaving 90.000.
        add(MEMBER, 0, 1);
        assertEquals(View.GONE, root.findViewById(R.id.content_biling_promo).getVisibility());
        clickRow(root, R.id.recyclerLibrary, 0, R.id.content);  // 100000
        assertEquals(View.VISIBLE, root.findViewById(R.id.content_biling_promo).getVisibility());
        assertEquals("Belanja 100rb Potong 10rb (10.000)", text(root, R.id.txt_promo_tot));
        assertEquals("Charge 90.000", charge());
    }

    @Test
    public void changingSalesTypeAsksClearsAndSwitches() throws Exception {
        open();
        add(KOPI, 0, 1);
        click(root, R.id.btn_sales_type);
        // Changing the sales type while the bill has lines first asks for confirmation. The
        // positive button empties the bill and switches to GrabFood.
        clickRow(dialog(), R.id.recyclerView, 2, R.id.cardView);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Mengganti Sales Type aka menghapus list penjualan, Apakah anda yakin ?",
                shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, lines().size());
        assertEquals("GrabFood", text(root, R.id.txt_sales_type));
        assertEquals(View.VISIBLE, root.findViewById(R.id.content_library).getVisibility());
        clickRow(root, R.id.recyclerLibrary, KOPI, R.id.content);
        // After the switch, the library shows GrabFood prices: the price in row 2 must match the
        // ProductPrice of product 2 under sales type 3.
        ProductPrice grab = realm.where(ProductPrice.class).equalTo("product.id", 2L).equalTo("salesType.id", 3L).findFirst();
        assertEquals(Tools.rupiah(String.valueOf(grab.getHarga())), rowText(root, R.id.recyclerLibrary, 2, R.id.txt_harga));
    }

    @Test
    public void saveListAndRestoreBills() throws Exception {
        open();
        click(root, R.id.btn_save_bill);
        // Saving an empty bill is refused, and saving without a name sets an error on the name
        // field.
        assertEquals("Billing Kosong!", snackbar(root));
        add(KOPI, 0, 2);
        add(MAKANAN, 0, 2);
        String saved = charge();
        click(root, R.id.btn_save_bill);
        EditText nama = dialog().findViewById(R.id.input_nama);
        click(dialog(), R.id.btn_save);
        assertEquals("Isian Nama tidak boleh kosong!", nama.getError().toString());
        nama.setText("Meja 1");
        click(dialog(), R.id.btn_save);
        assertEquals(0, lines().size());
        // The saved bill keeps two lines, without the free promo line.
        assertEquals(2, realm.where(TempBill.class).findFirst().getTempBills().size());  // no promo line

        add(KOPI, 0, 1);
        click(root, R.id.btn_save_bill);
        nama = dialog().findViewById(R.id.input_nama);
        nama.setText("Meja 1");
        click(dialog(), R.id.btn_save);
        // A second bill saved under a name already in use is refused.
        assertEquals("Nama Sudah terpakai !", nama.getError().toString());
        nama.setText("Meja 2");
        click(dialog(), R.id.btn_save);

        click(root, R.id.btn_list_bill);
        // Restoring the first saved bill recomputes its promo, so the free line returns and the
        // charge matches. The restored bill leaves the saved list, which keeps one.
        clickRow(dialog(), R.id.recyclerView, 0, R.id.content);
        assertEquals(3, lines().size());  // Americano x2, Croissant x2 and its free Croissant again
        assertEquals(2, line(0).getQty());
        assertEquals(saved, charge());
        assertEquals(1, realm.where(TempBill.class).findAll().size());
    }

    @Test
    public void splitBillSendsOnlyTheChosenLinesToPayment() throws Exception {
        open();
        add(KOPI, 0, 1);
        add(MAKANAN, 0, 1);
        click(root, R.id.btn_custom);
        // 5, 00 and 0 make a custom amount of 5000, which the split dialog leaves out.
        for (int id : new int[] {R.id.btn_5, R.id.btn_00, R.id.btn_0, R.id.btn_plus}) click(root, id);
        click(root, R.id.btn_split_bill);
        View d = dialog();
        assertEquals(2, count(d, R.id.recyclerView));  // no custom amount
        click(d, R.id.btn_split);
        assertEquals("Billing Split Tidak boleh 0", snackbar(d));
        // Ticking both lines gives 18000 + 22000 = 40.000. Tapping row 0 again unticks Americano
        // and leaves Croissant's 22.000.
        clickRow(d, R.id.recyclerView, 1, R.id.content);
        clickRow(d, R.id.recyclerView, 0, R.id.content);
        assertEquals("40.000", text(d, R.id.txt_total));
        clickRow(d, R.id.recyclerView, 0, R.id.content);
        assertEquals("22.000", text(d, R.id.txt_total));
        click(d, R.id.btn_split);

        assertEquals(1, PosTabletFragment.getSpliedBillings().size());
        click(dialog(), R.id.btn_skip);  // LoyaltyTabletDialog, then BayarTabletDialog
        assertEquals("22.000", text(dialog(), R.id.txt_title));
    }

    @Test
    public void pullToRefreshDownloadsMasterDataAgain() throws Exception {
        open();
        // Category 6 is added only on the server, so it can appear only through the refresh.
        server.state().getAsJsonArray("categories")
                .add(JsonParser.parseString("{id: 6, nama: 'Minuman', ket: '', toping: false}"));
        click(root, R.id.btn_library);
        SwipeRefreshLayout swipe = root.findViewById(R.id.swipeRefresh);
        swipe(swipe);
        waitFor("the refresh chain", () -> !swipe.isRefreshing());
        // Rows run Discount, All Item, then the categories by name, so Minuman comes after Member
        // at row 5.
        assertEquals("Minuman", rowText(root, R.id.recyclerLibrary, 5, R.id.txt_title));
        assertNotNull(realm.where(Category.class).equalTo("id", 6L).findFirst());
    }

    @Test
    public void toppingsJoinTheirLine() throws Exception {
        open();
        add(KOPI, 0, 1);
        // The topping button is never shown in the bill, but performClick still runs its listener.
        View toping = row(root, R.id.recyclerBill, 0).findViewById(R.id.btn_toping);
        assertEquals(View.GONE, toping.getVisibility());  // hidden in every branch of the adapter
        assertTrue(toping.performClick());
        idle();
        View d = dialog();
        assertEquals(3, count(d, R.id.recyclerView));
        // Picking toppings 0 and 2 adds two topping lines after the Americano. 18000 + 5000 + 7000
        // gives 30.000.
        clickRow(d, R.id.recyclerView, 0, R.id.content);
        clickRow(d, R.id.recyclerView, 2, R.id.content);
        click(d, R.id.btn_save);
        assertEquals(3, lines().size());
        assertTrue(line(0).isWithToping() && line(2).isToping());
        assertEquals(2, line(0).getBillingTopings().size());
        assertEquals("Charge 30.000", charge());  // Americano 18.000, Boba 5.000, Oat Milk 7.000
        assertEquals(View.VISIBLE, row(root, R.id.recyclerBill, 0).findViewById(R.id.btn_check).getVisibility());
    }

    @Test
    public void createNewItemFormSwitchesPriceFields() throws Exception {
        open();
        click(root, R.id.btn_new_item);
        View d = dialog();
        // The form's spinner holds six entries. Ticking check_multiple hides the single price
        // field and lists five price rows.
        assertEquals(6, ((Spinner) d.findViewById(R.id.spinner)).getAdapter().getCount());
        assertEquals(View.VISIBLE, d.findViewById(R.id.input_price).getVisibility());
        d.findViewById(R.id.check_multiple).performClick();
        assertEquals(View.GONE, d.findViewById(R.id.input_price).getVisibility());
        assertEquals(5, count(d, R.id.recyclerPrice));
        click(d, R.id.btn_back);
        // The back button closes the form dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
