/*
 * Shows the outlet's sales history on a tablet: a list of sales and a detail panel for whichever
 * sale is selected, with actions to print, make stickers, refund, upload and handle orders. The
 * fragment passes itself to AktivitasTabletPresenter as its listener, so loaded sales, sync
 * results and order checks come back through the listener callbacks below. Those callbacks refill
 * the shared lists in place and refresh the adapters. The selected sale is kept in a field, and
 * every action button works on it. Sync can start from the upload button or from swipe-to-refresh,
 * and both paths rebuild the upload payload from the local sales.
 */
package com.cyvivik.pos.activity.tablet;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.dialog.RefundSalesItemDialog;
import com.cyvivik.pos.activity.tablet.order.OrderDialog;
import com.cyvivik.pos.adapter.AktivitasDetailTabletAdapter;
import com.cyvivik.pos.adapter.AktivitastabletAdapter;
import com.cyvivik.pos.db.ProductVariant;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.listener.AktivitasTabletListener;
import com.cyvivik.pos.model.BatchSyncModel;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.OrderCheckModel;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.SalesCheckingModel;
import com.cyvivik.pos.model.SalesPostItemModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.model.SalesPostModifierGroupModel;
import com.cyvivik.pos.model.SalesPostModifierItemModel;
import com.cyvivik.pos.model.StickerModel;
import com.cyvivik.pos.presenter.AktivitasTabletPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.LoadingDialog;
import com.github.nikartm.button.FitButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list adapter's click listener, the presenter's result listener, the click handler
 * for every button and the swipe-refresh handler, so all UI events and presenter results arrive in
 * this one object.
 */
