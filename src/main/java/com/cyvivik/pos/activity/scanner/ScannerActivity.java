/*
 * Camera screen that reads barcodes and acts on them according to a mode passed in by the caller.
 * onCreate reads the mode from the PARAMS extra, adds a ZXingScannerView to the content frame and
 * starts the camera. onResume and onPause re-register this activity as the result handler and
 * start or stop the camera, and the switch button flips between the back and front lenses. In
 * customer mode a scan is parsed as JSON and looked up by phone in Realm. In promo mode the
 * scanned text is read as a URI, and its promo or diskon query parameter goes back to the caller
 * with a code naming which one it was.
 */
package com.cyvivik.pos.activity.scanner;

import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.dialog.RedeemVerifyDialog;
import com.cyvivik.pos.base.BaseApp;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.model.QRcodeModel;
import com.cyvivik.pos.view.Alert;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.zxing.Result;

import io.realm.Realm;
import io.realm.RealmQuery;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends BaseApp implements ZXingScannerView.ResultHandler, View.OnClickListener {

    /**
     * PARAMS is the incoming extra key that selects the mode. RESULT is the extra key under which
     * the scanned promo or discount value is returned.
     */
    public static final String PARAMS = "ScannerActivity";
    public static final String RESULT = "ScannerRESULT";

    /**
     * Extra key for the returned result type, either RESULT_RES_PROMO or RESULT_RES_DISKON.
     */
    public static final String MODE = "ScannerMODE";
    public static final int MODE_SCAN_CUSTOMER = 333;
    public static final int MODE_SCAN_PROMO = 740;

    public static final int RESULT_PROMO_NOTHING = 694;
    public static final int RESULT_RES_DISKON = 93;
    public static final int RESULT_RES_PROMO = 525;

    private LinearLayout content;
    private int mode;
    private ZXingScannerView mScannerView;
    /**
     * Chooses the lens. It starts true (back camera), is flipped by the switch button, and is read
     * again in onResume, so the chosen lens survives a pause.
     */
    private boolean isBack = true;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        realm = ArahApp.getInstance().getRealm();
        content = (LinearLayout)findViewById(R.id.content);
        // Without the extra, the screen falls back to customer mode.
        mode = getIntent().getIntExtra(PARAMS, MODE_SCAN_CUSTOMER);
        // getScanner must run here, because onResume, which follows onCreate, dereferences
        // mScannerView.
        getScanner();
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_switch).setOnClickListener(this);
    }

    private void getScanner() {
        // Programmatically initialize the scanner view
        checkCamera();
        ViewGroup contentFrame = (ViewGroup) findViewById(R.id.content_frame);
        // The scanner view is created and assigned in this single step, so mScannerView stays null
        // until getScanner has run.
        contentFrame.addView(mScannerView = new ZXingScannerView(this));
        if(isBack) {
            mScannerView.startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        } else {
            mScannerView.startCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
    }

    /**
     * Only logs whether a back camera exists; the result does not affect which lens is started.
     */
    private void checkCamera() {
        //check the camera
        int backCam = -1;
        // Stops at the first back-facing camera. With no back camera, backCam stays -1 and the log
        // reports false.
        for(int i = 0; i< Camera.getNumberOfCameras(); i++){
            Camera.CameraInfo inf = new Camera.CameraInfo();
            Camera.getCameraInfo(i, inf);
            if(inf.facing == Camera.CameraInfo.CAMERA_FACING_BACK){
                backCam = i;
                break;
            }
        }
        Log.d("Camera","back camera exists ? " + (backCam>-1));
        Log.d("Camera","back camera id  :" + backCam);
    }

    @Override
    public void handleResult(Result rawResult) {
        // A mode value other than the two constants leaves the scan unhandled.
        if(mode == MODE_SCAN_CUSTOMER) {
            searchCust(rawResult.getText());
        } else if(mode == MODE_SCAN_PROMO) {
            Uri uri = Uri.parse(rawResult.toString());
            String promo = uri.getQueryParameter("promo");
            String diskon = uri.getQueryParameter("diskon");
            // promo is checked before diskon, so a code such as "x?promo=A&diskon=B" returns A
            // with RESULT_RES_PROMO.
            if(promo!=null && !promo.isEmpty()) {
                // Reuses the launching intent, so the caller's original extras come back alongside
                // RESULT and MODE.
                Intent intent = getIntent();
                intent.putExtra(RESULT, promo);
                intent.putExtra(MODE, RESULT_RES_PROMO);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            if(diskon!=null && !diskon.isEmpty()){
                Intent intent = getIntent();
                intent.putExtra(RESULT, diskon);
                intent.putExtra(MODE, RESULT_RES_DISKON);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // Neither parameter was present and non-empty, so the caller gets a cancel with no
            // data.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Used after a failed customer lookup: the preview resumes 2000 ms later on the main thread,
     * giving the alert time to show before the next read.
     */
    private void reload() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScannerView.resumeCameraPreview(ScannerActivity.this);
            }
        }, 2000);
    }

    /**
     * Customer codes hold JSON for QRcodeModel, matched by phone in the local Realm. If Gson
     * yields null (empty text), cannot read the text, or no customer matches, an alert is shown
     * and scanning resumes.
     */
    private void searchCust(String text) {
        QRcodeModel qRcodeModel;
        try {
            qRcodeModel = new Gson().fromJson(text, QRcodeModel.class);
        } catch (JsonParseException e) {
            qRcodeModel = null;
        }
        if(qRcodeModel == null) {
            Alert.danger2(content, "Customer Belum terdaftar!");
            reload();
            return;
        }
        // Matches the Customer "phone" field exactly. If several customers share that phone, the
        // first one found wins.
        RealmQuery<Customer> query = realm.where(Customer.class).equalTo("phone", qRcodeModel.getPhone());
        Customer cust = query.findFirst();
        if(cust == null) {
            Alert.danger2(content, "Customer Belum terdaftar!");
            reload();
            return;
        }
        Alert.success2(content, cust.getNama());
        RedeemVerifyDialog.showBayar();
        // Closes the scanner without calling setResult, so a caller waiting for a result receives
        // RESULT_CANCELED.
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler and the camera are set again on every resume, pairing with stopCamera in
        // onPause. The lens follows isBack.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera(isBack ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if(v.getId() == R.id.btn_switch) {
            // The current camera is stopped before the other lens is started. The handler is then
            // registered again for the new session.
            mScannerView.stopCamera();
            mScannerView.setResultHandler(this);
            if(isBack) {
                isBack = false;
                mScannerView.startCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                isBack = true;
                mScannerView.startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
