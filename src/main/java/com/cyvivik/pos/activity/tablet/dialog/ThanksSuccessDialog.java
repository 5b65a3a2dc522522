/*
 * Shows a paid sale's amount, payment method and change, and offers follow-up actions on the same
 * Sales record. It can print through static MainTabletActivity calls, print per-unit stickers
 * through an external app, send a receipt or an activation link through WhatsApp Business, or post
 * the sale to the server through the presenter. The constructor binds the views and, when any item
 * carries a promo with kuota, posts the sale at once through onlySave. The presenter answers
 * through the listener callbacks below. A successful answer marks the Sales record synced and, for
 * kuota promos, asks the presenter to sync promos. send and onlySave build the same
 * SalesPostModel, and only send adds the email.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.listener.ThankSuccessDlgListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.SalesPostItemModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.StickerModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.presenter.ThankSuccessDlgPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class ThanksSuccessDialog extends Dialog implements View.OnClickListener, ThankSuccessDlgListener {
    private AppCompatTextView txtBayar, txtPembayaran, txtKembali;
    private TextInputEditText inputEmail, inputWa;
    private Sales sales;
    private Realm realm;
    private LoadingDialog loadingDialog;
    private LinearLayout content, contentAktivasi;
    private ThankSuccessDlgPresenter presenter;

    /**
     * Set once in the constructor and read again in onSuccessResponse, so it decides both the
     * automatic post on open and whether a promo sync follows each successful post.
     */
    private boolean isPromoWithKuota = false;

    /**
     * The given sales is read by every action and is written through its own Realm in
     * onSuccessResponse.
     */
    public ThanksSuccessDialog(Context context, Sales sales) {
        super(context);
        this.sales = sales;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_thanks_success);

        // Copying the current attributes first keeps every other window setting and overrides only
        // the size, so the dialog fills the screen in both directions.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = getWindow();
        lp.copyFrom(window.getAttributes());
        //This makes the dialog take up the full width
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        // Used only to look up the first Shift whose closing flag is false when a post model is
        // built.
        realm = ArahApp.getInstance().getRealm();

        // Must run before onlySave below, because it creates the presenter and the loading dialog
        // that onlySave and its callbacks use.
        initComponent();

        // There is no break, but the flag is only ever set to true, so a single item whose promo
        // reports isWithKuota is enough. Items without a promo are skipped.
        for (SalesItem salesItem : this.sales.getSalesItems()) {
            if (salesItem.getPromo() != null && salesItem.getPromo().isWithKuota()) {
                isPromoWithKuota = true;
            }
        }

        // Sales with a kuota promo are posted as soon as the dialog is built, without an email.
        // Any other sale is posted only when the send button is tapped.
        if (isPromoWithKuota) {
            onlySave();
        }

    }

    private void initComponent() {
        content = findViewById(R.id.content);
        txtBayar = findViewById(R.id.txt_bayar);
        txtPembayaran = findViewById(R.id.txt_pembayaran);
        txtKembali = findViewById(R.id.txt_kembali);
        inputEmail = findViewById(R.id.input_email);
        inputWa = findViewById(R.id.input_number);
        contentAktivasi = findViewById(R.id.content_aktivasi);

        loadingDialog = new LoadingDialog(getContext());
        presenter = new ThankSuccessDlgPresenter(this);

        // Tools.rupiah formats the string form of each amount.
        txtBayar.setText("Bayar " + Tools.rupiah(String.valueOf(sales.getCash())));
        txtKembali.setText(Tools.rupiah(String.valueOf(sales.getChange())));
        txtPembayaran.setText(sales.getPaymentMethod().getNama());

        // The phone field always starts with the "+62" prefix, so kirimWA's empty check fails only
        // if the user clears the field. With a customer, the prefix is followed by the stored
        // phone and the email is filled in too.
        if (sales.getCustomer() != null) {
            inputEmail.setText(sales.getCustomer().getEmail());
            inputWa.setText("+62" + sales.getCustomer().getPhone());
        } else {
            inputWa.setText("+62");
        }

        // True when any item with a product has simbol 2 or 3. Items without a product are
        // ignored.
        boolean isVoucherGC = false;
        for (SalesItem item : sales.getSalesItems()) {
            if (item.getProduct() != null) {
                if (item.getProduct().getSimbol() == 3) {
                    isVoucherGC = true;
                }
                if (item.getProduct().getSimbol() == 2) {
                    isVoucherGC = true;
                }
            }
        }

        // Hidden by default. It is shown only when there is a customer, the customer's status is
        // false, and isVoucherGC is true. Every other combination leaves it hidden.
        contentAktivasi.setVisibility(View.GONE);
        if (sales.getCustomer() != null) {
            if (!sales.getCustomer().isStatus()) {
                if (isVoucherGC) {
                    contentAktivasi.setVisibility(View.VISIBLE);
                } else {
                    contentAktivasi.setVisibility(View.GONE);
                }
            }
        }


        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_cetak).setOnClickListener(this);
        findViewById(R.id.btn_co).setOnClickListener(this);
        findViewById(R.id.btn_kirim).setOnClickListener(this);
        findViewById(R.id.btn_wa).setOnClickListener(this);
        findViewById(R.id.btn_sticker).setOnClickListener(this);
        findViewById(R.id.btn_aktivasi).setOnClickListener(this);
    }

    /**
     * Dispatches on the tapped view's id. btn_back only dismisses, and the print buttons hand the
     * whole Sales to static methods on MainTabletActivity.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            dismiss();
        } else if (view.getId() == R.id.btn_cetak) {
            MainTabletActivity.cetakStruk(sales);
        } else if (view.getId() == R.id.btn_kirim) {
            // Only emptiness is checked before posting. The email text is passed on unvalidated.
            if (inputEmail.getText().toString().isEmpty()) {
                Alert.danger(content, "Isian Email tidak boleh kosong!");
                inputEmail.requestFocus();
                return;
            }
            send();
        } else if (view.getId() == R.id.btn_wa) {
            kirimWA();
        }  else if (view.getId() == R.id.btn_sticker) {
            cetakThirdSticker(sales);
        } else if (view.getId() == R.id.btn_co) {
            MainTabletActivity.cetakCO(sales);
        } else if (view.getId() == R.id.btn_aktivasi) {
            kirimAktivasi();
        }
    }

    /**
     * Emits one StickerModel per unit sold, not per line. For example, lines with qty 2 and 1 give
     * totalSale 3 and stickers numbered 1, 2 and 3, each carrying 3 as the total. The list is sent
     * as JSON to another app through a view intent.
     */
    private void cetakThirdSticker(Sales sales) {
        Log.d("Sticker",sales.getKode());
        List<StickerModel> stickerModels = new ArrayList<>();

        // no is shared across all lines, so numbering runs through the whole sale rather than
        // restarting per line.
        int no = 1,
        totalSale = 0;


        // Lines without a product are left out of both this count and the stickers below, so the
        // last sticker's number always equals totalSale.
        for (SalesItem salesItem : sales.getSalesItems()) {
            if (salesItem.getProduct() != null) {
                totalSale += salesItem.getQty();
            }
        }


        for (SalesItem salesItem : sales.getSalesItems()) {
            if (salesItem.getProduct() != null) {

                // The modifier text is rebuilt for each unit, so every copy of a line gets the
                // same text.
                for (int i = 0; i < salesItem.getQty(); i++) {
                    List<String> modifiers = new ArrayList<>();

                    String param_mod = "";
                    int label = 1;
                    for (SalesModifierGroup mdgItem : salesItem.getSalesModifierGroups()) {
                        // After this step, param_mod holds the current group's name whatever it
                        // held before.
                        if (!param_mod.equals(mdgItem.getModifierGroup().getNama())) {
                            param_mod = mdgItem.getModifierGroup().getNama();
                        }

                        String param_mod_item = "";
                        int label_part = 1;

                        for (SalesModifierItem mdiItem : mdgItem.getSalesModifierItems()) {
                            param_mod_item += mdiItem.getProduct().getNama();
                            // A comma goes after every name except the last, because label_part
                            // counts from 1. For example, names A, B and C give "A, B, C".
                            if (label_part < mdgItem.getSalesModifierItems().size()) {
                                param_mod_item += ", ";
                            }
                            label_part++;
                        }

                        // Each group becomes "GroupName: item names". A group with no items gives
                        // "GroupName: ".
                        modifiers.add(param_mod + ": " + param_mod_item);
                    }

                    // Customer name for the sticker. Left empty when the sale has no customer.
                    String gc = "";
                    if (sales.getCustomer() != null) {
                        gc = sales.getCustomer().getNama();
                    }
                    String mod = "";
                    for (String s : modifiers) {
                        mod += s;

                        // label is post-incremented, so "|" separates groups without a trailing
                        // one. For example, two groups give "Size: L|Topping: X, Y". label starts
                        // at 1 for each unit.
                        if (label++ < modifiers.size()) mod += "|";
                    }

                    stickerModels.add(new StickerModel(
                            no,
                            totalSale,
                            sales.getKode(),
                            gc,
                            sales.getDate(),
                            salesItem.getProduct().getCategory().getNama(),
                            salesItem.getProduct().getNama(),
                            mod
                    ));

                    no++;
                }
            }

        }

        Gson gson = new Gson();
        String json = gson.toJson(stickerModels);

        Log.d("GENERATE STICKER", json);

        try{
            // Uri.encode escapes the JSON so it survives as the data query parameter.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://printer.kedaicontoh.example?type=1&data="+Uri.encode(json)));
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException ex){
            Toast.makeText(getContext(), "Printer Aplikasi Belum Di Install",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the customer an activation link through WhatsApp Business. The button sits in
     * contentAktivasi, which initComponent shows only when a customer exists.
     */
    private void kirimAktivasi() {
        if (sales.getCustomer().getPhone().isEmpty()) {
            Alert.danger(content, "No. Handphone Customer Tidak ada!");
            return;
        }
        // The activation link ends with the customer's id.
        String aktivasi_url = "http://member.kedaicontoh.example/aktivasi/" + sales.getCustomer().getId();
        String nomor = "+62" + sales.getCustomer().getPhone();
        String outlet = SettingSession.getOutlet().getNama() + "\n";
        String nama = "Hai, *" + sales.getCustomer().getNama() + "*\n";
        String message =
                "*Kedai Contoh*\n" +
                        outlet + "\n" +
                        "\n" +
                        nama +
                        "Silahkan klik link berikut untuk melakukan aktivasi akun member anda.\n" + aktivasi_url +
                        "\nDownload aplikasi member Kedai Contoh \n" +
                        "https://play.google.com/store/apps/details?id=com.example.member_app";
        // URLEncoder percent-encodes the message for the text parameter. For example, a space
        // becomes "+" and a newline becomes "%0A".
        try {
            String stringUrl = "https://api.whatsapp.com/send?phone=" + nomor + "&text=" +
                    URLEncoder.encode(message, "UTF-8");
            // getPackageInfo throws NameNotFoundException when WhatsApp Business is not installed.
            // That jumps past startActivity to the toast, so no intent is fired.
            getContext().getPackageManager().getPackageInfo("com" +
                    ".whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse(stringUrl));
            getContext().startActivity(sendIntent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getContext(), "Silahkan Install " +
                    "Whatsapp Business terlebih dahulu", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a plain-text receipt using WhatsApp's *bold* and _italic_ markers and opens it in
     * WhatsApp Business for the number typed into inputWa.
     */
    private void kirimWA() {
        if (inputWa.getText().toString().isEmpty()) {
            Alert.danger(content, "No. WhatsApp tidak boleh kosong!");
            inputWa.requestFocus();
            return;
        }

        // The number is used exactly as typed, including the prefilled "+62".
        String nomor = inputWa.getText().toString();

        StringBuilder builder = new StringBuilder();

        builder.append("*Kedai Contoh*\n");
        builder.append(SettingSession.getOutlet().getNama() + "\n");
        builder.append("\n");

        builder.append("No: #" + sales.getKode() + "\n");
        builder.append("Waktu: " + Tools.getDateTimeTrx(sales.getDate()) + "\n");
        builder.append("Sales Type: " + sales.getSalesType().getNama() + "\n");
        builder.append("Pembayaran: " + sales.getPaymentMethod().getNama() + "\n");
        builder.append("\n");

        for (SalesItem salesItem : sales.getSalesItems()) {
            // Lines are printed by their custom value, which can be 2, 1 or 3. A line with any
            // other custom value is left out of the message entirely.
            if (salesItem.getCustom() == 2) {
                builder.append("*Custom Amount*: " + String.valueOf(salesItem.getQty()) + " X " +
                        Tools.rupiah(String.valueOf(salesItem.getTotal())) + "\n");
            } else if (salesItem.getCustom() == 1) {
                builder.append("*" + salesItem.getProduct().getNama() + "*: " + String.valueOf(salesItem.getQty()) +
                        " X " + Tools.rupiah(String.valueOf(salesItem.getHarga())) + "\n");
                builder.append("*" + Tools.rupiah(String.valueOf(salesItem.getTotal())) + "*\n");

            } else if (salesItem.getCustom() == 3) {
                // A line without a product is printed as a promo discount with its total negated.
                // For example, a total of -5000 is shown as the rupiah form of 5000.
                if (salesItem.getProduct() == null) {
                    builder.append("*Diskon Promo*: " + String.valueOf(salesItem.getQty()) +
                            " X " + Tools.rupiah(String.valueOf(salesItem.getTotal() * -1)) + "\n");
                } else {
                    builder.append("*" + salesItem.getProduct().getNama() + "*: " + String.valueOf(salesItem.getQty()) +
                            " X " + Tools.rupiah(String.valueOf(salesItem.getTotal())) + "\n");
                }

                // A custNeed of 41 lists the promo's products separated by commas. A custNeed of
                // 42 names the category. Any other value adds no note.
                String notes = "";
                if (salesItem.getPromo().getCustNeed() == 41) {
                    int label = 1;

                    for (PromoByProduct item : salesItem.getPromo().getPromoByProducts()) {
                        notes += item.getProduct().getNama();
                        if (label < salesItem.getPromo().getPromoByProducts().size()) {
                            notes += ", ";
                        }
                        label++;
                    }
                } else if (salesItem.getPromo().getCustNeed() == 42) {
                    notes = "Category " + salesItem.getPromo().getCategoryFromNeed().getNama();
                }

                // The italic promo note and the line's own notes are printed only for custom value
                // 3 lines. Empty notes add nothing.
                if (!notes.isEmpty()) builder.append("_" + notes + "_\n");

                if(salesItem.getNotes() != null && !salesItem.getNotes().isEmpty()) builder.append(salesItem.getNotes() + "\n");
            }
        }

        builder.append("\n");
        // The summary prints the subtotal, then the promo line only when the sale has a promo,
        // then the redeem line only when the deduction is above zero, then the total, cash and
        // change.
        builder.append("SUB TOTAL: *" + Tools.rupiah(String.valueOf(sales.getTotal())) + "*\n");

        if (sales.getPromo() != null) {
            builder.append("Promo: (" + Tools.rupiah(String.valueOf(sales.getPromoAmount())) + ")\n");
        }

        if (sales.getPotonganRedeem() > 0) {
            builder.append("Redeem Point: " + Tools.rupiah(String.valueOf(sales.getPotonganRedeem())) + "\n");
        }

        builder.append("TOTAL: *" + Tools.rupiah(String.valueOf(sales.getGrandTotal())) + "*\n");
        builder.append(sales.getPaymentMethod().getNama() + ": " + Tools.rupiah(String.valueOf(sales.getCash())) + "\n");
        builder.append("Kembalian: " + Tools.rupiah(String.valueOf(sales.getChange())) + "\n");
        builder.append("\n");

        // Receipt footer entries from the session settings. An entry is skipped only when both its
        // caption and its value are null.
        SettingModel setting = SettingSession.getStruk();
        if (setting != null) {
            for (SettingModel.DataBean item : setting.getData()) {
                // Each entry is logged as JSON before it is appended.
                Gson gson = new Gson();
                Log.d(getClass().getSimpleName(), gson.toJson(item));
                if (item.getCaption() != null || item.getValue() != null) {
                    // an empty or "-" caption prints the value alone
                    if (item.getCaption() == null || item.getCaption().isEmpty() || item.getCaption().equals("-")) {
                        builder.append(item.getValue() + "\n");
                    } else {
                        builder.append(item.getCaption().toString() + ": " + item.getValue() + "\n");
                    }
                }
            }
        }

        String message = builder.toString();
        // Uses the same WhatsApp Business check and launch as kirimAktivasi.
        try {
            String stringUrl = "https://api.whatsapp.com/send?phone=" + nomor + "&text=" +
                    URLEncoder.encode(message, "UTF-8");
            getContext().getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            Intent sendIntent = new Intent("android.intent.action.VIEW");
            sendIntent.setData(Uri.parse(stringUrl));
            getContext().startActivity(sendIntent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getContext(), "Silahkan Install Whatsapp Business terlebih dahulu", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the sale's totals, ids and lines into a SalesPostModel together with the typed email,
     * then hands it to the presenter. The first Shift found with closing false supplies the shift
     * id.
     */
    private void send() {
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();

        SalesPostModel salesPostModel = new SalesPostModel();
        // The customer id field carries the customer's phone, not the customer's id. It is empty
        // when there is no customer.
        if (sales.getCustomer() != null) {
            salesPostModel.setCustomer_id(sales.getCustomer().getPhone());
        } else {
            salesPostModel.setCustomer_id("");
        }
        salesPostModel.setEmail(inputEmail.getText().toString());
        salesPostModel.setSubtotal(sales.getSubtotal());
        salesPostModel.setPotDiskon(sales.getPotDiskon());
        salesPostModel.setPotPromo(sales.getPotPromo());
        salesPostModel.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
        salesPostModel.setKode(sales.getKode());
        salesPostModel.setPayment_method_id(sales.getPaymentMethod().getId());
        salesPostModel.setPoint(sales.getPoint());
        salesPostModel.setSales_type_id(sales.getSalesType().getId());
        salesPostModel.setShift_id(shift.getId());
        salesPostModel.setTgl(sales.getDate());
        salesPostModel.setTotal(sales.getTotal());
        salesPostModel.setFinalTotal(sales.getFinalTotal());
        salesPostModel.setPotonganRedeem(sales.getPotonganRedeem());
        salesPostModel.setRedeemPoint(sales.getRedeemPoint());
        salesPostModel.setRefundAmount(sales.getRefundAmount());
        salesPostModel.setUpdated(sales.isUpdated());

        // Without a sale-level promo, the promo id is an empty string and the amount is 0.
        if (sales.getPromo() == null) {
            salesPostModel.setPromo_id("");
            salesPostModel.setPromoAmount(0);
        } else {
            salesPostModel.setPromo_id(String.valueOf(sales.getPromo().getId()));
            salesPostModel.setPromoAmount(sales.getPromoAmount());
        }
        salesPostModel.setGrandTotal(sales.getGrandTotal());
        salesPostModel.setCash(sales.getCash());
        salesPostModel.setKembalian(sales.getChange());

        List<SalesPostItemModel> list_item_post = new ArrayList<>();

        // One post item per sales line, in order. The discount, product, promo and promo-condition
        // ids are set only when that related object exists. Otherwise they keep the model's
        // defaults.
        for (SalesItem salesItem : sales.getSalesItems()) {
            SalesPostItemModel salesPostItemModel = new SalesPostItemModel();
            salesPostItemModel.setIsCustom(salesItem.getCustom());
            salesPostItemModel.setDiskon_amount(salesItem.getDiskonAmount());
            if (salesItem.getDiskon() != null) {
                salesPostItemModel.setDiskon_id(salesItem.getDiskon().getId());
            }
            salesPostItemModel.setHarga(salesItem.getHarga());
            salesPostItemModel.setNote(salesItem.getNotes());
            if (salesItem.getProduct() != null) {
                salesPostItemModel.setProduct_id(salesItem.getProduct().getId());
            }
            if (salesItem.getPromo() != null) {
                salesPostItemModel.setPromo_id(salesItem.getPromo().getId());
            }
            salesPostItemModel.setPromo_amount(salesItem.getPromoAmount());
            salesPostItemModel.setQty(salesItem.getQty());
            salesPostItemModel.setSubtotal(salesItem.getSub());
            salesPostItemModel.setTotal(salesItem.getTotal());
            salesPostItemModel.setRefunded(salesItem.isRefunded());
            salesPostItemModel.setRefund_date(salesItem.getRefund_date());

            if (salesItem.getPromoSyarat() != null) {
                salesPostItemModel.setSyarat_promo_id(salesItem.getPromoSyarat().getId());
            }

            list_item_post.add(salesPostItemModel);
        }

        salesPostModel.setItemModelList(list_item_post);

        Gson gson = new Gson();
        //send sales
        Log.d("SALESMONITOR",gson.toJson(salesPostModel));
        // The result arrives asynchronously through onSuccessResponse or onFailResponse.
        presenter.save(salesPostModel);

    }

    /**
     * Same model as send, minus the email. It calls presenter.onlySave and is triggered only from
     * the constructor, for sales with a kuota promo.
     */
    private void onlySave() {
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();

        SalesPostModel salesPostModel = new SalesPostModel();
        if (sales.getCustomer() != null) {
            salesPostModel.setCustomer_id(sales.getCustomer().getPhone());
        } else {
            salesPostModel.setCustomer_id("");
        }
        salesPostModel.setSubtotal(sales.getSubtotal());
        salesPostModel.setPotDiskon(sales.getPotDiskon());
        salesPostModel.setPotPromo(sales.getPotPromo());
        salesPostModel.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
        salesPostModel.setKode(sales.getKode());
        salesPostModel.setPayment_method_id(sales.getPaymentMethod().getId());
        salesPostModel.setPoint(sales.getPoint());
        salesPostModel.setSales_type_id(sales.getSalesType().getId());
        salesPostModel.setShift_id(shift.getId());
        salesPostModel.setTgl(sales.getDate());
        salesPostModel.setTotal(sales.getTotal());
        salesPostModel.setFinalTotal(sales.getFinalTotal());
        salesPostModel.setPotonganRedeem(sales.getPotonganRedeem());
        salesPostModel.setRedeemPoint(sales.getRedeemPoint());
        salesPostModel.setRefundAmount(sales.getRefundAmount());
        salesPostModel.setUpdated(sales.isUpdated());

        if (sales.getPromo() == null) {
            salesPostModel.setPromo_id("");
            salesPostModel.setPromoAmount(0);
        } else {
            salesPostModel.setPromo_id(String.valueOf(sales.getPromo().getId()));
            salesPostModel.setPromoAmount(sales.getPromoAmount());
        }
        salesPostModel.setGrandTotal(sales.getGrandTotal());
        salesPostModel.setCash(sales.getCash());
        salesPostModel.setKembalian(sales.getChange());

        List<SalesPostItemModel> list_item_post = new ArrayList<>();

        for (SalesItem salesItem : sales.getSalesItems()) {
            SalesPostItemModel salesPostItemModel = new SalesPostItemModel();
            salesPostItemModel.setIsCustom(salesItem.getCustom());
            salesPostItemModel.setDiskon_amount(salesItem.getDiskonAmount());
            if (salesItem.getDiskon() != null) {
                salesPostItemModel.setDiskon_id(salesItem.getDiskon().getId());
            }
            salesPostItemModel.setHarga(salesItem.getHarga());
            salesPostItemModel.setNote(salesItem.getNotes());
            if (salesItem.getProduct() != null) {
                salesPostItemModel.setProduct_id(salesItem.getProduct().getId());
            }
            if (salesItem.getPromo() != null) {
                salesPostItemModel.setPromo_id(salesItem.getPromo().getId());
            }
            salesPostItemModel.setPromo_amount(salesItem.getPromoAmount());
            salesPostItemModel.setQty(salesItem.getQty());
            salesPostItemModel.setSubtotal(salesItem.getSub());
            salesPostItemModel.setTotal(salesItem.getTotal());
            salesPostItemModel.setRefunded(salesItem.isRefunded());
            salesPostItemModel.setRefund_date(salesItem.getRefund_date());

            if (salesItem.getPromoSyarat() != null) {
                salesPostItemModel.setSyarat_promo_id(salesItem.getPromoSyarat().getId());
            }

            list_item_post.add(salesPostItemModel);
        }

        salesPostModel.setItemModelList(list_item_post);

        Gson gson = new Gson();
        //send sales
        Log.d("SALESMONITOR",gson.toJson(salesPostModel));
        presenter.onlySave(salesPostModel);

    }

    @Override
    public void onFailResponse(String msg) {
        Alert.danger(content, msg);
    }

    @Override
    public void onSuccessResponse(DefaultModel response) {
        if (!response.isStatus()) {
            Alert.danger(content, response.getMsg());
            return;
        }

        // Realm requires writes inside a transaction. This write runs on the sales object's own
        // Realm, not on the realm field.
        sales.getRealm().beginTransaction();
        sales.setSync(true);
        sales.getRealm().commitTransaction();

        Alert.success(content, response.getMsg());

        // Because the flag is fixed at construction, a kuota sale triggers a promo sync after the
        // automatic post and again after any later successful send.
        if (isPromoWithKuota) {
            presenter.syncPromo();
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
    public void onSyncPromoSuccess(SyncPromoModel syncPromoModel) {

    }
}
