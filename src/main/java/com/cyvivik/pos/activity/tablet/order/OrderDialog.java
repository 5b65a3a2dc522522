/*
 * Shows a full-screen dialog that lists orders from OrderPresenter and lets the user open one,
 * view its detail and pick it. Two panels share the dialog: the list panel starts visible and is
 * loaded at once, and pull-to-refresh reloads it. Tapping an order asks the presenter for its
 * detail, and the success callback switches to the detail panel and stores the loaded model. The
 * two choose buttons pass that stored model to OrderDialogInterface with a flag saying whether
 * editing is wanted, then close; failures from the presenter appear as alerts in the content
 * layout.
 */
package com.cyvivik.pos.activity.tablet.order;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.OrderAdapter;
import com.cyvivik.pos.adapter.OrderDetailAdapter;
import com.cyvivik.pos.listener.OrderListener;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.OrderModel;
import com.cyvivik.pos.presenter.OrderPresenter;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderDialog extends Dialog implements OrderListener, View.OnClickListener, OrderAdapter.OrderAdapterListener {

    private LinearLayout content, contentList, contentdetail;
    private RecyclerView recyclerView, recyclerDetail;
    private OrderAdapter orderAdapter;
    private OrderDetailAdapter detailAdapter;
    private List<OrderModel.DataBean> list = new ArrayList<>();
    private List<OrderDetailModel.Detail> details = new ArrayList<>();
    private OrderPresenter presenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the last successfully loaded detail; it is null until the first detail load succeeds
     * and is kept after the back button returns to the list.
     */
    private OrderDetailModel orderDetailModel = null;
    private OrderDialogInterface listener;

    private AppCompatTextView txtKode, txtKodeExternal, txtFrom, txtTime, txtSubtotal, txtDiskon, txtTotal, txtOrderMasuk;
    private LoadingDialog loadingDialog;

    public OrderDialog(@NonNull Context context, OrderDialogInterface listener) {
        super(context);

        this.listener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_order);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(layoutParams);

        loadingDialog = new LoadingDialog(getContext());
        initComponent();
    }

    private void initComponent() {

        content = findViewById(R.id.content);
        contentList = findViewById(R.id.content_list);
        contentdetail = findViewById(R.id.content_detail);

        // The presenter reports back to this dialog through the OrderListener methods below.
        presenter = new OrderPresenter(this);

        // The dialog starts on the order list with the detail panel hidden.
        contentdetail.setVisibility(View.GONE);
        contentList.setVisibility(View.VISIBLE);

        orderAdapter = new OrderAdapter(getContext(), this, list);
        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(orderAdapter);

        detailAdapter = new OrderDetailAdapter(getContext(), details, new OrderDetailAdapter.ClickOrderDetailListener() {
            @Override
            public void onClickProductItem(int position) {
                // Tapping a product row opens OrderEditProductDialog on top of this one for the
                // detail object at that position.
                OrderEditProductDialog dialog = new OrderEditProductDialog(getContext(), details.get(position));
                dialog.show();
            }
        });
        recyclerDetail = findViewById(R.id.recyclerDetail);
        RecyclerView.LayoutManager detailLayoutManager = new LinearLayoutManager(getContext());
        recyclerDetail.setLayoutManager(detailLayoutManager);
        recyclerDetail.setItemAnimator(new DefaultItemAnimator());
        recyclerDetail.setAdapter(detailAdapter);

        txtKode = findViewById(R.id.txt_kode);
        txtKodeExternal = findViewById(R.id.txt_external);
        txtFrom = findViewById(R.id.txt_from);
        txtTime = findViewById(R.id.txt_time);
        txtSubtotal = findViewById(R.id.txt_subtotal);
        txtDiskon = findViewById(R.id.txt_diskon);
        txtTotal = findViewById(R.id.txt_total);
        txtOrderMasuk = findViewById(R.id.txt_order_masuk);

        swipeRefreshLayout = findViewById(R.id.swipeRefresh);

        findViewById(R.id.btn_done).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_pilih).setOnClickListener(this);
        findViewById(R.id.btn_with_edit).setOnClickListener(this);

        // Pulling down reloads the whole order list through the same presenter call used at
        // startup.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.load();
            }
        });

        presenter.load();
    }

    @Override
    public void showLoading() {
        // The swipe-refresh spinner serves as the loading indicator whenever the presenter calls
        // showLoading or hideLoading.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccessLoadOrder(OrderModel orderModel) {

        // An empty result hides the list and shows txtOrderMasuk instead; any non-empty result
        // reverses that.
        if (orderModel.getData().size() == 0) {
            recyclerView.setVisibility(View.GONE);
            txtOrderMasuk.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            txtOrderMasuk.setVisibility(View.GONE);
        }

        // The list is cleared and refilled in place rather than reassigned, because orderAdapter
        // was created with this same list object and is then notified.
        list.clear();
        list.addAll(orderModel.getData());

        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailLoadOrder(String msg) {
        Alert.danger(content, msg);
    }

    @Override
    public void onLoadDetailSuccess(OrderDetailModel orderDetailModel) {
        // A successful detail load switches panels, fills the header and money fields, and
        // replaces the product rows.
        contentdetail.setVisibility(View.VISIBLE);
        contentList.setVisibility(View.GONE);
        txtKode.setText(orderDetailModel.getData().getKode());
        txtKodeExternal.setText(orderDetailModel.getData().getExternalKode());
        txtFrom.setText(orderDetailModel.getData().getOrderFrom());
        txtTime.setText(orderDetailModel.getData().getOrderTime());

        txtSubtotal.setText(Tools.rupiah(orderDetailModel.getData().getSubtotal()));
        txtDiskon.setText(Tools.rupiah(orderDetailModel.getData().getPromoAmount()));
        txtTotal.setText(Tools.rupiah(orderDetailModel.getData().getGrandtotal()));

        details.clear();
        details.addAll(orderDetailModel.getData().getDetails());

        detailAdapter.notifyDataSetChanged();

        // Stored last so the choose buttons in onClick forward this model.
        this.orderDetailModel = orderDetailModel;
    }

    @Override
    public void onLoadDetailFail(String msg) {
        Alert.danger(content, msg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done) {
            dismiss();
        } else if (v.getId() == R.id.btn_back) {
            // Going back only swaps panels; the stored detail model and the product rows are left
            // as they were.
            contentdetail.setVisibility(View.GONE);
            contentList.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.btn_pilih) {
            // isedit false picks the order as it is, while btn_with_edit below sends the same
            // stored model with true.
            listener.onPilihCallback(orderDetailModel, false);
            dismiss();
        } else if (v.getId() == R.id.btn_with_edit) {
            listener.onPilihCallback(orderDetailModel, true);
            dismiss();
        }
    }

    @Override
    public void onItemOrderClick(int position) {
        // The position indexes the current order list, and that order's id is sent as a string to
        // request its detail; the result arrives in onLoadDetailSuccess or onLoadDetailFail.
        presenter.detail(String.valueOf(list.get(position).getId()));
    }

    public interface OrderDialogInterface {
        void onPilihCallback(OrderDetailModel orderDetailModel, boolean isedit);
    }
}