public class AktivitasTabletFragment extends Fragment implements AktivitastabletAdapter.AktivitasTbltAdapterListener, AktivitasTabletListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private AppCompatTextView txtKode;
    private AppCompatTextView txtMember;
    private AppCompatTextView txtPembayaran;
    private AppCompatTextView txtPoint;
    private AppCompatTextView txtWaktu;
    private AppCompatTextView txtSalesType;
    private AppCompatTextView txtTotal;
    private AktivitasTabletPresenter presenter;

    private RecyclerView recyclerView;
    private AppCompatTextView txtBayar;
    private AppCompatTextView txtKembali;
    private AppCompatTextView txtPromoDesc;
    private AppCompatTextView txtPromoTot;
    private AppCompatTextView txtGrandTot;
    private LinearLayout contentPromo,contentRefund;
    private AppCompatTextView txtRedeem,txtKet;
    private LinearLayout contentRedeem;
    private AppCompatTextView txtFinalTotal;
    private AppCompatTextView txtRefund;
    private FitButton btnStatus,btnOrder1,btnOrder2;

    private AktivitastabletAdapter adapter;

    private LinearLayout contentDetail;

    private RecyclerView recyclerItem;
    private AktivitasDetailTabletAdapter detailAdapter;
    private LoadingDialog loadingDialog;
    private int posisi;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list of the sales adapter. It is cleared and refilled in place rather than replaced,
     * because the adapter keeps this same instance.
     */
    private List<Sales> list = new ArrayList<>();
    /**
     * Backing list of the detail adapter, refilled in place from the selected sale's items each
     * time a sale is shown.
     */
    private List<SalesItem> salesItems = new ArrayList<>();
    /**
     * The sale currently shown in the detail panel. It stays null until the first showDetail,
     * which is why the print, sticker, refund and status actions check it first.
     */
    private Sales sales = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_aktivitas_tablet,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapters are built before the views are looked up, and they are given the field
        // lists, so later clear/addAll calls on those lists show up after notifyDataSetChanged.
        loadingDialog = new LoadingDialog(getActivity());
        presenter = new AktivitasTabletPresenter(this);
        adapter = new AktivitastabletAdapter(getContext(),list,this);
        detailAdapter = new AktivitasDetailTabletAdapter(getContext(),salesItems);

        contentRefund  = (LinearLayout) view.findViewById(R.id.content_refund);
        contentPromo  = (LinearLayout) view.findViewById(R.id.content_with_promo);
        contentRedeem  = (LinearLayout) view.findViewById(R.id.contentRedeem);

        txtKode  = (AppCompatTextView) view.findViewById(R.id.txt_kode);
        txtMember = (AppCompatTextView) view.findViewById(R.id.txt_member);
        txtPembayaran = (AppCompatTextView) view.findViewById(R.id.txt_pembayaran);
        txtPoint = (AppCompatTextView) view.findViewById(R.id.txt_point);
        txtWaktu = (AppCompatTextView) view.findViewById(R.id.txt_waktu);
        txtSalesType  = (AppCompatTextView) view.findViewById(R.id.txt_sales_type);
        txtTotal = (AppCompatTextView) view.findViewById(R.id.txt_total);
        txtBayar = (AppCompatTextView) view.findViewById(R.id.txt_bayar);
        txtKembali = (AppCompatTextView) view.findViewById(R.id.txt_kembali);
        txtPromoDesc = (AppCompatTextView) view.findViewById(R.id.txt_promo_txt);
        txtPromoTot = (AppCompatTextView) view.findViewById(R.id.txt_promo_tot);
        txtGrandTot = (AppCompatTextView) view.findViewById(R.id.txt_grand);
        txtRedeem = (AppCompatTextView) view.findViewById(R.id.txt_redeem);
        txtFinalTotal = (AppCompatTextView) view.findViewById(R.id.txt_final_total);
        txtRefund = (AppCompatTextView) view.findViewById(R.id.txt_refund);
        txtKet = (AppCompatTextView) view.findViewById(R.id.txt_ket);

        contentDetail = (LinearLayout) view.findViewById(R.id.content_detail);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);

        recyclerItem = (RecyclerView) view.findViewById(R.id.recyclerProduct);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecor = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) mLayoutManager).getOrientation());
        recyclerView.addItemDecoration(itemDecor);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerItem.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerItem.setItemAnimator(new DefaultItemAnimator());
        recyclerItem.setAdapter(detailAdapter);

        // Starts the first load. Its results come back through the listener methods, such as
        // onResultSales, because the presenter was given this fragment.
        presenter.show();

        // The btn_status listener is attached here through findViewById, before btnStatus is
        // assigned below. Both refer to the same view, so the handler in onClick still fires.
        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        view.findViewById(R.id.btn_cetak).setOnClickListener(this);
        view.findViewById(R.id.btn_co).setOnClickListener(this);
        view.findViewById(R.id.btn_refund).setOnClickListener(this);
        view.findViewById(R.id.btn_upload).setOnClickListener(this);
        view.findViewById(R.id.btn_sticker).setOnClickListener(this);
        view.findViewById(R.id.btn_status).setOnClickListener(this);

        btnStatus = (FitButton) view.findViewById(R.id.btn_status);
        btnOrder1 = (FitButton) view.findViewById(R.id.btn_order_1);
        btnOrder2 = (FitButton) view.findViewById(R.id.btn_order_2);
        view.findViewById(R.id.btn_order_1).setOnClickListener(this);
        view.findViewById(R.id.btn_order_2).setOnClickListener(this);

        // Both order buttons start hidden. onCheckSuccess or onCheckFailed later reveals exactly
        // one of them.
        btnOrder1.setVisibility(View.GONE);
        btnOrder2.setVisibility(View.GONE);
    }

    @Override
    public void onAktivitasItemClick(int posisi) {
        showDetail(posisi);
    }

    /**
     * Makes the sale at the given index current and fills every detail widget from it. The index
     * must be valid for list. Callers pass either an adapter click position or 0 when the list is
     * non-empty.
     */
    private void showDetail(int position){
        posisi = position;
        sales = list.get(position);
        // The adapter is told which sale and position are selected, then redrawn in full so its
        // rows can reflect the new selection.
        adapter.setSales(sales, position);
        adapter.notifyDataSetChanged();

        txtKode.setText(sales.getKode());
        txtSalesType.setText(sales.getSalesType().getNama());
        txtPembayaran.setText(sales.getPaymentMethod().getNama());
        txtWaktu.setText(Tools.getDateTimeTrx(sales.getDate()));
        txtKet.setText(sales.getKet() != null ? sales.getKet() : "");
        // Member name and points appear only for sales with a customer. Otherwise the member shows
        // "-" and points are blanked, so no values from the previous sale remain.
        if(sales.getCustomer() != null){
            txtMember.setText(sales.getCustomer().getNama());
            txtPoint.setText(Tools.rupiah(String.valueOf(sales.getPoint())));
        }else{
            txtMember.setText("-");
            txtPoint.setText("");
        }
        salesItems.clear();
        salesItems.addAll(sales.getSalesItems());
        detailAdapter.notifyDataSetChanged();

        // A refund is shown as a negative amount. For example, a refund amount of 5000 is passed
        // to Tools.rupiah as -5000. The row is hidden when the refund amount is 0 or less.
        if(sales.getRefundAmount() > 0){
            contentRefund.setVisibility(View.VISIBLE);
            txtRefund.setText(Tools.rupiah(String.valueOf(sales.getRefundAmount() * - 1)));
        }else{
            contentRefund.setVisibility(View.GONE);
        }

        txtTotal.setText(Tools.rupiah(String.valueOf(sales.getTotal())));
        // Without a promo object, the promo row stays hidden unless a promo amount above 0 was
        // recorded. In that case it is labelled with the generic "Diskon" text.
        if(sales.getPromo() == null){
            contentPromo.setVisibility(View.GONE);
            if(sales.getPromoAmount() > 0){
                contentPromo.setVisibility(View.VISIBLE);
                txtPromoDesc.setText("Diskon");
                txtPromoTot.setText(Tools.rupiah(String.valueOf(sales.getPromoAmount())));
            }
        }else{
            contentPromo.setVisibility(View.VISIBLE);
            String txtDiskon = "";
            // Promo potongan is read as a fixed amount when isAmount is true and as a percentage
            // otherwise. Both go through Tools.rupiah, and the percent case only appends "%". For
            // example, potongan 10 gives " (" + rupiah("10") + "%)".
            if(sales.getPromo().isAmount()){
                txtDiskon = " (" + Tools.rupiah(String.valueOf(sales.getPromo().getPotongan())) + ")";
            }else{
                txtDiskon = " (" + Tools.rupiah(String.valueOf(sales.getPromo().getPotongan())) + "%)";
            }
            txtPromoDesc.setText(sales.getPromo().getNama() + txtDiskon);
            txtPromoTot.setText(Tools.rupiah(String.valueOf(sales.getPromoAmount())));
        }
        // The redeem row and the final total are written only when a redeem deduction above 0
        // exists. Otherwise the redeem container is hidden.
        if(sales.getPotonganRedeem() > 0){
            contentRedeem.setVisibility(View.VISIBLE);
            txtRedeem.setText(Tools.rupiah(String.valueOf(sales.getPotonganRedeem())));
            txtFinalTotal.setText(Tools.rupiah(String.valueOf(sales.getFinalTotal())));
        }else{
            contentRedeem.setVisibility(View.GONE);
        }
        txtGrandTot.setText(Tools.rupiah(String.valueOf(sales.getGrandTotal())));
        txtBayar.setText(Tools.rupiah(String.valueOf(sales.getCash())));
        txtKembali.setText(Tools.rupiah(String.valueOf(sales.getChange())));

        // The status button is reset to hidden for each sale. It reappears only for orders whose
        // orderFrom is exactly "Internal Order".
        btnStatus.setVisibility(View.GONE);
        if(sales.isOrder()){
            if(sales.getOrderFrom().equals("Internal Order")){
                btnStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResultSales(List<Sales> sales) {
        list.clear();
        list.addAll(sales);
        adapter.notifyDataSetChanged();

        if(list.size() > 0){
            contentDetail.setVisibility(View.VISIBLE);
            showDetail(0);

        }else{
            contentDetail.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailSync(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccessSync(BatchSyncModel model) {
        swipeRefreshLayout.setRefreshing(false);
        presenter.show();
    }

    @Override
    public void onResultSavesFromOrder(Sales sales) {
        MainTabletActivity.syncSalesItemService();
    }

    @Override
    public void onCheckFailed(String message) {
        btnOrder1.setVisibility(View.GONE);
        btnOrder2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCheckSuccess(OrderCheckModel model) {
        if(model.getData() > 0){
            btnOrder1.setVisibility(View.VISIBLE);
            btnOrder2.setVisibility(View.GONE);
        }else{
            btnOrder1.setVisibility(View.GONE);
            btnOrder2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onUpdatedStatusSuccess(DefaultModel defaultModel) {
        Toast.makeText(getContext(), defaultModel.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_menu){
            MainTabletActivity.openMenuDrawer();
        }else if(v.getId() == R.id.btn_cetak){
            if(sales != null){
                MainTabletActivity.cetakStruk(sales);
                // Sticker printing follows the receipt only when the cetak-sticker setting is on.
                if(SettingSession.isCetakSticker()){
                    MainTabletActivity.cetakSticker(sales);
                }
            }
        }else if(v.getId() == R.id.btn_co){
            if(sales != null){
                MainTabletActivity.cetakCO(sales);
            }
        }else if(v.getId() == R.id.btn_sticker){
            if(sales != null){
                Log.d("Sticker",sales.getKode());
                List<StickerModel> models = new ArrayList<>();
                // qtyCup is the total quantity of all items that have a product. Each sticker
                // carries it as the total count. For example, items with qty 2 and qty 1 give
                // qtyCup 3 and stickers numbered 1, 2 and 3.
                int qtyCup = 0;
                for(SalesItem item : sales.getSalesItems()){
                    if(item.getProduct() != null){
                        qtyCup += item.getQty();
                    }
                }
                int no = 1;
                for(SalesItem item : sales.getSalesItems()){
                    // Items without a product are skipped both here and in the qtyCup count, so
                    // the running number and the total stay consistent.
                    if(item.getProduct() != null){
                        // one sticker per cup
                        for(int i = 0; i < item.getQty(); i++){
                            List<String> modifierStr = new ArrayList<>();
                            String category = "";
                            for(SalesModifierGroup group : item.getSalesModifierGroups()){
                                // category ends up equal to this group's modifier group name on
                                // every pass, so each modifier line is labelled with its own
                                // group.
                                if(!category.equals(group.getModifierGroup().getNama())){
                                    category = group.getModifierGroup().getNama();
                                }
                                String giras = "";
                                int no2 = 1;
                                // Joins the group's modifier product names with ", " and omits the
                                // separator after the last one. For example, two toppings give
                                // "Boba, Jelly".
                                for (SalesModifierItem models2 : group.getSalesModifierItems()) {
                                    giras = giras + models2.getProduct().getNama();
                                    if (no2 < group.getSalesModifierItems().size()) {
                                        giras = giras + ", ";
                                    }
                                    no2 += 1;
                                }
                                modifierStr.add(category +": "+giras);
                            }

                            String customer = "";

                            if(sales.getCustomer() != null){
                                customer = sales.getCustomer().getNama();
                            }

                            // Joins the per-group lines with "|". For example, "Sugar: Less" and
                            // "Topping: Boba, Jelly" become "Sugar: Less|Topping: Boba, Jelly".
                            // This string is rebuilt for every cup of the same item.
                            String giras = "";
                            int no2 = 1;
                            for (String mod : modifierStr) {
                                giras = giras + mod;
                                if (no2 < modifierStr.size()) {
                                    giras = giras + "|";
                                }
                                no2 += 1;
                            }


                            // no is the sticker's running number across the whole sale, and qtyCup
                            // is the total. The category and name come from the item's product.
                            StickerModel stickerModel = new StickerModel(
                                    no,qtyCup,sales.getKode(),
                                    customer,
                                    sales.getDate(),
                                    item.getProduct().getCategory().getNama(),
                                    item.getProduct().getNama(),
                                    giras
                            );
                            no++;
                            models.add(stickerModel);
                        }

                    }

                }

                // All stickers are serialised with Gson into one JSON array, which is URI-encoded
                // into the data parameter of an ACTION_VIEW intent so another app can print them.
                String json = new Gson().toJson(models);
                Log.d("GENERATE STICKER",json);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://printer.kedai.example?type=1&data="+Uri.encode(json)));
                    getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "Printer Aplikasi Belum Di Install", Toast.LENGTH_SHORT).show();
                }
            }
        }else if(v.getId() == R.id.btn_refund){
            if(sales != null){
                // After the dialog reports refunded items, the list is reloaded through
                // presenter.show, so refund amounts and the detail panel reflect the change.
                new RefundSalesItemDialog(getContext(), sales, new RefundSalesItemDialog.RefundSalesItemDialogListener() {
                    @Override
                    public void onResultRefundedItems() {
                        presenter.show();
                    }
                }).show();
            }
        }else if(v.getId() == R.id.btn_upload){
            syncSales();
        }else if(v.getId() == R.id.btn_order_1){
            showOrder();
        }else if(v.getId() == R.id.btn_order_2){
            showOrder();
        }else if(v.getId() == R.id.btn_status){
            if(sales != null){
                // Sends the selected sale's order ID as a string. The result message is shown by
                // onUpdatedStatusSuccess.
                presenter.updateStatusOrder(String.valueOf(sales.getOrderID()));
            }
        }
    }

    private void showOrder(){
        // When the dialog reports that a shift has to be opened first, or no shift is open, the
        // open-shift screen is shown instead of loading the order into a sale.
        OrderDialog dialog = new OrderDialog(getContext(), new OrderDialog.OrderDialogInterface() {
            @Override
            public void onPilihCallback(OrderDetailModel model, boolean isOpenShift) {
                // Logs the chosen order's data as JSON before deciding how to handle it.
                Log.d("LOG", new Gson().toJson(model.getData()));
                if(isOpenShift || presenter.getShift() == null){
                    MainTabletActivity.showOpenShift();
                }else{
                    presenter.loadSalesFromOrder(model);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        syncSales();
    }

    /**
     * Builds one SalesPostModel per sale returned by presenter.salesSyncFalseWithLimit and sends
     * them as a single batch. The spinner turns on first. It is turned off here only when there is
     * nothing to send; otherwise it stays on until onSuccessSync or onFailSync runs.
     */
    private void syncSales(){
        swipeRefreshLayout.setRefreshing(true);
        List<Sales> listSales = presenter.salesSyncFalseWithLimit();
        // This local list shadows the list field, and the loop variable below shadows the sales
        // field. Neither the displayed sales nor the selected sale is changed by building the
        // payload.
        List<SalesPostModel> list = new ArrayList<>();
        // The shift is read once and its id is stamped on every sale in the batch, not the shift
        // stored with each sale.
        Shift shift = presenter.getShift();
        for(Sales sales : listSales){
            SalesPostModel model = new SalesPostModel();
            // The customer is identified by phone number, or by an empty string when the sale has
            // no customer.
            if(sales.getCustomer() == null){
                model.setCustomer_id("");
            }else{
                model.setCustomer_id(sales.getCustomer().getPhone());
            }
            model.setSubtotal(sales.getSubtotal());
            model.setPotDiskon(sales.getPotDiskon());
            model.setPotPromo(sales.getPotPromo());
            model.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
            model.setKode(sales.getKode());
            model.setPayment_method_id(sales.getPaymentMethod().getId());
            model.setPoint(sales.getPoint());
            model.setSales_type_id(sales.getSalesType().getId());
            model.setShift_id(shift.getId());
            model.setTgl(sales.getDate());
            model.setTotal(sales.getTotal());
            model.setPotonganRedeem(sales.getPotonganRedeem());
            model.setFinalTotal(sales.getFinalTotal());
            model.setRedeemPoint(sales.getRedeemPoint());
            model.setRefundAmount(sales.getRefundAmount());
            model.setUpdated(sales.isUpdated());
            // A sale without a promo object is sent with an empty promo id and a promo amount of
            // 0, even if the sale has a promo amount recorded.
            if(sales.getPromo() == null){
                model.setPromo_id("");
                model.setPromoAmount(0.0f);
            }else{
                model.setPromo_id(String.valueOf(sales.getPromo().getId()));
                model.setPromoAmount(sales.getPromoAmount());
            }

            model.setGrandTotal(sales.getGrandTotal());
            model.setCash(sales.getCash());
            model.setKembalian(sales.getChange());

            List<SalesPostItemModel> salesItemModel = new ArrayList<>();
            for(SalesItem item : sales.getSalesItems()){
                SalesPostItemModel itemModel = new SalesPostItemModel();
                itemModel.setIsCustom(item.getCustom());
                itemModel.setDiskon_amount(item.getDiskonAmount());
                // Optional references (diskon, product, promo, variant, promo condition) are set
                // only when present. When absent, the model's setter is not called and the field
                // keeps its default.
                if(item.getDiskon() != null){
                    itemModel.setDiskon_id(item.getDiskon().getId());
                }
                itemModel.setHarga(item.getHarga());
                itemModel.setNote(item.getNotes());
                if(item.getProduct() != null){
                    itemModel.setProduct_id(item.getProduct().getId());
                }
                if(item.getPromo() != null){
                    itemModel.setPromo_id(item.getPromo().getId());
                }
                itemModel.setPromo_amount(item.getPromoAmount());
                itemModel.setQty(item.getQty());
                itemModel.setSubtotal(item.getSub());
                itemModel.setTotal(item.getTotal());
                itemModel.setRefunded(item.isRefunded());
                itemModel.setRefund_date(item.getRefund_date());
                if(item.getVariantSize() != null){
                    itemModel.setVariantId(item.getVariantSize().getId());
                }
                if(item.getPromoSyarat() != null){
                    itemModel.setSyarat_promo_id(item.getPromoSyarat().getId());
                }

                List<SalesPostModifierGroupModel> salesModifierGroupModels = new ArrayList<>();
                for(SalesModifierGroup group : item.getSalesModifierGroups()){
                    List<SalesPostModifierItemModel> models2 = new ArrayList<>();
                    for (SalesModifierItem salesModifierItem : group.getSalesModifierItems()) {
                        // Each modifier item sends its product id, the variant size id of that
                        // product's first variant, and its qty, price and subtotal. This requires
                        // every modifier product to have at least one variant.
                        SalesPostModifierItemModel models3 = new SalesPostModifierItemModel(
                                salesModifierItem.getProduct().getId(),
                                salesModifierItem.getProduct().getProductVariants().get(0).getVariantSize().getId(),
                                salesModifierItem.getQty(),
                                salesModifierItem.getHarga(),
                                salesModifierItem.getSubtotal()
                        );
                        models2.add(models3);
                    }
                    SalesPostModifierGroupModel groupModel = new SalesPostModifierGroupModel(
                            group.getModifierGroup().getId(),
                            models2
                    );
                    salesModifierGroupModels.add(groupModel);
                }

                itemModel.setModifierGroups(salesModifierGroupModels);
                salesItemModel.add(itemModel);
            }
            model.setItemModelList(salesItemModel);
            list.add(model);
        }
        // With something to send, the batch is logged and handed to the presenter. With nothing to
        // send, the spinner stops and presenter.checkingSales runs instead.
        if(list.size() > 0){
            Log.d("SALES", new Gson().toJson(list));
            presenter.batch(list);
        }else{
            swipeRefreshLayout.setRefreshing(false);
            presenter.checkingSales();
        }

    }

    @Override
    public void onCheckingSuccess(SalesCheckingModel model) {

    }
}
