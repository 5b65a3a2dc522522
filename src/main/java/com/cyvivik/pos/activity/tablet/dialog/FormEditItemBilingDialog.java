/*
 * Edits one billing line: its quantity, note, promo and discount. Nothing is written to the
 * Billing object or to Realm here. Save hands the edited values to FormEditBillingDglListener and
 * closes the dialog. Promo and discount are kept exclusive while editing: a discount can't be
 * chosen while a promo is set, and the promo can only be removed. The discount grid lists every
 * Diskon in Realm and highlights the one currently chosen.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.ItemBilingDiskonAdapter;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.view.Alert;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FormEditItemBilingDialog extends Dialog implements View.OnClickListener, ItemBilingDiskonAdapter.ItemBillingDiskonAdapterListener{

    private Context context;
    private Realm realm;
    private FormEditBillingDglListener listener;
    private AppCompatTextView txtTitle, txtPromo;
    private TextInputEditText inputQty, inputNote;
    private List<Diskon> diskons = new ArrayList<>();
    private ItemBilingDiskonAdapter diskonAdapter;
    private RecyclerView recyclerDiskon;
    private Billing billing;
    /**
     * Counter used by the plus and minus buttons. It starts at the billing's quantity and is only
     * changed by those buttons.
     */
    private int qty;
    /**
     * Currently chosen discount, or null for none. It starts from the billing and is handed to the
     * adapter so the grid can highlight it.
     */
    private Diskon diskon = null;
    private Promo promo = null;
    private LinearLayout content, contentPromo;

    public interface FormEditBillingDglListener{
        void onSaveResultFormEditing(Billing billing, int qty, Promo promo, Diskon diskon, String notes);
    }

    public FormEditItemBilingDialog(@NonNull Context context, Billing billing, FormEditBillingDglListener listener) {
        super(context);
        this.context = context;
        this.billing = billing;
        this.listener = listener;
        realm = ArahApp.getInstance().getRealm();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_item_biling);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initComponent();
    }

    private void initComponent() {
        content = findViewById(R.id.content);
        txtTitle = findViewById(R.id.txt_title);
        recyclerDiskon = findViewById(R.id.recyclerDiskon);
        inputQty = findViewById(R.id.input_qty);
        inputNote = findViewById(R.id.input_note);
        contentPromo = findViewById(R.id.content_promo);
        txtPromo = findViewById(R.id.txt_promo);

        txtTitle.setText(billing.getProduct().getNama());
        inputQty.setText(String.valueOf(billing.getQty()));
        inputNote.setText(billing.getNotes());
        qty = billing.getQty();

        promo = billing.getPromo();
        // Shows the promo row only when the billing already has a promo.
        reloadPromo();

        diskons = realm.where(Diskon.class).findAll();
        diskon = billing.getDiskon();
        diskonAdapter = new ItemBilingDiskonAdapter(getContext(), diskons, this, diskon);
        // Shows the discounts in two columns.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        recyclerDiskon.setLayoutManager(manager);
        recyclerDiskon.setAdapter(diskonAdapter);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_minus).setOnClickListener(this);
        findViewById(R.id.btn_plus).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_hapus_promo).setOnClickListener(this);

    }

    /**
     * Hides the promo row when promo is null, otherwise shows it with the promo's name.
     */
    private void reloadPromo() {
        if (promo == null) {
            contentPromo.setVisibility(View.GONE);
        }else{
            contentPromo.setVisibility(View.VISIBLE);
            txtPromo.setText(promo.getNama());
        }
    }

    private void save() {
        // The quantity comes from the text field rather than the qty counter. The note is passed
        // as typed, without trimming.
        int qty = Integer.parseInt(inputQty.getText().toString());
        String notes = inputNote.getText().toString();
        Log.d("CATATAN", notes);
        listener.onSaveResultFormEditing(billing, qty, promo, diskon, notes);
        dismiss();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_hapus_promo:
                hapusPromo();
                break;
            case R.id.btn_minus:
                // Minus never goes below 1; pressing it at 1 leaves 1 in the field.
                if (qty > 1) qty--;
                inputQty.setText(String.valueOf(qty));
                break;
            case R.id.btn_plus:
                qty++;
                inputQty.setText(String.valueOf(qty));
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Removing the promo only updates this dialog's state and the promo row. The change reaches
     * the caller through save.
     */
    private void hapusPromo() {
        promo = null;
        reloadPromo();
    }

    @Override
    public void onDiskonChangeItems(int position, boolean isSelected) {
        // While a promo is set, any discount tap is refused with an alert and the selection stays
        // as it was.
        if (promo != null) {
            Alert.danger(content, "Tidak Boleh menggunkan diskon, Promo masih aktif!");
            return;
        }

        if (diskon != null) {
            // Compares discounts by id. Tapping the discount that is already active clears it, and
            // tapping another one replaces it.
            if (diskon.getId() == diskons.get(position).getId()) {
                diskon = null;
            }else{
                diskon = diskons.get(position);
            }
            diskonAdapter.setIdxActive(diskon);
            diskonAdapter.notifyDataSetChanged();
        }else{
            // With nothing selected, the tapped discount becomes the selection and the adapter is
            // told to redraw the highlight.
            diskon = diskons.get(position);
            diskonAdapter.setIdxActive(diskon);
            diskonAdapter.notifyDataSetChanged();
        }
    }
}
