/*
 * Runs the tablet point-of-sale screen: the current bill, three ways of adding to it (favorites
 * grid, library browser and a custom-price keypad), and the totals shown for it. Storage and
 * pricing go through PosTabletFragmentPresenter, and results come back through the
 * PosTabletFragmentListener callbacks. Each bill refresh refills billingModels in place and runs
 * calcBiling, which derives total, promoTotAmount and grandTot. Checkout dialogs reach the live
 * fragment through static accessors to set customer, payment, redeem, point and split state, then
 * call saveSales, and onSaveSalesSuccess resets that state. Swipe-to-refresh runs a chain of sync
 * calls in which each success callback starts the next step.
 */
package com.cyvivik.pos.activity.tablet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.scanner.ScannerActivity;
import com.cyvivik.pos.activity.tablet.dialog.AddFavoriteDialog;
import com.cyvivik.pos.activity.tablet.dialog.BillingDiskonItemDialog;
import com.cyvivik.pos.activity.tablet.dialog.CreateNewItemDialog;
import com.cyvivik.pos.activity.tablet.dialog.CustomerDetailDialog;
import com.cyvivik.pos.activity.tablet.dialog.CustomerViewDialog;
import com.cyvivik.pos.activity.tablet.dialog.FavoriteOptionDialog;
import com.cyvivik.pos.activity.tablet.dialog.FormEditItemBilingDialog;
import com.cyvivik.pos.activity.tablet.dialog.LoyaltyTabletDialog;
import com.cyvivik.pos.activity.tablet.dialog.ProductModifierDialog;
import com.cyvivik.pos.activity.tablet.dialog.SalesTypeDialog;
import com.cyvivik.pos.activity.tablet.dialog.SplitDialog;
import com.cyvivik.pos.activity.tablet.dialog.TabletListSavedBillingDialog;
import com.cyvivik.pos.activity.tablet.dialog.TabletSaveBillingDialog;
import com.cyvivik.pos.activity.tablet.dialog.ThanksSuccessDialog;
import com.cyvivik.pos.activity.tablet.dialog.TopingProductDialog;
import com.cyvivik.pos.activity.tablet.order.OrderDialog;
import com.cyvivik.pos.adapter.FavoriteMenuAdapter;
import com.cyvivik.pos.adapter.PosLibraryAllItemAdapter;
import com.cyvivik.pos.adapter.PosLibraryCategoryAdapter;
import com.cyvivik.pos.adapter.PosLibraryDiscountAdapter;
import com.cyvivik.pos.adapter.TabletBilingItemAdapter;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Favorite;
import com.cyvivik.pos.db.LoyaltyRedeem;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.ProductPrice;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.TempBill;
import com.cyvivik.pos.db.TempBillItems;
import com.cyvivik.pos.listener.PosTabletFragmentListener;
import com.cyvivik.pos.model.CustomProductModifierModel;
import com.cyvivik.pos.model.FavoriteModel;
import com.cyvivik.pos.model.LibraryAllItems;
import com.cyvivik.pos.model.LibraryCategory;
import com.cyvivik.pos.model.OrderCheckModel;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.presenter.PosTabletFragmentPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;
import com.github.nikartm.button.FitButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import static android.app.Activity.RESULT_OK;

/**
 * Handles its own button clicks and implements the presenter and adapter listener interfaces, so
 * every adapter row tap and presenter result arrives here. Views are bound only on the
 * active-shift path of onViewCreated, and the callbacks that touch views depend on that path
 * having run.
 */
