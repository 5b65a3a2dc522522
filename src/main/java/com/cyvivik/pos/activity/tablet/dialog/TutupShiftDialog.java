/*
 * Shows a full-screen dialog for closing a cash shift. It fills the header with the current user,
 * outlet, shift start time and opening balance, then builds payment-method rows and the expected
 * closing total from the shift's details. The constructor sets up the window and calls
 * intComponent, which binds views and computes everything once; nothing is recalculated
 * afterwards. The save button checks the amount the cashier typed and hands it to the
 * TutupShiftDialogListener before dismissing, while the done button dismisses without calling the
 * listener.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.TabletShiftCurrentAdapter;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.model.CurrentShiftModel;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;

import java.util.ArrayList;
import java.util.List;

import me.abhinay.input.CurrencyEditText;

public class TutupShiftDialog extends Dialog implements View.OnClickListener {

    private LinearLayout content;
    private AppCompatTextView txtNama, txtOutlet, txtMulai, txtTotal, txtSaldoAwal;
    private CurrencyEditText inputAktual;
    private RecyclerView recyclerView;
    private TabletShiftCurrentAdapter adapter;
    private List<CurrentShiftModel> list = new ArrayList<>();
    private Shift shift;
    private List<ShiftDetail> shiftDetails;
    private TutupShiftDialogListener listener;

    /**
     * The window feature must be requested before setContentView, and the content must be set
     * before intComponent looks up views, so these steps cannot be reordered.
     */
    public TutupShiftDialog(@NonNull Context context, Shift shift, List<ShiftDetail> shiftDetails, TutupShiftDialogListener listener) {
        super(context);

        this.shift = shift;
        this.shiftDetails = shiftDetails;
        this.listener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_tutup_shift);

        // Copying the current window attributes and overriding only width and height makes the
        // dialog fill the screen while keeping its other window settings.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(layoutParams);

        intComponent();
    }

    private void intComponent() {

        content = findViewById(R.id.content);
        txtNama = findViewById(R.id.txt_nama);
        txtOutlet = findViewById(R.id.txt_outlet);
        txtMulai = findViewById(R.id.txt_mulai);
        txtTotal = findViewById(R.id.txt_total_diharapkan);
        inputAktual = findViewById(R.id.input_aktual);
        txtSaldoAwal = findViewById(R.id.txt_saldo_awal);
        recyclerView = findViewById(R.id.recyclerView);

        // The actual-amount field is set up for whole numbers only, with no grouping delimiter, no
        // spacing and no decimal part.
        inputAktual.setDelimiter(false);
        inputAktual.setSpacing(false);
        inputAktual.setDecimals(false);
        inputAktual.setSeparator(".");

        adapter = new TabletShiftCurrentAdapter(getContext(), list, new TabletShiftCurrentAdapter.ShiftCurrentAdapterListener() {
            @Override
            public void onCurrentShiftPaymentMethodClick(int position) {

            }
        });
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        txtNama.setText(SettingSession.getUsers().getNama());
        txtOutlet.setText(SettingSession.getOutlet().getNama());
        txtMulai.setText(shift.getStarting());
        txtSaldoAwal.setText(Tools.rupiah(String.valueOf(shift.getKas_awal())));

        // totalpay is the signed sum of all detail totals; with no details the list stays empty,
        // no Tunai heading is added and the expected total is just the opening balance.
        float totalpay = 0;
        if (shiftDetails.size() > 0) {

            list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_TITLE, "Tunai", ""));

            for (ShiftDetail shiftDetail: shiftDetails) {

                // payment methods that are not "plus" reduce the expected cash
                float temp = 0;
                if (shiftDetail.getPaymentMethod().isIsplus()) {
                    temp = shiftDetail.getTotal();
                } else {
                    temp = (shiftDetail.getTotal() * -1);
                }
                totalpay = totalpay + temp;

                list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_SUB, shiftDetail, shiftDetail.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(temp)), shiftDetail.getPaymentMethod().isCustom(), shiftDetail.getPaymentMethod().isIsplus()));
            }
        }

        // Example: an opening balance of 100000, one plus method totalling 50000 and one non-plus
        // method totalling 20000 give totalpay 50000 + -20000 = 30000 and an expected total of
        // 130000, and each row shows its signed amount.
        float finaltotal = (shift.getKas_awal() + totalpay);
        txtTotal.setText(Tools.rupiah(String.valueOf(finaltotal)));

        // The adapter was built before any rows were added to list, so it must be told the data
        // changed.
        adapter.notifyDataSetChanged();

        findViewById(R.id.btn_done).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done) {
            dismiss();
        } else if (v.getId() == R.id.btn_save) {
            tutupShift();
        }
    }

    private void tutupShift() {

        // A zero amount is rejected with an alert and the field is focused; the listener is not
        // called and the dialog stays open.
        if (inputAktual.getCleanDoubleValue() == 0) {
            Alert.danger(content, "Isian Jumlah yang didapt tidak boleh 0 !");
            inputAktual.requestFocus();
            return;
        }

        // The double from the field is narrowed to float to match the listener signature, and the
        // dialog closes only after the callback returns.
        listener.onResultTutupShift((float) inputAktual.getCleanDoubleValue());

        dismiss();
    }

    public interface TutupShiftDialogListener {
        void onResultTutupShift(float aktual);
    }
}
