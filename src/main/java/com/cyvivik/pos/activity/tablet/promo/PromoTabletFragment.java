/*
 * Tablet promo screen showing a list of promos and a detail panel that stays hidden until a promo
 * is picked. PromoTabletPresenter loads the list through showPromo into onLoadPromo, and a row
 * click asks it for that promo by id through showDetail, which arrives in onPromoDetail.
 * onPromoDetail turns the promo's numeric type, custNeed and reward codes into labels and rebuilds
 * three secondary lists: sales types, custNeed rows and reward rows. The custNeed and reward lists
 * share one adapter class and the PromoCutNeedModel row shape of an id, a name, an optional
 * variant name and a quantity or amount text.
 */
package com.cyvivik.pos.activity.tablet.promo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.adapter.ItemTabletPromoCustNeedAdapter;
import com.cyvivik.pos.adapter.PromoTabletAdapter;
import com.cyvivik.pos.adapter.PromoTabletSalestypeAdapter;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.PromoRewardProduct;
import com.cyvivik.pos.db.PromoSalesType;
import com.cyvivik.pos.listener.PromoTabletLisener;
import com.cyvivik.pos.model.PromoCutNeedModel;
import com.cyvivik.pos.presenter.PromoTabletPresenter;
import com.cyvivik.pos.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PromoTabletFragment extends Fragment implements View.OnClickListener, PromoTabletLisener, SwipeRefreshLayout.OnRefreshListener, PromoTabletAdapter.PromoTabletAdapterListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout contentDetail;
    private RecyclerView recyclerView, recyclerSalesTYpe, recyclerCustNeed, recyclerReward;

    private AppCompatTextView txtNama, txtTipe, txtSyarat, txtReward, txtKuota;

    /**
     * Promos shown in the main list; onClickListener indexes into it by the clicked position, so
     * it must match the adapter's rows.
     */
    private List<Promo> list = new ArrayList<>();
    private PromoTabletAdapter adapter;
    private PromoTabletPresenter presenter;
    private PromoTabletSalestypeAdapter salestypeAdapter;
    private ItemTabletPromoCustNeedAdapter custNeedAdapter;
    private ItemTabletPromoCustNeedAdapter custRewardAdapter;
    private List<PromoSalesType> promoSalesTypes = new ArrayList<>();
    /**
     * Rows built from the promo's custNeed code: one category row for code 42, one row per
     * PromoByProduct for code 41, none otherwise.
     */
    private List<PromoCutNeedModel> promoCutNeedModels = new ArrayList<>();
    /**
     * Rows built from the reward code: one amount row for code 52, one row per reward product for
     * code 51, none otherwise.
     */
    private List<PromoCutNeedModel> promoRewardModels = new ArrayList<>();

    public PromoTabletFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_promo_tablet, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter = new PromoTabletPresenter(this);

        adapter = new PromoTabletAdapter(getContext(), list, this);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerSalesTYpe = view.findViewById(R.id.recyclerSalestype);
        recyclerCustNeed = view.findViewById(R.id.recyclerNeedCust);
        recyclerReward = view.findViewById(R.id.recyclerReward);
        contentDetail = view.findViewById(R.id.content_detail);
        // Hidden until a promo is clicked, so the empty labels and lists are never shown on their
        // own.
        contentDetail.setVisibility(View.GONE);
        txtNama = view.findViewById(R.id.txt_nama);
        txtTipe = view.findViewById(R.id.txt_tipe);
        txtSyarat = view.findViewById(R.id.txt_syarat);
        txtReward = view.findViewById(R.id.txt_reward);
        txtKuota = view.findViewById(R.id.txt_kuota);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);

        salestypeAdapter = new PromoTabletSalestypeAdapter(getContext(), promoSalesTypes);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext());
        recyclerSalesTYpe.setLayoutManager(mLayoutManager2);
        recyclerSalesTYpe.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(recyclerSalesTYpe.getContext(), mLayoutManager.getOrientation());
        recyclerSalesTYpe.addItemDecoration(dividerItemDecoration2);
        recyclerSalesTYpe.setAdapter(salestypeAdapter);

        custNeedAdapter = new ItemTabletPromoCustNeedAdapter(getContext(), promoCutNeedModels);
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(getContext());
        recyclerCustNeed.setLayoutManager(mLayoutManager3);
        recyclerCustNeed.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration3 = new DividerItemDecoration(recyclerCustNeed.getContext(), mLayoutManager.getOrientation());
        recyclerCustNeed.addItemDecoration(dividerItemDecoration3);
        recyclerCustNeed.setAdapter(custNeedAdapter);

        custRewardAdapter = new ItemTabletPromoCustNeedAdapter(getContext(), promoRewardModels);
        LinearLayoutManager mLayoutManager4 = new LinearLayoutManager(getContext());
        recyclerReward.setLayoutManager(mLayoutManager4);
        recyclerReward.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration4 = new DividerItemDecoration(recyclerReward.getContext(), mLayoutManager.getOrientation());
        recyclerReward.addItemDecoration(dividerItemDecoration4);
        recyclerReward.setAdapter(custRewardAdapter);

        view.findViewById(R.id.btn_menu).setOnClickListener(this);

        // Only the list is requested at start; details are loaded one promo at a time on click.
        presenter.showPromo();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_menu) {
            MainTabletActivity.openMenuDrawer();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadPromo(List<Promo> data) {
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPromoDetail(Promo data) {
        txtNama.setText(data.getNama());
        // Codes 81 and 82 get fixed labels; any other code sets an empty label so text from the
        // previously shown promo does not remain.
        if (data.getTipe() == 81) {
            txtTipe.setText("Promo Items");
        } else if (data.getTipe() == 82) {
            txtTipe.setText("Promo Total");
        } else {
            txtTipe.setText("");
        }

        // The shared list is refilled in place and the adapter notified, so the sales-type rows
        // always belong to the promo on screen.
        promoSalesTypes.clear();
        promoSalesTypes.addAll(data.getPromoSalesTypes());
        salestypeAdapter.notifyDataSetChanged();

        if (data.getCustNeed() == 42) {
            txtSyarat.setText("Berdasarkan Kategori");
        } else if (data.getCustNeed() == 41) {
            txtSyarat.setText("Berdasarkan Item");
        } else {
            txtSyarat.setText("");
        }

        if (data.isWithKuota()) {
            // With a quota the label reads used over maximum, for example getTerpakai 3 and
            // getMaxKuota 10 give "3/10"; without a quota it shows "~".
            txtKuota.setText(String.valueOf(data.getTerpakai() + "/" + String.valueOf(data.getMaxKuota())));
        } else {
            txtKuota.setText("~");
        }

        // Cleared first so rows from an earlier promo never mix in; code 42 adds one row with
        // fixed id 1, the need category's name and its quantity, while code 41 adds a "Min: " row
        // per product, with an empty variant name when no variant size is set.
        promoCutNeedModels.clear();
        if (data.getCustNeed() == 42) {
            promoCutNeedModels.add(new PromoCutNeedModel(1L, data.getCategoryFromNeed().getNama(), "", String.valueOf(data.getCategoryQtyNeed())));
        } else if (data.getCustNeed() == 41) {
            for (PromoByProduct byProduct : data.getPromoByProducts()) {
                promoCutNeedModels.add(new PromoCutNeedModel(byProduct.getId(), byProduct.getProduct().getNama(), byProduct.getVariantSize() != null ? byProduct.getVariantSize().getNama() : "", "Min: " + String.valueOf(byProduct.getQty())));
            }
        }
        custNeedAdapter.notifyDataSetChanged();
        

        // Codes 51 and 52 get fixed labels and any other code empties the label, in the same way
        // as the type label.
        if (data.getReward() == 51) {
            txtReward.setText("Free Item");
        } else if (data.getReward() == 52) {
            txtReward.setText("Potongan");
        } else {
            txtReward.setText("");
        }

        promoRewardModels.clear();
        if (data.getReward() == 52) {
            // The amount goes through Tools.rupiah in both cases and only gains a trailing "%"
            // when isAmount is false, so a potongan of 10 with isAmount false shows the formatted
            // 10 followed by "%".
            String potong = data.isAmount() ? Tools.rupiah(String.valueOf(data.getPotongan())) : (Tools.rupiah(String.valueOf(data.getPotongan())) + "%");
            promoRewardModels.add(new PromoCutNeedModel(1L, potong, "", ""));
        } else if (data.getReward() == 51) {
            // Each reward product becomes a "Free: " row with its quantity, using an empty variant
            // name when the reward product has no variant size.
            for (PromoRewardProduct rewardProduct : data.getPromoRewardProducts()) {
                promoRewardModels.add(new PromoCutNeedModel(rewardProduct.getId(), rewardProduct.getProduct().getNama(), rewardProduct.getVariantSize() != null ? rewardProduct.getVariantSize().getNama() : "", "Free: " + String.valueOf(rewardProduct.getQty())));
            }
        }
        custRewardAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClickListener(int position) {
        // The panel becomes visible before the detail arrives, and the adapter receives the chosen
        // promo and its position and then redraws every row, not only the clicked one.
        contentDetail.setVisibility(View.VISIBLE);
        adapter.setPromoPosition(list.get(position), position);
        adapter.notifyDataSetChanged();
        // Details are requested by the promo's id, and onPromoDetail fills the panel when the
        // presenter returns them.
        presenter.showDetail(list.get(position).getId());
    }
}
