/*
 * Records cash flows in or out for one shift detail, shown under the name of that detail's payment
 * method. KeluarMasukDialogPresenter loads the existing entries, and its results arrive in
 * onResulShow, which refills the list backing the adapter. Saving checks that the description is
 * not empty and the amount is not zero before calling the presenter. A successful save clears the
 * inputs, reloads this list and asks TabletShiftCurrentFragment to reload the shift. Delete taps
 * are passed to the presenter along with the shift detail.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.shift.TabletShiftCurrentFragment;
import com.cyvivik.pos.adapter.KeluarMasukAdapter;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.listener.KeluarMasukDialogListener;
import com.cyvivik.pos.presenter.KeluarMasukDialogPresenter;
import com.cyvivik.pos.view.Alert;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import me.abhinay.input.CurrencyEditText;

public class KeluarMasukDialog extends Dialog implements KeluarMasukDialogListener, View.OnClickListener,
        KeluarMasukAdapter.KeluarMasukAdapterListener {

    private RecyclerView recyclerView;
    private KeluarMasukAdapter adapter;
    private AppCompatTextView txtTitle, txtSubtitle;
    private TextInputEditText inputDesc;
    private CurrencyEditText inputJumlah;
    private KeluarMasukDialogPresenter presenter;
    private ShiftDetail shiftDetail;
    private LinearLayout content;
    private List<CashFlow> list = new ArrayList<>();

    public KeluarMasukDialog(@NonNull Context context, ShiftDetail shiftDetail) {
        super(context);
        this.shiftDetail = shiftDetail;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_keluar_masuk);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initComponent();
    }

    private void initComponent() {
        txtTitle = findViewById(R.id.txt_title);
        txtSubtitle = findViewById(R.id.txt_subtitle);
        inputJumlah = findViewById(R.id.input_jumlah);
        inputDesc = findViewById(R.id.input_desc);
        content = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerView);

        // Sets up the amount field for whole numbers only, with no delimiter, no spacing, no
        // decimals and "." as the separator.
        inputJumlah.setDelimiter(false);
        inputJumlah.setSpacing(false);
        inputJumlah.setDecimals(false);
        inputJumlah.setSeparator(".");

        presenter = new KeluarMasukDialogPresenter(this);
        adapter = new KeluarMasukAdapter(getContext(), list, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager)mLayoutManager).getOrientation()
        );
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);

        // The title and the subtitle both show the payment method's name.
        txtTitle.setText(shiftDetail.getPaymentMethod().getNama());
        txtSubtitle.setText(shiftDetail.getPaymentMethod().getNama());
        findViewById(R.id.btn_done).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

        // Loads the shift detail's existing cash flows as soon as the dialog is built.
        presenter.show(shiftDetail);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done) {
            dismiss();
        }else if (v.getId() == R.id.btn_save) {
            save();
        }
    }

    private void save() {
        // Only an empty description is refused; whitespace-only text passes this check.
        if (inputDesc.getText().toString().isEmpty()) {
            Alert.danger(content, "Isian Deskripsi tidak boleh kosong!");
            inputDesc.requestFocus();
            return;
        }

        // Refuses an amount of exactly zero.
        if (inputJumlah.getCleanDoubleValue() == 0) {
            Alert.danger(content, "Isian Jumlah tidak boleh 0");
            inputJumlah.requestFocus();
            return;
        }

        // The presenter takes a float, so the cleaned double value is narrowed before it is passed
        // on.
        presenter.save(shiftDetail, (float) inputJumlah.getCleanDoubleValue(), inputDesc.getText().toString());
    }

    @Override
    public void onSaveSuccess() {
        Alert.success(content, "Simpan Berhasil!");
        inputDesc.setText("");
        // Clears the form first, then reloads the list and the shift screen so both show the saved
        // entry.
        inputJumlah.setText("");
        presenter.show(shiftDetail);
        TabletShiftCurrentFragment.reloadShift();
    }

    @Override
    public void onResulShow(List<CashFlow> cashFlows) {
        // Refills the list in place because the adapter holds this same list object.
        list.clear();
        list.addAll(cashFlows);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHapusItemClick(int position) {
        // Looks up the tapped entry by adapter position; the list has exactly one row per loaded
        // cash flow.
        CashFlow item = list.get(position);
        presenter.hapus(item, shiftDetail);
    }
}
