/*
 * Drives the tablet settings screen. It shows the signed-in user's name and email and the outlet
 * name from SettingSession. A side menu swaps a child fragment into R.id.fragment and highlights
 * the chosen item. Each menu branch pairs showFragment with one of the set* methods, which store
 * the section in MODE_VIEW and recolour the four menu labels. Logout goes through
 * PengaturanLogoutPresenter.syncCash, and the session ends only when the presenter reports success
 * through the PengaturanListener callbacks. The loading dialog is shown and hidden through those
 * same callbacks.
 */
package com.cyvivik.pos.activity.tablet.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.listener.PengaturanListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.presenter.PengaturanLogoutPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.view.LoadingDialog;

public class PengaturanTabletFragment extends Fragment implements View.OnClickListener,
        PengaturanListener {


    /**
     * Arbitrary distinct tags recording which section is highlighted; only their inequality
     * matters.
     */
    private static final int MODE_PROFILE = 882;
    private static final int MODE_PRINTER = 284;
    private static final int MODE_EKSPORT = 285;
    private static final int MODE_CETAK = 286;

    private AppCompatTextView txtNama,txtEmail, txtOutlet, txtProfile, txtPrinter, txtEksport, txtCetakCO;
    private PengaturanLogoutPresenter presenter;
    private LoadingDialog loadingDialog;
    /**
     * Written by each set* method; holds one of the MODE_ constants.
     */
    private int MODE_VIEW;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pengaturan_tablet,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment as the listener, so the sync results arrive in
        // onSyncDataShiftFail/onSyncDataShiftSuccess below.
        presenter = new PengaturanLogoutPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity());

        txtNama = view.findViewById(R.id.txt_nama);
        txtEmail = view.findViewById(R.id.txt_email);
        txtOutlet = view.findViewById(R.id.txt_outlet);
        txtPrinter = view.findViewById(R.id.txt_printer);
        txtProfile = view.findViewById(R.id.txt_profile);
        txtEksport = view.findViewById(R.id.txt_export_data);
        txtCetakCO = view.findViewById(R.id.txt_cetak);


        txtNama.setText(SettingSession.getUsers().getNama());
        txtEmail.setText(SettingSession.getUsers().getEmail());
        txtOutlet.setText(SettingSession.getOutlet().getNama());

        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        view.findViewById(R.id.btn_printer).setOnClickListener(this);
        view.findViewById(R.id.btn_cetak).setOnClickListener(this);
        view.findViewById(R.id.btn_profile).setOnClickListener(this);
        view.findViewById(R.id.btn_backup1).setOnClickListener(this);
        view.findViewById(R.id.btn_logout).setOnClickListener(this);
        // Opens on the profile section, with the child fragment and the highlight set together so
        // they match.
        showFragment(new ProfileTabletFragment());
        setProfile();
    }

    @Override
    public void onClick(View v) {
        // The cetak branch only changes the highlight and MODE_VIEW; the child fragment already in
        // the container stays as it was.
        if(v.getId() == R.id.btn_menu){
            MainTabletActivity.openMenuDrawer();
        }else if(v.getId() == R.id.btn_profile){
                showFragment(new ProfileTabletFragment());
                setProfile();
        }else if(v.getId() == R.id.btn_printer){
                showFragment(new PrinterTabletFragment());
                setPrinter();
        }else if(v.getId() == R.id.btn_backup1){
            showFragment(new EksportTabletFragment());
            setBackup();
        }else if(v.getId() == R.id.btn_logout){
            logout();
        }else if(v.getId() == R.id.btn_cetak){
            setCetakCo();
        }
    }

    /**
     * Does not log out directly; the logout happens in onSyncDataShiftSuccess after the
     * presenter's sync succeeds.
     */
    private void logout(){
        presenter.syncCash();
    }

    /**
     * Selected labels get a colorPrimaryLight background with white text, and every other label
     * gets a white background with colorPrimary text. A new menu label must be reset in all four
     * set* methods to keep exactly one highlighted.
     */
    private void setProfile(){
        MODE_VIEW = MODE_PROFILE;
        txtProfile.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtProfile.setTextColor(getResources().getColor(R.color.white));

        txtPrinter.setBackgroundColor(getResources().getColor(R.color.white));
        txtPrinter.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtEksport.setBackgroundColor(getResources().getColor(R.color.white));
        txtEksport.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtCetakCO.setBackgroundColor(getResources().getColor(R.color.white));
        txtCetakCO.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void setPrinter(){
        MODE_VIEW = MODE_PRINTER;
        txtPrinter.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtPrinter.setTextColor(getResources().getColor(R.color.white));

        txtProfile.setBackgroundColor(getResources().getColor(R.color.white));
        txtProfile.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtEksport.setBackgroundColor(getResources().getColor(R.color.white));
        txtEksport.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtEksport.setBackgroundColor(getResources().getColor(R.color.white));
        txtEksport.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtCetakCO.setBackgroundColor(getResources().getColor(R.color.white));
        txtCetakCO.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void setCetakCo(){
        MODE_VIEW = MODE_CETAK;
        txtCetakCO.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtCetakCO.setTextColor(getResources().getColor(R.color.white));

        txtPrinter.setBackgroundColor(getResources().getColor(R.color.white));
        txtPrinter.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtProfile.setBackgroundColor(getResources().getColor(R.color.white));
        txtProfile.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtEksport.setBackgroundColor(getResources().getColor(R.color.white));
        txtEksport.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void setBackup(){
        MODE_VIEW = MODE_EKSPORT;
        txtEksport.setBackgroundColor(getResources().getColor(R.color.colorPrimaryLight));
        txtEksport.setTextColor(getResources().getColor(R.color.white));

        txtProfile.setBackgroundColor(getResources().getColor(R.color.white));
        txtProfile.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtPrinter.setBackgroundColor(getResources().getColor(R.color.white));
        txtPrinter.setTextColor(getResources().getColor(R.color.colorPrimary));

        txtCetakCO.setBackgroundColor(getResources().getColor(R.color.white));
        txtCetakCO.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * replace removes whatever child currently sits in R.id.fragment. The child manager ties that
     * child to this fragment's lifecycle. The commit is scheduled rather than run at once. A
     * fragment that has not yet been added has a null tag, so the new one carries no tag.
     */
    private void showFragment(Fragment fragment){
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment, fragment, fragment.getTag())
                .commit();
    }


    /**
     * On failure the user stays signed in and only sees the message.
     */
    @Override
    public void onSyncDataShiftFail(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * A successful shift sync hands the actual logout to MainTabletActivity.
     */
    @Override
    public void onSyncDataShiftSuccess(DefaultModel model) {
        MainTabletActivity.logout();
    }

    /**
     * These run around the presenter's sync so the dialog covers the logout request.
     */
    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }
}
