package com.cyvivik.pos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.cyvivik.pos.R;

public class LoadingDialog {

    Dialog dialog;
    Context activity;

    public LoadingDialog(Context context){
        this.activity = context;
    }

    /**
     * Each call creates a new non-cancelable dialog. One still showing from an earlier call is
     * dismissed first, so hideDialog closes the only one.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.view_loading);
        dialog.show();
    }

    /**
     * Throws NullPointerException if showDialog has not run yet.
     */
    public void hideDialog(){
        dialog.dismiss();
    }
}
