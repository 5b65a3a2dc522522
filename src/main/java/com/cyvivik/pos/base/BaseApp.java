package com.cyvivik.pos.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvivik.pos.view.LoadingDialog;

/**
 * Base of every activity: gives each one a loading dialog, ready once onCreate has run.
 */
public class BaseApp extends AppCompatActivity {

    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
    }
}
