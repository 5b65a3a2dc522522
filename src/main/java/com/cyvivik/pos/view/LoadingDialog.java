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
     * Each call creates a new non-cancelable dialog, and only the latest one is kept for
     * hideDialog.
     */
    public void showDialog() {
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
