/*
 * Shows the customer list in a full-screen dialog and lets the user search it and start a customer
 * sync. Loading goes through CustomerViewDialogPresenter: every show(key) call comes back through
 * onSuccessLoad or onFailLoad, and syncCustomer calls come back through onSyncCustomerSuccess or
 * onSyncCustomerFail. The search box only filters when the keyboard's search action is pressed.
 * Emptying the box reloads the full list. A static field points at the active instance, so other
 * code can reload the list through refresh().
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.adapter.CustomerTabletAdapter;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.listener.CustomerViewDialogListener;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.presenter.CustomerViewDialogPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen customer list with search and a pull-to-refresh sync. The most recently constructed
 * or shown instance is kept in a static field until it stops, so other screens can reload it
 * through refresh().
 */
public class CustomerViewDialog extends Dialog implements View.OnClickListener,
        CustomerViewDialogListener, CustomerTabletAdapter.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private LinearLayout content;
    private CustomerTabletAdapter adapter;
    private CustomerViewDialogPresenter presenter;
    private LoadingDialog loadingDialog;
    private AppCompatTextView txtTitle, txtLastUpdate, txtSync;
    private TextInputEditText inputSearch;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Backs the adapter directly, so it is cleared and refilled in place rather than replaced.
     * After a load it holds one leading null entry followed by the customers.
     */
    private List<Customer> list = new ArrayList<>();
    /**
     * Running count of customers received during a batched sync. It is sent as the offset for the
     * next batch and reset to 0 when an empty batch arrives.
     */
    private int custSynced = 0;
    /**
     * Set in the constructor and in onStart, cleared in onStop. refresh() acts on the instance held.
     */
    private static CustomerViewDialog customerViewDialog;

    /**
     * A static synchronized method locks on CustomerViewDialog.class, the same monitor used by the
     * blocks in onStart and onStop.
     */
    private synchronized static CustomerViewDialog getInstance(){
        return customerViewDialog;
    }

    /**
     * Reloads the unfiltered list (empty key) on the held dialog. Does nothing if no dialog is
     * held.
     */
    public static void refresh() {
        CustomerViewDialog dialog = CustomerViewDialog.getInstance();
        if (dialog != null) {
            dialog.presenter.show("");
        }
    }

    public CustomerViewDialog(@NonNull Context context) {
        super(context);
        // Registers this dialog as soon as it is built, so refresh() can reach it even before
        // onStart runs.
        customerViewDialog = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_cust_view);
        // Copies the current window attributes and widens them to MATCH_PARENT so the dialog fills
        // the screen. The layout must already be set when this runs.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        loadingDialog = new LoadingDialog(getContext());
        presenter = new CustomerViewDialogPresenter(this);
        adapter = new CustomerTabletAdapter(getContext(), list, this);
        content = findViewById(R.id.content);
        txtTitle = findViewById(R.id.txt_jml_cust);
        txtLastUpdate = findViewById(R.id.txt_last_update);
        txtSync = findViewById(R.id.txt_sync);
        inputSearch = findViewById(R.id.input_search);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_new_cust).setOnClickListener(this);
        findViewById(R.id.btn_clear_search).setOnClickListener(this);
        findViewById(R.id.btn_clear_search).setVisibility(View.GONE);

        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query, using the trimmed text. Other
                // editor actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = inputSearch.getText().toString().trim();
                    presenter.show(key);
                    return true;
                }
                return false;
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
                // An empty box hides the clear button and reloads the unfiltered list. Non-empty
                // text only reveals the button and does not start a search.
                if (s.toString().isEmpty()) {
                    findViewById(R.id.btn_clear_search).setVisibility(View.GONE);
                    presenter.show("");
                }else {
                    findViewById(R.id.btn_clear_search).setVisibility(View.VISIBLE);
                }
            }
        });

        // The sync label starts visible only when the session setting says customer sync is on.
        if (SettingSession.isSyncCustomer()) {
            txtSync.setVisibility(View.VISIBLE);
        }else{
            txtSync.setVisibility(View.GONE);
        }

        txtLastUpdate.setText("Terakhir Update: "+SettingSession.getLastSyncCustomer());
        presenter.show("");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        }else if (v.getId() == R.id.btn_new_cust) {
            CustomerFormDialog dialog = new CustomerFormDialog(getContext());
            dialog.show();
        }else if (v.getId() == R.id.btn_clear_search) {
            // Setting empty text fires afterTextChanged, which reloads the unfiltered list, so no
            // separate presenter call is needed here.
            inputSearch.setText("");
            findViewById(R.id.btn_clear_search).setVisibility(View.GONE);
        }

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
    public void onSuccessLoad(List<Customer> listCust) {
        list.clear();
        // The null placeholder sits at index 0, so each customer's index in list is one higher
        // than in listCust.
        list.add(null);
        list.addAll(listCust);
        // The count uses listCust, which leaves out the placeholder. For example, 3 customers give
        // a list of size 4 and the title "3 Customer".
        txtTitle.setText(String.valueOf(listCust.size()) + " Customer");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailLoad(String message) {
        Alert.danger(content, message);
    }

    @Override
    protected void onStart() {
        super.onStart();
        synchronized (CustomerViewDialog.class) {
            customerViewDialog = this;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        synchronized (CustomerViewDialog.class) {
            // Clears the static reference only if it still points at this dialog, so a dialog
            // registered later stays reachable.
            if (customerViewDialog == this) {
                customerViewDialog = null;
            }
        }
    }

    @Override
    public void onSyncCustomerFail(String message) {
        swipeRefreshLayout.setRefreshing(false);
        Alert.danger(content, message);
    }

    @Override
    public void onSyncCustomerSuccess(SyncCustomerModel model) {
        // Pages through the sync one batch at a time. For example, batches of 50, 50 and then 0
        // trigger follow-up requests with offsets 50 and 100. The empty batch then resets the
        // counter and stops the spinner.
        if (model.getData().size() == 0) {
            custSynced = 0;
            swipeRefreshLayout.setRefreshing(false);
        }else{
            custSynced += model.getData().size();
            presenter.syncCustomer(String.valueOf(SettingSession.getOutlet().getId()), custSynced);
        }
    }

    @Override
    public void onItemCustomerClick(int position) {
        // Uses the adapter position as a direct index into list, which includes the leading
        // placeholder. If the detail dialog reports isClose, this dialog closes as well.
        CustomerDetailDialog dialog = new CustomerDetailDialog(getContext(), list.get(position).getId(), new CustomerDetailDialog.CustomerDetailListener() {
            @Override
            public void onBackWithClose(boolean isClose) {
                if (isClose) {
                    CustomerViewDialog.this.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        // Hands the sync to MainTabletActivity.syncCustomerService() and switches the spinner off
        // right away. Completion is only signalled by the toast and the visible sync label.
        swipeRefreshLayout.setRefreshing(true);
        MainTabletActivity.syncCustomerService();
        swipeRefreshLayout.setRefreshing(false);
        Toast.makeText(getContext(), "Proses Sync Customer!", Toast.LENGTH_SHORT).show();
        txtSync.setVisibility(View.VISIBLE);
    }
}