public class PosTabletFragment extends Fragment implements View.OnClickListener, PosTabletFragmentListener,
        PosLibraryCategoryAdapter.PosLibraryCategoryAdapterListener, PosLibraryAllItemAdapter.PosLibraryAllItemsAdapterListener,
        PosLibraryDiscountAdapter.PosLibraryDiscountAdapterListener, TabletBilingItemAdapter.TabletBilingItemAdapterListener,
        FavoriteMenuAdapter.FavoriteMenuAdapterListener {

    /**
     * Single live instance that every static accessor below goes through. It is set in
     * onCreateView and cleared in onDestroyView, so dialogs calling these statics act on the
     * fragment whose view is live. While it is null, the getters fall back to null, 0, false or
     * a new empty list, and the setters do nothing.
     */
    private static PosTabletFragment mInstance;
    /**
     * Sentinel for no category filter. WithCategory is compared against it to choose between plain
     * search and search inside a category.
     */
    private long DEF_CATEGORIES = -1;
    /**
     * Tracks which input panel is showing. Only the setMode* methods assign it, always to one of
     * the three constants below.
     */
    private int MODE_POS = MODE_FAVORITE;
    /**
     * Used only as distinct tags assigned to MODE_POS.
     */
    private static final int MODE_FAVORITE = 848;
    private static final int MODE_LIBRARY  = 113;
    private static final int MODE_CUSTOM   = 348;

    /**
     * While true, getEditing hides the billing panel and shows the edit form. setModeFavorite and
     * setModeCustom also return early, so only the library panel can still be switched to.
     */
    private boolean isFormEditing = false;
    /**
     * Set either by the static setPaymentMethod or by an online order load. It is forwarded to
     * presenter.saveSales.
     */
    private PaymentMethod paymentMethod;
    private PosTabletFragmentPresenter presenter;
    private Shift shift;
    /**
     * Null means no customer is chosen. This decides which customer dialog showCustomer opens and
     * whether showChargeBill lets a bill with loyalty-flagged products proceed.
     */
    private Customer customer = null;
    /**
     * Set together with paymentMethod and ket through setPaymentMethod, and passed unchanged to
     * presenter.saveSales.
     */
    private float bayar = 0;

    private LoadingDialog loadingDialog;
    /**
     * The library lists and favoriteList are the same objects given to their adapters, so they are
     * always cleared and refilled in place, never reassigned.
     */
    private List<LibraryCategory> libraryCategories = new ArrayList<>();
    private List<LibraryAllItems> libraryAllItems = new ArrayList<>();
    private List<Favorite> favoriteList = new ArrayList<>();
    private List<Diskon> libraryDiscounts = new ArrayList<>();
    /**
     * Shared with TabletBilingItemAdapter and returned live by getBilings. Each refresh clears and
     * refills it so the adapter and callers keep seeing the same list.
     */
    private List<Billing> billingModels = new ArrayList<>();

    private LinearLayout content;
    private LinearLayout contentFormEdit;
    private LinearLayout contentBilingIsi;
    private LinearLayout contentBillPromo;
    private LinearLayout contentBillTotal;
    private AppCompatTextView contentBilingEmpty;

    private LinearLayout layoutFavorite, layoutLibrary, layourCustom;
    private LinearLayout contentFavorite, contentLibrary, contentCustom, contentBilling;
    private AppCompatTextView txtSalesType, txtTitle, txtSubtitle, txtCustomCalc;
    private AppCompatTextView txtBilingSubTotal, txtBilingDiskon, txtBilingTotal, txtBillingPromo, txtBillingGrand, txtPromoTot;
    private AppCompatTextView txtBtnClearBiling;
    private AppCompatImageButton btnBack, btnEditForm, btnClearSearch;
    private FitButton btnAddCust, btnCharge, btnOrder, btnOrderOff;
    private TextInputEditText inputSearch;
    private RecyclerView recyclerLibrary, recyclerFavorite, recyclerBiling;
    private PosLibraryCategoryAdapter categoryAdapter;
    private PosLibraryAllItemAdapter allItemAdapter;
    private PosLibraryDiscountAdapter discountAdapter;
    private TabletBilingItemAdapter bilingItemAdapter;
    private FavoriteMenuAdapter favoriteMenuAdapter;
    private SwipeRefreshLayout swipeBilling;
    private SalesType salesTypeModel;
    /**
     * Keypad entry kept as a digit string. It is formatted only for display and handed raw to
     * presenter.addItemCustom.
     */
    private String customCalc = "";
    /**
     * Arms the two-tap clear-sale button. Any bill refresh, clear or successful save disarms it
     * and restores the passive background.
     */
    private boolean isGetReadyToClear = false;

    private boolean isRedeem = false;
    /**
     * total is the item subtotal less item discounts, and grandTot is total less promoTotAmount.
     * calcBiling recomputes all three on every refresh, while point is only set from outside
     * through setPointCust.
     */
    private float total = 0, point = 0, grandTot = 0, promoTotAmount = 0;
    /**
     * Bill-level promo picked by presenter.checkPromoTotal in calcBiling, or null when none
     * applies.
     */
    private Promo promoTotal = null;
    /**
     * loyaltyRedeem and potonganRedeem are normally set together through setRedeem. save and
     * getTotal use them only while isRedeem is true.
     */
    private LoyaltyRedeem loyaltyRedeem = null;
    private float potonganRedeem = 0;
    /**
     * Free-text value set through setPaymentMethod and passed to presenter.saveSales.
     */
    private String ket = "";
    /**
     * Holds the id of the category opened in the library, or DEF_CATEGORIES. Opening a type-3
     * category sets it, and backToCategory and setModeLibrary reset it.
     */
    private long WithCategory = DEF_CATEGORIES;

    /**
     * Split mode: while true, save and getTotal total splitBilList instead of the whole bill.
     * setSplited turns it on and onSaveSalesSuccess turns it off.
     */
    private boolean isSplitBill = false;
    private List<Billing> splitBilList = new ArrayList<>();
    /**
     * Request code that ties the scanner launch in onClick to the branch in onActivityResult.
     */
    private static final int REQ_SCAN_PROMO = 881;
    /**
     * Marks a bill loaded from an online order. onLoadBillingFromOrderOnline sets these three
     * fields, save forwards them, and onSaveSalesSuccess clears them.
     */
    private boolean isFromOrderOnline = false;
    private String orderKode = "", orderFrom = "";

    /**
     * Each static accessor reads the instance through this method and null-checks it before use.
     */
    private synchronized static PosTabletFragment getInstance() {
        return mInstance;
    }

    public PosTabletFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers this fragment as the target of the static accessors as soon as its view starts
        // being created.
        mInstance = this;
        return inflater.inflate(R.layout.fragment_tablet_pos, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the instance only if it still points here, so a newer fragment that already
        // registered is not unregistered by an older one's teardown.
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist first, because the shift lookup and every init step below call
        // it.
        presenter = new PosTabletFragmentPresenter(this);
        shift = presenter.getCurrentShiftAktif();

        // With no active shift, no views are bound and the activity is asked to show the
        // open-shift screen instead. The session flag records which path was taken.
        if (shift == null) {
            SettingSession.setOpenShift(false);
            MainTabletActivity.showOpenShift();
        } else {
            SettingSession.setOpenShift(true);

            // Order matters. initComponent binds the panels and favorites recycler that
            // setModeFavorite uses and the billing containers that getEditing toggles. initBiling
            // binds the totals views before its presenter.showBilling call, whose result goes
            // through calcBiling.
            initComponent(view);
            setModeFavorite();
            getEditing();

            initLibraryCategory(view);
            initBiling(view);
        }

    }

    /**
     * Builds the sale totals and hands them to presenter.saveSales. With no split, it sends
     * billingModels with total and grandTot from calcBiling and the after-redeem figure. With a
     * split, it recomputes every figure from splitBilList, while promoTotAmount still comes from
     * the whole bill.
     */
    private void save() {
        // Taking the cut only when isRedeem is set keeps a stale potonganRedeem from reducing an
        // unredeemed sale.
        float redeemCut             = isRedeem ? potonganRedeem : 0;
        float grandtotAfterRedeem   = grandTot - redeemCut;
        // The point cost is 0 when no redemption is taken.
        float redeemPoint           = (isRedeem && loyaltyRedeem != null)? loyaltyRedeem.getPoint() : 0;

        // Clamps at zero. Example: grandTot 50000 with a cut of 60000 saves 0, not -10000.
        if (grandtotAfterRedeem < 0) {
            grandtotAfterRedeem = 0;
        }

        if (isSplitBill) {
            float totalSplit = 0;

            // Each split line adds its sub less its diskonAmount. Example: lines (30000, 5000) and
            // (20000, 0) give totalSplit 45000; a promo of 5000 leaves 40000 and a redeem cut of
            // 10000 leaves 30000.
            for (Billing billing : splitBilList) {
                totalSplit = totalSplit + (billing.getSub()-billing.getDiskonAmount());
            }

            // promo
            float totalPromo    = totalSplit - promoTotAmount;
            // redeem
            float totalRedeem   = totalPromo - redeemCut;
            // Only the after-redeem figure is clamped at zero. totalPromo is passed exactly as
            // computed.
            if (totalRedeem < 0) {
                totalRedeem = 0;
            }

            // Argument order for both calls: base total, bayar, promo, promo amount, after-promo
            // total, redeem cut, after-redeem total, customer point, points spent, ket, then the
            // online-order markers.
            presenter.saveSales(splitBilList,
                    salesTypeModel,
                    paymentMethod,
                    customer,
                    totalSplit,
                    bayar,
                    promoTotal,
                    promoTotAmount,
                    totalPromo,
                    redeemCut,
                    totalRedeem,
                    point,
                    redeemPoint,
                    ket,
                    isFromOrderOnline,
                    orderFrom,
                    orderKode);
        } else {
            presenter.saveSales(billingModels,
                    salesTypeModel,
                    paymentMethod,
                    customer,
                    total,
                    bayar,
                    promoTotal,
                    promoTotAmount,
                    grandTot,
                    redeemCut,
                    grandtotAfterRedeem,
                    point,
                    redeemPoint,
                    ket,
                    isFromOrderOnline,
                    orderFrom,
                    orderKode);
        }
    }
    /**
     * Entry point for the checkout dialogs once payment is set. The presenter's result comes back
     * in onSaveSalesSuccess, which resets the sale.
     */
    public static void saveSales() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.save();
        }
    }
    /**
     * Sets the redeem flag, the chosen LoyaltyRedeem and its cut in one call, so the three stay
     * consistent.
     */
    public static void setRedeem(boolean _isRedeem, LoyaltyRedeem _loyaltyRedeem, float _potonganRedem) {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.isRedeem = _isRedeem;
            fragment.loyaltyRedeem = _loyaltyRedeem;
            fragment.potonganRedeem = _potonganRedem;
        }
    }
    /**
     * Overwrites total from outside. The next calcBiling run replaces it again from the bill
     * lines.
     */
    public static void setTotal(float _total) {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.total = _total;
        }
    }
    /**
     * Turns split mode on and copies the given lines into the fragment's own list. Later changes
     * to which lines billList holds do not reach splitBilList, but the Billing objects themselves
     * are shared.
     */
    public static void setSplited(List<Billing> billList) {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.isSplitBill = true;
            fragment.splitBilList.clear();
            fragment.splitBilList.addAll(billList);
        }
    }
    public static LoyaltyRedeem getLoyaltyRedeem() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.loyaltyRedeem;
        }
        return null;
    }
    public static float getPotonganRedeem() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.potonganRedeem;
        }
        return 0;
    }
    public static boolean isGetRedeem() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.isRedeem;
        }
        return false;
    }
    /**
     * Changes only the flag and leaves loyaltyRedeem and potonganRedeem as they are. While the
     * flag is false, save and getTotal ignore them.
     */
    public static void setGetRedeem(boolean status) {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.isRedeem = status;
        }
    }
    /**
     * Drops the redeem choice completely, which is unlike setGetRedeem(false).
     */
    public static void setRedeemNull() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.isRedeem = false;
            fragment.loyaltyRedeem = null;
            fragment.potonganRedeem = 0;
        }
    }
    public static PaymentMethod getPaymentMethod() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.paymentMethod;
        }
        return null;
    }
    /**
     * Stores the payment method, bayar and ket together. bayar and ket are used only when save
     * forwards them.
     */
    public static void setPaymentMethod(PaymentMethod paymentMethod, float uangBayar, String ketNota) {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.paymentMethod = paymentMethod;
            fragment.bayar = uangBayar;
            fragment.ket = ketNota;
        }
    }
    public static Customer getCustomer() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.customer;
        }
        return null;
    }
    public static SalesType getSalesType() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.salesTypeModel;
        }
        return null;
    }
    /**
     * Returns the live bill list itself. Callers see later refreshes, and any change they make
     * also changes what the adapter shows.
     */
    public static List<Billing> getBilings() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.billingModels;
        }
        return new ArrayList<>();
    }
    /**
     * The only writer of point apart from the reset in onSaveSalesSuccess. save forwards it as the
     * customer point value.
     */
    public static void setPointCust(float pointCust) {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.point = pointCust;
        }
    }
    public static float getPoint() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.point;
        }
        return 0;
    }
    /**
     * Keeps the presenter's customer in step with the fragment's and relabels the customer button.
     * Passing null restores the "Add Customer" label; onSaveSalesSuccess does this after each
     * sale.
     */
    public static void setCustomer(Customer _customer) {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            fragment.customer = _customer;
            fragment.presenter.setCustomer(_customer);
            if (_customer == null) {
                fragment.btnAddCust.setText("Add Customer");
            } else {
                fragment.btnAddCust.setText(_customer.getNama());
            }
        }
    }
    public static boolean isSplitedBilings() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.isSplitBill;
        }
        return false;
    }
    /**
     * Returns the live split list, like getBilings does for the whole bill.
     */
    public static List<Billing> getSpliedBillings() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            return fragment.splitBilList;
        }
        return new ArrayList<>();
    }
    /**
     * Gives the amount due, matching the final figure that save passes. Examples: with no split
     * and redeeming, grandTot 50000 and a cut of 60000 gives 0. With a split and no redeem, it
     * gives the split sum less promoTotAmount, unclamped.
     */
    public static float getTotal() {
        PosTabletFragment fragment = getInstance();
        if (fragment != null) {
            // splitTotal stays 0 unless split mode is on, and only the split branches below read
            // it.
            float splitTotal = 0;
            if (fragment.isSplitBill) {
                for (Billing billing : fragment.splitBilList) {
                    splitTotal = splitTotal + (billing.getSub()-billing.getDiskonAmount());
                }
                splitTotal = splitTotal - fragment.promoTotAmount;
            }

            if (fragment.isRedeem) {
                if (fragment.isSplitBill) {
                    float totalRedeem = splitTotal - fragment.potonganRedeem;
                    if (totalRedeem < 0) {
                        totalRedeem = 0;
                    }
                    return totalRedeem;
                } else {
                    float totalRedeem = fragment.grandTot - fragment.potonganRedeem;
                    if (totalRedeem < 0) {
                        totalRedeem = 0;
                    }
                    return totalRedeem;
                }
            } else {
                if (fragment.isSplitBill) {
                    return splitTotal;
                } else {
                    return fragment.grandTot;
                }
            }
        }
        return 0;
    }

    /**
     * Binds the bill summary views and the bill recycler, then asks the presenter for the current
     * lines.
     */
    private void initBiling(View view) {

        content = view.findViewById(R.id.content);
        contentBilingIsi = view.findViewById(R.id.content_biling_isi);
        contentBilingEmpty = view.findViewById(R.id.txt_empty_billing);
        contentBillPromo = view.findViewById(R.id.content_biling_promo);
        contentBillTotal = view.findViewById(R.id.content_biling_total);

        txtBtnClearBiling = view.findViewById(R.id.txt_clear_sale);

        txtBilingSubTotal = view.findViewById(R.id.txt_biling_sub);
        txtBilingDiskon = view.findViewById(R.id.txt_biling_diskon);
        txtBilingTotal = view.findViewById(R.id.txt_biling_total);
        txtBillingPromo = view.findViewById(R.id.txt_biling_promo);
        txtBillingGrand = view.findViewById(R.id.txt_biling_grand);
        txtPromoTot = view.findViewById(R.id.txt_promo_tot);

        recyclerBiling = view.findViewById(R.id.recyclerBill);
        btnCharge = view.findViewById(R.id.btn_charge_bill);

        // The adapter receives billingModels itself, which is why onGetItemsBilling refills that
        // list instead of replacing it.
        bilingItemAdapter = new TabletBilingItemAdapter(getContext(), billingModels, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerBiling.setLayoutManager(mLayoutManager);
        recyclerBiling.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerBiling.getContext(), mLayoutManager.getOrientation());
        recyclerBiling.addItemDecoration(itemDecorator);
        recyclerBiling.setAdapter(bilingItemAdapter);

        // Shows the empty state at once, before the presenter's first bill refresh arrives.
        checkEmptySales();
        presenter.showBilling();
    }
    /**
     * Swaps between the bill contents and the empty-bill text depending on whether any lines
     * exist.
     */
    private void checkEmptySales() {

        if (billingModels.size() == 0) {
            contentBilingIsi.setVisibility(View.GONE);
            contentBilingEmpty.setVisibility(View.VISIBLE);
        } else {
            contentBilingIsi.setVisibility(View.VISIBLE);
            contentBilingEmpty.setVisibility(View.GONE);
        }
    }
    /**
     * Creates the library adapters and the swipe-to-refresh hook. None of the three adapters is
     * attached here; each presenter result callback attaches the one it fills.
     */
    private void initLibraryCategory(View view) {
        swipeBilling = view.findViewById(R.id.swipeRefresh);
        recyclerLibrary = view.findViewById(R.id.recyclerLibrary);

        categoryAdapter = new PosLibraryCategoryAdapter(getContext(), libraryCategories, this);
        allItemAdapter = new PosLibraryAllItemAdapter(getContext(), libraryAllItems, this);
        discountAdapter = new PosLibraryDiscountAdapter(getContext(), libraryDiscounts, this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerLibrary.setLayoutManager(mLayoutManager);
        recyclerLibrary.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerLibrary.getContext(), mLayoutManager.getOrientation());

        recyclerLibrary.addItemDecoration(itemDecorator);

        swipeBilling.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turns the spinner on explicitly. Every sync-fail callback and
                // onSyncSettingSuccess turn it off again.
                swipeBilling.setRefreshing(true);
                presenter.syncMaster();
            }
        });
    }
    /**
     * Binds the header, panels and search, loads the default sales type, and wires every button to
     * onClick. onViewCreated calls it before any mode switch, because those switches use these
     * views.
     */
    private void initComponent(View view) {
        loadingDialog = new LoadingDialog(getContext());

        layoutFavorite = view.findViewById(R.id.layout_favorite);
        layoutLibrary = view.findViewById(R.id.layout_librray);
        layourCustom = view.findViewById(R.id.layout_custom);

        contentFavorite = view.findViewById(R.id.content_favorite);
        contentLibrary = view.findViewById(R.id.content_library);
        contentCustom = view.findViewById(R.id.content_custom);

        txtSalesType = view.findViewById(R.id.txt_sales_type);
        txtTitle = view.findViewById(R.id.txt_title);
        txtSubtitle = view.findViewById(R.id.txt_subtitle);
        txtCustomCalc = view.findViewById(R.id.txt_custom_calc);

        inputSearch = view.findViewById(R.id.input_search);

        contentFormEdit = view.findViewById(R.id.content_edit_form);
        contentBilling = view.findViewById(R.id.content_billing);
        btnBack = view.findViewById(R.id.btn_back);
        btnBack.setVisibility(View.GONE);

        btnEditForm = view.findViewById(R.id.btn_edit);
        btnAddCust = view.findViewById(R.id.btn_add_cust);
        btnClearSearch = view.findViewById(R.id.btn_clear_search);
        btnClearSearch.setVisibility(View.GONE);

        recyclerFavorite = view.findViewById(R.id.recyclerFavorite);

        // The presenter gets the same sales type the label shows. onSaveSalesSuccess restores this
        // default the same way after each sale.
        salesTypeModel = presenter.getDefaultSalesType();
        presenter.setSalesType(salesTypeModel);
        refreshSalesType();

        // Runs a search only on the keyboard's search action. Returning false for other actions
        // leaves them to the default handling.
        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the query here. The clear-button watcher below checks the untrimmed
                    // text, so a query of only spaces still shows the clear button.
                    String input = inputSearch.getText().toString().trim();
                    txtTitle.setText("Pencarian");

                    // Searches inside the open category when one is set, otherwise across all
                    // items.
                    if (WithCategory == DEF_CATEGORIES) {
                        presenter.showItemSearch(input);
                    } else {
                        presenter.showItemSearchByCategories(input, WithCategory);
                    }
                    handled = true;
                }
                return handled;
            }
        });
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear button whenever the field holds any text and hides it when the
                // field is empty.
                String input = inputSearch.getText().toString();
                if (input.isEmpty()) {
                    btnClearSearch.setVisibility(View.GONE);
                } else {
                    btnClearSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // INITIAL FOR BUTTON
        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        // The three mode tabs switch panels. In edit mode, the favorite and custom tabs do
        // nothing.
        view.findViewById(R.id.btn_favorite).setOnClickListener(this);
        view.findViewById(R.id.btn_library).setOnClickListener(this);
        view.findViewById(R.id.btn_custom).setOnClickListener(this);

        view.findViewById(R.id.btn_back).setOnClickListener(this);
        view.findViewById(R.id.btn_edit).setOnClickListener(this);
        view.findViewById(R.id.btn_done_edit).setOnClickListener(this);
        view.findViewById(R.id.btn_clear_search).setOnClickListener(this);
        view.findViewById(R.id.btn_add_cust).setOnClickListener(this);
        view.findViewById(R.id.btn_sales_type).setOnClickListener(this);
        view.findViewById(R.id.btn_new_item).setOnClickListener(this);

        // CUSTOM
        view.findViewById(R.id.btn_1).setOnClickListener(this);
        view.findViewById(R.id.btn_2).setOnClickListener(this);
        view.findViewById(R.id.btn_3).setOnClickListener(this);
        view.findViewById(R.id.btn_4).setOnClickListener(this);
        view.findViewById(R.id.btn_5).setOnClickListener(this);
        view.findViewById(R.id.btn_6).setOnClickListener(this);
        view.findViewById(R.id.btn_7).setOnClickListener(this);
        view.findViewById(R.id.btn_8).setOnClickListener(this);
        view.findViewById(R.id.btn_9).setOnClickListener(this);
        view.findViewById(R.id.btn_0).setOnClickListener(this);
        view.findViewById(R.id.btn_00).setOnClickListener(this);
        view.findViewById(R.id.btn_clear).setOnClickListener(this);
        view.findViewById(R.id.btn_del).setOnClickListener(this);
        view.findViewById(R.id.btn_plus).setOnClickListener(this);

        // BILLING
        view.findViewById(R.id.btn_charge_bill).setOnClickListener(this);
        view.findViewById(R.id.txt_clear_sale).setOnClickListener(this);
        view.findViewById(R.id.content_biling_diskon).setOnClickListener(this);
        view.findViewById(R.id.btn_save_bill).setOnClickListener(this);
        view.findViewById(R.id.btn_list_bill).setOnClickListener(this);
        view.findViewById(R.id.btn_add_favorite).setOnClickListener(this);
        view.findViewById(R.id.btn_split_bill).setOnClickListener(this);

        view.findViewById(R.id.btn_scan).setOnClickListener(this);

        btnOrder = view.findViewById(R.id.btn_order);
        btnOrderOff = view.findViewById(R.id.btn_order_off);
        view.findViewById(R.id.btn_order).setOnClickListener(this);
        view.findViewById(R.id.btn_order_off).setOnClickListener(this);

        // The plain order button is the default. onCheckSuccess swaps to btnOrderOff when the
        // check reports a positive count.
        btnOrder.setVisibility(View.VISIBLE);
        btnOrderOff.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v) {
        // Dispatches every button wired in initComponent. Keypad keys only edit customCalc and
        // redraw, and bill keys open dialogs or call the presenter.
        switch (v.getId()) {
            case R.id.btn_menu:
                MainTabletActivity.openMenuDrawer();
                break;
            case R.id.btn_favorite:
                setModeFavorite();
                break;
            case R.id.btn_library:
                setModeLibrary();
                break;
            case R.id.btn_custom:
                setModeCustom();
                break;
            case R.id.btn_back:
                backToCategory();
                break;
            case R.id.btn_edit:
                // The edit and done buttons only flip isFormEditing, then getEditing shows or
                // hides the matching panels.
                isFormEditing = true;
                getEditing();
                break;
            case R.id.btn_done_edit:
                isFormEditing = false;
                getEditing();
                break;
            case R.id.btn_add_cust:
                showCustomer();
                break;
            case R.id.btn_sales_type:
                showSalesType();
                break;
            case R.id.btn_new_item:
                showCreateNewItem();
                break;

            case R.id.btn_clear_search:
                inputSearch.setText("");
                break;

            case R.id.btn_1:
                // Digits are appended after whatever is there. After a reset to "0", pressing 5
                // gives "05", which savedCustom accepts because it is not all zeros.
                customCalc = customCalc + "1";
                setTextCalcInCustom();
                break;
            case R.id.btn_2:
                customCalc = customCalc + "2";
                setTextCalcInCustom();
                break;
            case R.id.btn_3:
                customCalc = customCalc + "3";
                setTextCalcInCustom();
                break;
            case R.id.btn_4:
                customCalc = customCalc + "4";
                setTextCalcInCustom();
                break;
            case R.id.btn_5:
                customCalc = customCalc + "5";
                setTextCalcInCustom();
                break;
            case R.id.btn_6:
                customCalc = customCalc + "6";
                setTextCalcInCustom();
                break;
            case R.id.btn_7:
                customCalc = customCalc + "7";
                setTextCalcInCustom();
                break;
            case R.id.btn_8:
                customCalc = customCalc + "8";
                setTextCalcInCustom();
                break;
            case R.id.btn_9:
                customCalc = customCalc + "9";
                setTextCalcInCustom();
                break;
            case R.id.btn_0:
                customCalc = customCalc + "0";
                setTextCalcInCustom();
                break;
            case R.id.btn_00:
                // Appends two zeros in one press. Example: "5" becomes "500".
                customCalc = customCalc + "00";
                setTextCalcInCustom();
                break;
            case R.id.btn_clear:
                // Resets to "0" rather than to an empty string, so the display shows a value.
                customCalc = "0";
                setTextCalcInCustom();
                break;
            case R.id.btn_del:
                // An empty string leaves onClick at once without redrawing. A single character
                // becomes "0", and longer strings lose their last character, so "125" becomes
                // "12".
                if (customCalc.length() == 0) {
                    return;
                }
                if (customCalc.length() == 1) {
                    customCalc = "0";
                    setTextCalcInCustom();
                } else {
                    customCalc = customCalc.substring(0, customCalc.length()-1);
                    setTextCalcInCustom();
                }
                break;

            case R.id.btn_plus:
                savedCustom();
                break;

            case R.id.btn_save_bill:
                showSaveBilling();
                break;
            case R.id.btn_list_bill:
                showBillList();
                break;
            case R.id.btn_charge_bill:
                showChargeBill();
                break;

            case R.id.txt_clear_sale:
                // The first tap only arms the button and highlights it. The second tap asks the
                // presenter to clear, and any bill refresh in between disarms it.
                if (!isGetReadyToClear) {
                    isGetReadyToClear = true;
                    txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_aktif));
                } else {
                    presenter.clearBiiling();
                }
                break;
            case R.id.content_biling_diskon:
                showDialogDiskon();
                break;
            case R.id.btn_add_favorite:
                showAddFavorite();
                break;
            case R.id.btn_split_bill:
                // SplitDialog gets only a context here. Split results reach this fragment through
                // the static setSplited.
                SplitDialog splitDialog = new SplitDialog(getContext());
                splitDialog.show();
                break;
            case R.id.btn_scan:
                // The scanner is opened in promo-scan mode. Its reply is handled in
                // onActivityResult, matched by REQ_SCAN_PROMO.
                Intent i = new Intent(getContext(), ScannerActivity.class);
                i.putExtra(ScannerActivity.PARAMS, ScannerActivity.MODE_SCAN_PROMO);
                startActivityForResult(i, REQ_SCAN_PROMO);
                break;

            case R.id.btn_order:
                // Both order buttons open the same dialog. They differ only in which one
                // onCheckSuccess leaves visible.
                showOrder();
                break;
            case R.id.btn_order_off:
                showOrder();
                break;
        }
    }
    /**
     * Opens the order list. The isInsert flag from the dialog picks between
     * presenter.insertFromOrder and presenter.loadSalesFromOrder for the chosen order.
     */
    private void showOrder() {
        OrderDialog orderDialog = new OrderDialog(getContext(), new OrderDialog.OrderDialogInterface() {
            @Override
            public void onPilihCallback(OrderDetailModel model, boolean isInsert) {
                Log.d("LOG", new Gson().toJson(model.getData()));
                // Logs the chosen order's data as JSON before handing it to the presenter.
                if (isInsert) {
                    presenter.insertFromOrder(model);
                } else {
                    presenter.loadSalesFromOrder(model);
                }
            }
        });
        orderDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent extras are read only on RESULT_OK. A cancelled scan shows the same "not
        // found" alert as an unknown code. The mode extra picks between promo lookup and discount
        // lookup; any other mode is rejected.
        if (requestCode == REQ_SCAN_PROMO) {
            if (resultCode == RESULT_OK) {
                String hasil = data.getStringExtra(ScannerActivity.RESULT);
                int mode = data.getIntExtra(ScannerActivity.MODE, 0);

                if (mode == ScannerActivity.RESULT_RES_PROMO) {
                    Promo promo = presenter.checkPromo(hasil);
                    if (promo == null) {
                        Alert.danger2(content, "Promo Tidak Ada !");
                        return;
                    }

                    // Only promos with custNeed 41 add products here. Any other custNeed value
                    // adds nothing to the bill.
                    if (promo.getCustNeed() == 41) {
                        for (PromoByProduct promoByProduct : promo.getPromoByProducts()) {
                            Log.d("QRCODE", String.valueOf(promoByProduct.getProduct().getId()));
                            Log.d("QRCODE", promoByProduct.getProduct().getNama());

                            // Adds one unit per pass, so a product with qty 3 runs the
                            // lookup-and-add step three times.
                            for (int x = 0; x < promoByProduct.getQty(); x++) {
                                // Built from the promo product's base harga. The second argument
                                // is the same constant, 105, used for every LibraryAllItems this
                                // class builds.
                                LibraryAllItems libraryAllItems = new LibraryAllItems(
                                        promoByProduct.getProduct().getId(),
                                        105,
                                        promoByProduct.getProduct().getNama(),
                                        promoByProduct.getProduct().getHarga(),
                                        promoByProduct.getProduct().getDesc(),
                                        promoByProduct.getProduct().getImage());

                                // Matches an existing line by product id, and skips lines with no
                                // product. A match gets another unit through addExistItemsBiling
                                // instead of a new line.
                                Billing billSame = null;
                                for (Billing libBil : billingModels) {
                                    if (libBil.getProduct() != null) {
                                        if (libBil.getProduct().getId() == libraryAllItems.getId()) {
                                            billSame = libBil;
                                            break;
                                        }
                                    }
                                }

                                if (billSame == null) {
                                    presenter.addItemSalesBiling(libraryAllItems, new ArrayList<>());
                                } else {
                                    presenter.addExistItemsBiling(billSame);
                                }
                            }
                        }
                    }
                } else if (mode == ScannerActivity.RESULT_RES_DISKON) {
                    // A scanned discount code goes through presenter.updateDIskon. If the lookup
                    // finds no discount, the danger alert shows and nothing changes.
                    Diskon diskon = presenter.checkDiskon(hasil);
                    if (diskon == null) {
                        Alert.danger2(content, " Diskon Tidak Ada !");
                        return;
                    }

                    presenter.updateDIskon(diskon);
                } else {
                    Alert.danger2(content, "Promo / Diskon Tidak Ada !");
                }
            } else {
                Alert.danger2(content, "Promo / Diskon Tidak Ada !");
            }
        }
    }

    /**
     * Once the dialog confirms, refills favoriteList in place from presenter.getFav, the same
     * steps as reloadFavorite.
     */
    private void showAddFavorite() {
        AddFavoriteDialog addFavoriteDialog = new AddFavoriteDialog(getContext(), new AddFavoriteDialog.AddFavoriteDlgListener() {
            @Override
            public void onResultFavOke() {
                // favoriteMenuAdapter already exists here, because onViewCreated always runs
                // setModeFavorite.
                favoriteList.clear();
                favoriteList.addAll(presenter.getFav());
                favoriteMenuAdapter.notifyDataSetChanged();
            }
        });
        addFavoriteDialog.show();
    }
    /**
     * Blocks charging an empty bill, and blocks a bill holding loyalty-flagged products while no
     * customer is set. Otherwise it opens LoyaltyTabletDialog for the current customer.
     */
    private void showChargeBill() {

        if (billingModels.size() == 0) {
            Alert.danger2(content, "Biling Tidak boleh Kosong!");
            return;
        }

        // Any line whose product has simbol 2 or 3 sets isLoyality. Lines with no product never
        // set it.
        boolean isLoyality = false;
        for (Billing billing : billingModels) {
            if (billing.getProduct() != null) {
                if (billing.getProduct().getSimbol() == 2 || billing.getProduct().getSimbol() == 3) {
                    isLoyality = true;
                }
            }
        }

        if (isLoyality && customer == null) {
            Alert.danger2(content, "Silihkan Pilih Customer atau tambahkan customer baru!");
            return;
        }

        new LoyaltyTabletDialog(getContext(), customer).show();
    }
    /**
     * Restores a saved TempBill into the current bill, then deletes the saved copy through the
     * presenter.
     */
    private void showBillList() {
        TabletListSavedBillingDialog listSavedBillingDialog = new TabletListSavedBillingDialog(getContext(), new TabletListSavedBillingDialog.TabletListSavedBillDlgListener() {
            @Override
            public void onResulOkSavedList(TempBill tempBill) {
                // For each saved item, a product already on the bill goes to addExistItemsBiling
                // with no qty argument. Otherwise a new line is added with the saved item's qty.
                for (TempBillItems item : tempBill.getTempBills()) {
                    Billing billSame = null;
                    if (item.getProduct() != null) {
                        for (Billing libBil : billingModels) {
                            if (libBil.getProduct() != null && libBil.getProduct().getId() == item.getProduct().getId()) {
                                billSame = libBil;
                                break;
                            }
                        }
                    }

                    if (billSame == null) {
                        presenter.addItemSalesBilingWithQty(item, item.getQty());
                    } else {
                        presenter.addExistItemsBiling(billSame);
                    }

                    // A bill refresh is requested after each item rather than once at the end.
                    presenter.showBilling();
                }

                // Runs after every item has been processed, once per restore.
                presenter.deleteTempSaved(tempBill);
            }
        });
        listSavedBillingDialog.show();
    }
    /**
     * Refuses to save an empty bill. After a save confirmation, it asks the presenter for a fresh
     * bill.
     */
    private void showSaveBilling() {

        if (billingModels.size() == 0) {
            Alert.danger2(content, "Billing Kosong!");
            return;
        }

        TabletSaveBillingDialog saveBillingDialog = new TabletSaveBillingDialog(getContext(), new TabletSaveBillingDialog.TabletSaveBillingDlgListener() {
            @Override
            public void onResultOkSaveBillings() {
                presenter.showBilling();
            }
        });
        saveBillingDialog.show();
    }
    /**
     * Opens the bill discount dialog. Removing a discount there triggers a bill refresh so totals
     * are recalculated.
     */
    private void showDialogDiskon() {
        BillingDiskonItemDialog diskonItemDialog = new BillingDiskonItemDialog(getContext(), new BillingDiskonItemDialog.BillingDiskonItemDlgListener() {
            @Override
            public void onResultDeleteDiskonInBilling() {
                presenter.showBilling();
            }
        });
        diskonItemDialog.show();
    }
    /**
     * Formats customCalc with Tools.rupiah and prefixes "Rp". The stored string keeps its raw
     * digits.
     */
    private void setTextCalcInCustom() {
        String res = Tools.rupiah(customCalc);
        txtCustomCalc.setText("Rp " + res);
    }
    /**
     * Returns the library to its category list: titles reset, category filter cleared, back button
     * hidden. onSyncSettingSuccess also calls it after a full sync.
     */
    private void backToCategory() {
        txtTitle.setText(getString(R.string.menu_library));
        txtSubtitle.setText(getString(R.string.menu_library));
        // Clearing the filter here makes the next search cover all items.
        WithCategory = DEF_CATEGORIES;

        btnBack.setVisibility(View.GONE);
        presenter.showLibraryCategory();
    }
    private void showCreateNewItem() {
        CreateNewItemDialog createNewItemDialog = new CreateNewItemDialog(getContext());
        createNewItemDialog.show();
    }
    /**
     * A null sales type leaves the previous label unchanged.
     */
    private void refreshSalesType() {
        if (salesTypeModel != null) {
            txtSalesType.setText(salesTypeModel.getNama());
        }
    }
    /**
     * Changing the sales type clears the bill first, then hands the new type to the presenter,
     * updates billing for it, saves its id in SettingSession and switches to the library panel.
     */
    private void showSalesType() {
        SalesTypeDialog salesTypeDialog = new SalesTypeDialog(getContext(), new SalesTypeDialog.SalesTypeDialogListener() {
            @Override
            public void onResultSalesType(SalesType model) {
                salesTypeModel = model;

                // The clear is requested before setSalesType, so the bill is reset before billing
                // is updated for the new type.
                presenter.clearBiiling();
                refreshSalesType();

                presenter.setSalesType(salesTypeModel);
                presenter.updateBilingBySalesType();
                SettingSession.setSalestype(salesTypeModel.getId());

                setModeLibrary();
            }
        });
        salesTypeDialog.show();
    }
    /**
     * With no customer it opens the customer list; with one it opens that customer's detail
     * dialog, whose close callback does nothing here.
     */
    private void showCustomer() {
        if (customer == null) {
            CustomerViewDialog customerDialog = new CustomerViewDialog(getContext());
            customerDialog.show();
        } else {
            CustomerDetailDialog customerDetailDialog = new CustomerDetailDialog(getContext(), customer.getId(), new CustomerDetailDialog.CustomerDetailListener() {
                @Override
                public void onBackWithClose(boolean isClose) {

                }
            });
            customerDetailDialog.show();
        }
    }
    /**
     * Rejects an empty or all-zero amount. After a successful add the keypad resets to "0" so the next
     * entry starts fresh.
     */
    private void savedCustom() {

        if (customCalc.matches("0*")) {
            Alert.danger2(content, "Harga Tidak boleh kosong!");
        } else {
            // The raw string goes to the presenter with any leading zeros, such as "050".
            presenter.addItemCustom(customCalc);
            customCalc = "0";
            setTextCalcInCustom();
        }
    }
    /**
     * Shows the favorites panel, highlights its tab, and builds a new 4-column grid adapter each
     * time before reloading the favorites. In edit mode it does nothing.
     */
    private void setModeFavorite() {

        if (isFormEditing) {
            return;
        }

        MODE_POS = MODE_FAVORITE;
        contentFavorite.setVisibility(View.VISIBLE);
        contentLibrary.setVisibility(View.GONE);
        contentCustom.setVisibility(View.GONE);

        layoutFavorite.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        layoutLibrary.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        layourCustom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        favoriteMenuAdapter = new FavoriteMenuAdapter(getContext(), favoriteList, this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerFavorite.setLayoutManager(mLayoutManager);
        recyclerFavorite.setItemAnimator(new DefaultItemAnimator());
        recyclerFavorite.setAdapter(favoriteMenuAdapter);

        reloadFavorite();
    }
    /**
     * Refills favoriteList in place from presenter.getFav. The sync callbacks also call this after
     * products and modifiers are updated.
     */
    private void reloadFavorite() {
        favoriteList.clear();
        favoriteList.addAll(presenter.getFav());
        favoriteMenuAdapter.notifyDataSetChanged();
    }
    /**
     * Switching to the library is not blocked by edit mode. It also clears the category filter and
     * reloads the category list.
     */
    private void setModeLibrary() {
        MODE_POS = MODE_LIBRARY;
        contentFavorite.setVisibility(View.GONE);
        contentLibrary.setVisibility(View.VISIBLE);
        contentCustom.setVisibility(View.GONE);

        btnBack.setVisibility(View.GONE);

        layoutFavorite.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        layoutLibrary.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        layourCustom.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        txtTitle.setText(getString(R.string.menu_library));
        txtSubtitle.setText(getString(R.string.menu_library));
        WithCategory = DEF_CATEGORIES;

        presenter.showLibraryCategory();
    }
    /**
     * Entering the custom panel always resets the keypad to "0". In edit mode it does nothing.
     */
    private void setModeCustom() {

        if (isFormEditing) {
            return;
        }

        MODE_POS = MODE_CUSTOM;
        contentFavorite.setVisibility(View.GONE);
        contentLibrary.setVisibility(View.GONE);
        contentCustom.setVisibility(View.VISIBLE);

        layoutFavorite.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        layoutLibrary.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        layourCustom.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));

        customCalc = "0";
        setTextCalcInCustom();
    }
    /**
     * Shows either the billing panel or the edit form, and hides the edit button while the form is
     * open.
     */
    private void getEditing() {
        if (isFormEditing) {
            contentBilling.setVisibility(View.GONE);
            contentFormEdit.setVisibility(View.VISIBLE);
            btnEditForm.setVisibility(View.GONE);

        } else {
            contentBilling.setVisibility(View.VISIBLE);
            contentFormEdit.setVisibility(View.GONE);
            btnEditForm.setVisibility(View.VISIBLE);
        }
    }

    // FROM PRESENTER
    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }
    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }
    /**
     * Shows btnOrderOff when the check returns a count above zero, and btnOrder otherwise.
     */
    @Override
    public void onCheckSuccess(OrderCheckModel model) {
        if (model.getData() > 0) {
            btnOrder.setVisibility(View.GONE);
            btnOrderOff.setVisibility(View.VISIBLE);
        } else {
            btnOrder.setVisibility(View.VISIBLE);
            btnOrderOff.setVisibility(View.GONE);
        }
    }
    @Override
    public void onCheckFailed(String message) {

    }
    /**
     * Attaches the category adapter to the shared library recycler, replacing any item or discount
     * list shown before.
     */
    @Override
    public void onLibraryCategorySuccess(List<LibraryCategory> categories) {
        libraryCategories.clear();
        libraryCategories.addAll(categories);

        // Attaching before notify lets the recycler draw the freshly filled list.
        recyclerLibrary.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
    }
    /**
     * Item lists are one level below the categories, so the back button becomes visible.
     */
    @Override
    public void onLibraryAllItemsSuccess(List<LibraryAllItems> allItems) {
        btnBack.setVisibility(View.VISIBLE);
        libraryAllItems.clear();
        libraryAllItems.addAll(allItems);

        recyclerLibrary.setAdapter(allItemAdapter);
        allItemAdapter.notifyDataSetChanged();

        // Shows the count, so 12 results read "12 items".
        txtSubtitle.setText(String.valueOf(libraryAllItems.size()) + " items");
    }
    /**
     * Same swap as for items, using the discount adapter and a "Discount" count label.
     */
    @Override
    public void onDiscountSuccess(List<Diskon> discounts) {
        btnBack.setVisibility(View.VISIBLE);
        libraryDiscounts.clear();
        libraryDiscounts.addAll(discounts);

        recyclerLibrary.setAdapter(discountAdapter);
        discountAdapter.notifyDataSetChanged();
        txtSubtitle.setText(String.valueOf(libraryDiscounts.size()) + " Discount");
    }
    /**
     * Main bill refresh: replaces the lines in place, updates the empty state, disarms the clear
     * button and recomputes the totals.
     */
    @Override
    public void onGetItemsBilling(List<Billing> billings) {
        billingModels.clear();
        billingModels.addAll(billings);
        checkEmptySales();
        bilingItemAdapter.notifyDataSetChanged();

        // Any refresh resets the two-tap clear, so a clear armed before items changed needs two
        // taps again.
        isGetReadyToClear = false;
        txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_pasif));

        calcBiling();
    }
    /**
     * Drops the bill promo before refreshing. calcBiling then decides again whether a promo
     * applies.
     */
    @Override
    public void onClearBillingSuccessfully() {
        isGetReadyToClear = false;
        txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_pasif));

        promoTotal = null;
        promoTotAmount = 0;
        presenter.showBilling();
    }
    /**
     * Resets the checkout state after a sale: split mode, customer, point, redeem and online-order
     * markers. It then restores the default sales type, shows the thanks dialog and asks the
     * activity to sync and back up.
     */
    @Override
    public void onSaveSalesSuccess(Sales sales) {

        if (isSplitBill) {
            isSplitBill = false;
            splitBilList.clear();
        }

        isGetReadyToClear = false;
        txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_pasif));
        // Goes through the static setter so the presenter's customer and the button label are
        // reset too.
        setCustomer(null);

        point = 0;
        loyaltyRedeem = null;
        potonganRedeem = 0;
        promoTotAmount = 0;
        isRedeem = false;

        // The refresh runs calcBiling, which recomputes total, grandTot and promoTotal from the
        // new bill lines.
        presenter.showBilling();
        MainTabletActivity.syncSalesItemService();

        isFromOrderOnline = false;
        orderFrom = "";
        orderKode = "";

        // Returns to the default sales type in case an order or the sales type dialog changed it.
        salesTypeModel = presenter.getDefaultSalesType();
        presenter.setSalesType(salesTypeModel);
        refreshSalesType();

        ThanksSuccessDialog thanksSuccessDialog = new ThanksSuccessDialog(getContext(), sales);
        thanksSuccessDialog.show();
        MainTabletActivity.backupDatabase();
    }
    @Override
    public void onResultSavesFromOrder(Sales sales) {
        MainTabletActivity.syncSalesItemService();
        MainTabletActivity.showActivitySales();
    }
    /**
     * Only reward values 52 and 51 lead to presenter.addPromoByDiskon. Any other reward is ignored
     * here.
     */
    @Override
    public void onResultGetPromo(Billing billing, Promo promo) {
        if (promo.getReward() == 52) {
            presenter.addPromoByDiskon(billing, promo);

        } else if (promo.getReward() == 51) {

            if (promo.getPromoRewardProducts().size() == 1) {
                presenter.addPromoByDiskon(billing, promo);
            } else {
                presenter.addPromoByDiskon(billing, promo);
            }
        }
    }
    /**
     * Sync chain: master, product, product modifier, promo, loyalty, then setting. Each success
     * starts the next step, and any failure stops the spinner, alerts and ends the chain.
     */
    @Override
    public void onSyncMasterfail(String message) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, message);
    }
    @Override
    public void onSyncMasterSuccessfully(SyncMasterModel syncMasterModel) {
        presenter.syncProduct();
    }
    @Override
    public void onSyncProductFail(String message) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, message);
    }
    /**
     * Product and modifier syncs can change the favorite tiles, so favorites are reloaded before
     * the next step.
     */
    @Override
    public void onSyncProductSuccess(SyncProductModel syncProductModel) {
        reloadFavorite();
        presenter.syncProductModifier();
    }
    @Override
    public void onSyncProductModifierFail(String message) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, message);
    }
    @Override
    public void onSyncProductModifierSuccess(SyncProductModifierModel syncProductModifierModel) {
        reloadFavorite();
        presenter.syncPromo();
    }
    @Override
    public void onSyncPromoFail(String message) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, message);
    }
    @Override
    public void onSyncPromoSuccess(SyncPromoModel syncPromoModel) {
        presenter.syncLoyalty();
    }
    @Override
    public void onSyncLoyaltyFail(String message) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, message);
    }
    @Override
    public void onSyncLoyaltySuccess(SyncLoyaltyModel syncLoyaltyModel) {
        presenter.syncSetting();
    }
    @Override
    public void onSyncSettingFail(String message) {
        swipeBilling.setRefreshing(false);
        Alert.danger2(content, message);
    }
    /**
     * The last step stops the spinner and returns the library to its category list.
     */
    @Override
    public void onSyncSettingSuccess(SettingModel settingModel) {
        swipeBilling.setRefreshing(false);
        backToCategory();
    }
    /**
     * Adopts the online order's sales type and payment method, marks the bill as coming from that
     * order and replaces the bill lines with the given ones. The bill is replaced directly rather
     * than requested from the presenter through showBilling.
     */
    @Override
    public void onLoadBillingFromOrderOnline(OrderDetailModel model, List<Billing> billings, SalesType salesType, PaymentMethod paymentMethod) {
        Log.d("Salestype", salesType.getNama());

        // The sales type goes to the presenter and is persisted, just as a manual change in
        // showSalesType is.
        salesTypeModel = salesType;
        this.paymentMethod = paymentMethod;
        presenter.setSalesType(salesTypeModel);
        SettingSession.setSalestype(salesTypeModel.getId());
        refreshSalesType();

        isFromOrderOnline = true;
        // The order id is stored as a string. Together with orderFrom it travels with the sale
        // through save.
        orderKode = String.valueOf(model.getData().getId());
        orderFrom = model.getData().getOrderFrom();

        billingModels.clear();
        billingModels.addAll(billings);
        checkEmptySales();
        bilingItemAdapter.notifyDataSetChanged();

        isGetReadyToClear = false;
        txtBtnClearBiling.setBackgroundDrawable(getResources().getDrawable(R.drawable.input_box_sale_pasif));

        // Totals are recomputed from the loaded lines exactly as after a normal refresh.
        calcBiling();
    }

    /**
     * Derives every bill figure. Example: lines totalling 60000 and 40000 with 10000 in discounts
     * give subTotal 100000 and total 90000. A 10% promo cuts 9000 for grandTot 81000; a fixed 5000
     * promo gives 85000.
     */
    private void calcBiling() {
        float subTotal = 0;
        float totalDiskon = 0;
        int totalQty = 0;
        for (Billing billing : billingModels) {
            // The subtotal uses each line's total with modifiers, and discounts are summed
            // separately from diskonAmount.
            subTotal = subTotal + billing.getTotalWithModifier();
            totalDiskon = totalDiskon + billing.getDiskonAmount();
            totalQty = totalQty + billing.getQty();
        }

        // The promo lookup receives this after-discount total and the summed quantity.
        total = subTotal - totalDiskon;

        // check promo
        promoTotal = presenter.checkPromoTotal(total, totalQty);

        // The promo and grand-total rows are shown only when a promo applies.
        if (promoTotal != null) {
            contentBillPromo.setVisibility(View.VISIBLE);
            contentBillTotal.setVisibility(View.VISIBLE);

            float potonganPromoTot = 0;
            String txtPotongan = "";
            // A fixed promo subtracts potongan as is. A percent promo uses potongan as a
            // percentage of total, and its label shows the formatted potongan followed by "%".
            if (promoTotal.isAmount()) {
                potonganPromoTot = promoTotal.getPotongan();
                txtPotongan = Tools.rupiah(String.valueOf(potonganPromoTot));
            } else {
                potonganPromoTot = total * (promoTotal.getPotongan() / 100.0F);
                txtPotongan = Tools.rupiah(String.valueOf(promoTotal.getPotongan())) + "%";
            }
            promoTotAmount = potonganPromoTot;
            txtPromoTot.setText(promoTotal.getNama() + " (" + txtPotongan + ")");
        } else {
            promoTotAmount = 0;
            contentBillPromo.setVisibility(View.GONE);
            contentBillTotal.setVisibility(View.GONE);
        }

        // grandTot is set here for both the promo and no-promo cases; with no promo it equals
        // total.
        grandTot = total - promoTotAmount;
        txtBilingSubTotal.setText(Tools.rupiah(String.valueOf(subTotal)));
        txtBilingDiskon.setText(Tools.rupiah(String.valueOf(totalDiskon)));
        txtBilingTotal.setText(Tools.rupiah(String.valueOf(total)));
        txtBillingPromo.setText(Tools.rupiah(String.valueOf(promoTotAmount)));
        txtBillingGrand.setText(Tools.rupiah(String.valueOf(grandTot)));

        // The charge button shows grandTot before any redeem cut. getTotal applies the cut when
        // checkout reads the amount.
        btnCharge.setText("Charge " + Tools.rupiah(String.valueOf(grandTot)));
    }

    // listener clicKLibrary category All items discount
    @Override
    public void onItemCategoryLibraryClick(int pos) {

        // Category type 1 lists all items, type 2 lists discounts, and type 3 filters items by
        // that category. Only type 3 records its id in WithCategory for later searches; other
        // types do nothing.
        if (libraryCategories.get(pos).getType() == 1) {
            presenter.showAllItems();
            txtTitle.setText("All Items");
        } else if (libraryCategories.get(pos).getType() == 3) {
            WithCategory = libraryCategories.get(pos).getId();
            txtTitle.setText(libraryCategories.get(pos).getNama());
            presenter.showItemWhereCategory(libraryCategories.get(pos).getId());
        } else if (libraryCategories.get(pos).getType() == 2) {
            txtTitle.setText("Discount");
            presenter.showDiscount();
        }
    }
    /**
     * Products with more than one variant, or with any modifier group, go through the modifier
     * dialog. Each confirmation there adds a new line even when the product is already on the
     * bill. Other products merge into an existing line or add a new one.
     */
    @Override
    public void onItemAllItemsLibraryClick(int pos) {

        final LibraryAllItems itemPos = libraryAllItems.get(pos);
        Billing billSame = null;
        for (Billing libBil : billingModels) {
            if (libBil.getProduct() != null) {
                if (libBil.getProduct().getId() == itemPos.getId()) {
                    billSame = libBil;
                    break;
                }
            }
        }

        Product product = presenter.productDetail(itemPos.getId());
        if (product.getProductVariants().size() > 1 || product.getProductModifierGroups().size() > 0) {

            ProductModifierDialog dialog = new ProductModifierDialog(getContext(), product.getId(), getSalesType().getId(), new ProductModifierDialog.ProductModifierDialogListener() {
                @Override
                public void onResultProductModifierSelected(List<CustomProductModifierModel> customPrMods) {
                    presenter.addItemSalesBiling(itemPos, customPrMods);
                }
            });
            dialog.show();
        } else {
            if (billSame == null) {
                presenter.addItemSalesBiling(itemPos, new ArrayList<>());
            } else {
                presenter.addExistItemsBiling(billSame);
            }
        }
    }
    /**
     * The discount is applied through the presenter to the whole current bill list.
     */
    @Override
    public void onItemLibDiscountClick(int pos) {
        Diskon diskon = libraryDiscounts.get(pos);
        presenter.addDiskon(diskon, billingModels);
    }

    // item bilings
    @Override
    public void onItemBilingDeleteClick(int pos) {
        // Deletion goes through the presenter, and its refresh callback updates the list and
        // totals.
        presenter.deleteBiling(billingModels.get(pos));
    }
    /**
     * The edit dialog returns the changed line with its position, promo, discount and notes, and
     * all of them go to presenter.addExistQtysBiling.
     */
    @Override
    public void onItemBilingContentClick(int pos) {
        FormEditItemBilingDialog formEditItemBilingDialog = new FormEditItemBilingDialog(getContext(), billingModels.get(pos), new FormEditItemBilingDialog.FormEditBillingDglListener() {
            @Override
            public void onSaveResultFormEditing(Billing billing, int position, Promo promo, Diskon diskon, String notes) {
                presenter.addExistQtysBiling(billing, position, promo, diskon, notes);
            }
        });
        formEditItemBilingDialog.show();
    }
    /**
     * Each topping the dialog returns becomes a LibraryAllItems priced for the current sales type.
     * It is attached to the billing line the dialog returns, through
     * presenter.addItemTopingBiling.
     */
    @Override
    public void onItemBillingAddToping(int pos) {
        TopingProductDialog topingProductDialog = new TopingProductDialog(getContext(), billingModels.get(pos), salesTypeModel, new TopingProductDialog.TopingProductDialogInterface() {
            @Override
            public void onResultProductToping(List<Product> topingProducts, Billing billing) {
                for (Product product : topingProducts) {

                    Billing billSame = null;
                    for (Billing libBil : billingModels) {
                        if (libBil.getProduct() != null) {
                            if (libBil.getProduct().getId() == product.getId()) {
                                billSame = libBil;
                                break;
                            }
                        }
                    }

                    // Starts from the base harga. Any ProductPrice for the current sales type
                    // replaces it, and if several match the last one wins. Example: base 5000 with
                    // a 6000 price for this type gives 6000.
                    float priceGet = product.getHarga();
                    for (ProductPrice productPrice : product.getProductPrices()) {
                        if (productPrice.getSalesType() != null) {
                            if (salesTypeModel.getId() == productPrice.getSalesType().getId()) {
                                priceGet = productPrice.getHarga();
                            }
                        }
                    }

                    LibraryAllItems libraryAllItems = new LibraryAllItems(
                            product.getId(),
                            105,
                            product.getNama(),
                            priceGet,
                            product.getDesc(),
                            product.getImage());
                    presenter.addItemTopingBiling(libraryAllItems, billing);
                }
            }
        });
        topingProductDialog.show();
    }

    // favorite listener
    @Override
    public void onItemFavoriteMenuClick(int pos) {

        // An "Item" favorite adds its product directly. Any other tipe opens FavoriteOptionDialog,
        // where "Item" adds the product at base harga and "Diskon" applies the discount found by
        // ref_id to the whole bill.
        if (favoriteList.get(pos).getTipe().equals("Item")) {
            Billing billSame = null;
            for (Billing libBil : billingModels) {
                if (libBil.getProduct() != null) {
                    if (libBil.getProduct().getId() == favoriteList.get(pos).getProduct().getId()) {
                        billSame = libBil;
                        break;
                    }
                }
            }

            if (billSame == null) {
                // For multi-price products, every ProductPrice whose sales type matches adds its
                // own line. If none match, nothing is added.
                if (favoriteList.get(pos).getProduct().isMultiple_price()) {
                    for (ProductPrice productPrice : favoriteList.get(pos).getProduct().getProductPrices()) {
                        if (productPrice.getSalesType() != null && salesTypeModel.getId() == productPrice.getSalesType().getId()) {
                            LibraryAllItems itemPos = new LibraryAllItems(
                                    favoriteList.get(pos).getProduct().getId(),
                                    105,
                                    favoriteList.get(pos).getProduct().getNama(),
                                    productPrice.getHarga(),
                                    "",
                                    "");
                            presenter.addItemSalesBiling(itemPos, new ArrayList<>());
                        }
                    }
                } else {
                    LibraryAllItems itemPos = new LibraryAllItems(
                            favoriteList.get(pos).getProduct().getId(),
                            105,
                            favoriteList.get(pos).getProduct().getNama(),
                            favoriteList.get(pos).getProduct().getHarga(),
                            "",
                            "");
                    presenter.addItemSalesBiling(itemPos, new ArrayList<>());
                }

            } else {
                // A product already on the bill gets another unit instead of a new line, whatever
                // its pricing.
                presenter.addExistItemsBiling(billSame);
            }

        } else {
            FavoriteOptionDialog dialog = new FavoriteOptionDialog(getContext(), favoriteList.get(pos), new FavoriteOptionDialog.FavoriteOptionDialogListener() {
                @Override
                public void onResultOptionOke(FavoriteModel mFav) {
                    if (mFav.getTipe().equals("Item")) {
                        // add item to bill
                        Billing billSame = null;
                        for (Billing libBil : billingModels) {
                            if (libBil.getProduct() != null) {
                                if (libBil.getProduct().getId() == mFav.getProduct().getId()) {
                                    billSame = libBil;
                                    break;
                                }
                            }
                        }

                        if (billSame == null) {
                            LibraryAllItems itemPos = new LibraryAllItems(
                                    mFav.getProduct().getId(),
                                    105,
                                    mFav.getProduct().getNama(),
                                    mFav.getProduct().getHarga(),
                                    "",
                                    "");
                            presenter.addItemSalesBiling(itemPos, new ArrayList<>());
                        } else {
                            presenter.addExistItemsBiling(billSame);
                        }
                    } else if (mFav.getTipe().equals("Diskon")) {
                        Diskon diskon = presenter.getDiskon(mFav.getRef_id());
                        presenter.addDiskon(diskon, billingModels);
                    }
                }
            });
            dialog.show();
        }
    }
    /**
     * Deletes through the presenter and reloads the grid at once from presenter.getFav.
     */
    @Override
    public void onItemFavoriteMenuDelete(int pos) {
        presenter.hapusFavorite(favoriteList.get(pos).getId());
        reloadFavorite();
    }
}
