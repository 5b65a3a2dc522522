/*
 * Launch screen that records whether the device is a tablet, waits about two seconds off the UI
 * thread, then routes by stored session state. A missing token leads to login, a missing outlet
 * leads to outlet selection, and otherwise the user goes to the tablet or phone home screen.
 */
package com.cyvivik.pos.activity.splash;

import android.content.Intent;
import android.os.Bundle;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.login.ChooseOutletActivity;
import com.cyvivik.pos.activity.login.LoginActivity;
import com.cyvivik.pos.activity.phone.home.MainActivity;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.base.BaseApp;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;

public class SplashActivity extends BaseApp {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Tools.setSystemBarColor(this, R.color.white);
        Tools.setSystemBarLight(this);
        // The tablet flag comes from a boolean resource and is stored before showMain reads it
        // through isTablet.
        SettingSession.setTablet(getResources().getBoolean(R.bool.istable));
        (new Thread() { public void run() { try { synchronized(this) { wait(2000L); runOnUiThread(new Runnable() {
            public void run() {
                showMain();
            }
        }); } } catch (InterruptedException e) { e.printStackTrace(); } } }).start();
    }

    private void showMain() {
        Intent intent;
        // The checks run in this order: login before outlet, and outlet before the home screen. An
        // outlet is therefore only asked for once a token exists.
        if(SettingSession.getToken().isEmpty()) {
            intent = new Intent(SplashActivity.this, LoginActivity.class);
            // Every target is started with CLEAR_TOP and NEW_TASK, the same in all four branches.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if(SettingSession.getOutlet() == null) {
            intent = new Intent(SplashActivity.this, ChooseOutletActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            if(SettingSession.isTablet()) {
                intent = new Intent(SplashActivity.this, MainTabletActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        // The splash always finishes after routing, so Back does not return to it.
        finish();
    }
}
