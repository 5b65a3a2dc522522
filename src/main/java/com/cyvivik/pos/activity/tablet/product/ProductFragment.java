/*
 * Tablet screen for browsing products by category and switching each product variant between
 * available and unavailable. A ProductPresenter does the loading and updating and reports back
 * through the ProductListener callbacks. category() fills the category list, a category click
 * fetches that category's products, and a switch toggle sends an update that, on success, reloads
 * the same category. Products are kept twice, in fullProductList as loaded and in productList as
 * shown, so the search box filters the visible rows without another request. Errors and update
 * results appear as Alert messages over the content layout.
 */
package com.cyvivik.pos.activity.tablet.product;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.adapter.SettingCategoryAdapter;
import com.cyvivik.pos.adapter.SettingProductAdapter;
import com.cyvivik.pos.listener.ProductListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.SettingCategoryModel;
import com.cyvivik.pos.model.SettingProductModel;
import com.cyvivik.pos.presenter.ProductPresenter;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends Fragment implements ProductListener {


    private TextInputEditText inputSearch;
    private LinearLayout content;
    private RecyclerView recyclerView, recyclerDetail;
    /**
     * Categories shown by categoryAdapter; onSuccessCategory refills it in place with clear and
     * addAll and then notifies the adapter.
     */
    private List<SettingCategoryModel.Databean> categoiesList = new ArrayList<>();
    /**
     * Every product of the current category that has at least one outlet variant; the unfiltered
     * source that search filters from.
     */
    private List<SettingProductModel.Databean> fullProductList = new ArrayList<>();
    /**
     * Rows currently displayed: either all of fullProductList or the name-matching subset of it.
     */
    private List<SettingProductModel.Databean> productList = new ArrayList<>();
    private SettingCategoryAdapter categoryAdapter;
    private SettingProductAdapter productAdapter;
    /**
     * Id of the last clicked category, which onSuccessUpdate uses to reload products; it holds -1
     * until the first category click.
     */
    private int categoryClick = -1;
    private LoadingDialog loadingDialog;
    private ProductPresenter presenter;

    public ProductFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity());
        presenter = new ProductPresenter(this);

        categoryAdapter = new SettingCategoryAdapter(getContext(), categoiesList, new SettingCategoryAdapter.SettingCategoryAdapterListener() {
            @Override
            public void onClickCategory(int position) {

                // The id is stored before the request so a later successful variant update can
                // reload this same category.
                categoryClick = categoiesList.get(position).getId();
                presenter.product(String.valueOf(categoiesList.get(position).getId()));
            }
        });

        productAdapter = new SettingProductAdapter(getContext(), productList, new SettingProductAdapter.SettingProductAdapterListener() {
            @Override
            public void onSwitchStatus(int position, int position1, boolean isSwitched) {
                // position picks the product row and position1 the variant inside it; the switch
                // state is sent as the status text AVAILABLE or UNAVAILABLE.
                presenter.updateProduct(productList.get(position).getProductOutletVariants().get(position1).getProductOutletVariantId(),
                        productList.get(position).getProductOutletVariants().get(position1).getOutletId(),
                        productList.get(position).getId(),
                        (isSwitched ? "AVAILABLE" : "UNAVAILABLE"));
            }
        });

        view.findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();

                if (id == R.id.btn_menu) {
                    MainTabletActivity.openMenuDrawer();
                }
            }
        });


        content = view.findViewById(R.id.content);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerDetail = view.findViewById(R.id.recyclerDetail);
        inputSearch = view.findViewById(R.id.input_search);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(categoryAdapter);

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext());
        recyclerDetail.setLayoutManager(mLayoutManager2);
        recyclerDetail.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(recyclerDetail.getContext(), mLayoutManager.getOrientation());
        recyclerDetail.addItemDecoration(dividerItemDecoration2);
        recyclerDetail.setAdapter(productAdapter);

        // The category request starts only after both adapters are attached, so onSuccessCategory
        // can notify categoryAdapter.
        presenter.category();

        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Filtering runs only when the keyboard's search action is pressed, not on each
                // keystroke.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = inputSearch.getText().toString().trim();

                    // productList is rebuilt from fullProductList each time, so a new query never
                    // narrows an earlier result further.
                    productList.clear();
                    if (query.isEmpty()) {
                        productList.addAll(fullProductList);
                    } else {
                        for (SettingProductModel.Databean product : fullProductList) {
                            // Both sides are lowercased, so the match ignores case: the query
                            // "TEA" keeps a product named "Iced tea"; a blank query, being empty
                            // after trim, restores the full list.
                            if (product.getNama().toLowerCase().contains(query.toLowerCase())) {
                                productList.add(product);
                            }
                        }
                    }

                    productAdapter.notifyDataSetChanged();
                    return true;  // event consumed
                }
                return false; // event not consumed
            }
        });
    }

    @Override
    public void onCategoryLoading(boolean isLoading) {

    }

    @Override
    public void onProductLoading(boolean isLoading) {

    }

    @Override
    public void onErrorCategory(String message) {
        // Category errors only show a message; the category list keeps whatever it held before.
        Alert.danger2(content, message);
    }

    @Override
    public void onSuccessCategory(SettingCategoryModel data) {
        categoiesList.clear();
        categoiesList.addAll(data.getData());
        categoryAdapter.notifyDataSetChanged();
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
    public void onErrorProduct(String message) {
        Alert.danger2(content, message);
    }

    @Override
    public void onSuccessProduct(SettingProductModel data) {
        // A new product load replaces both lists and drops any active search filter, even though
        // the query text stays in the search box.
        productList.clear();
        fullProductList.clear();

        for (SettingProductModel.Databean datum : data.getData()) {
            // Products with zero outlet variants are left out, so every listed product has at
            // least one variant for the switch callback to index; a product with two variants is
            // kept.
            if (datum.getProductOutletVariants().size() > 0) {
                productList.add(datum);
                fullProductList.add(datum);
            }
        }

        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailureUpdate(String message) {
        Alert.danger2(content, message);
    }

    @Override
    public void onSuccessUpdate(DefaultModel data) {

        // On a true status the current category is reloaded so the switches show the updated
        // state; a false status shows its message as an error and leaves the list untouched.
        if (data.isStatus()) {
            presenter.product(String.valueOf(categoryClick));

            Alert.success2(content, data.getMsg());
        } else {
            Alert.danger2(content, data.getMsg());
        }
    }
}
