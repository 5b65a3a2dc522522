package com.cyvivik.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvivik.pos.activity.login.ChooseOutletActivity;
import com.cyvivik.pos.activity.login.LoginActivity;
import com.cyvivik.pos.activity.splash.SplashActivity;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.utils.SettingSession;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.realm.Realm;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Runs each job from the app's own screens, on a tablet-sized screen, against the backend stand-in
 * started in-process. Network calls run at once on the calling thread; their answers are posted to
 * the main looper, which {@link #idle()} drains.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public abstract class JobTestBase {
    protected static final String EMAIL = "kasir@kedai.example";
    protected static final String PASSWORD = "rahasia";

    protected BackendServer server;
    protected Application app;
    protected File printed;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("pos.base_url", server.baseUrl());
        printed = File.createTempFile("epos2", ".txt");
        System.setProperty("epos2.output", printed.getPath());
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        app = RuntimeEnvironment.getApplication();
        // SettingSession keeps the first Application in a static field; point it at this one.
        new SettingSession();
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        // The tablet home asks for all-files access (for its export file) until it has it.
        ShadowEnvironment.addExternalDir("sdcard");
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void stopBackend() {
        RxJavaHooks.reset();
        server.stop();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        T activity = Robolectric.buildActivity(cls).setup().get();
        idle();
        return activity;
    }

    /** The activity that the app started last, checked and brought up. */
    protected <T extends Activity> T follow(Class<T> cls) {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected void click(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        assertTrue(view.performClick());
        idle();
    }

    protected void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** From the app's start through A1 and A2: logs in and downloads outlet 1, ending on the tablet home. */
    protected MainTabletActivity home() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("the splash's 2 s wait", splash::isFinishing);
        LoginActivity login = follow(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        type(root, R.id.input_email, EMAIL);
        type(root, R.id.input_password, PASSWORD);
        click(root, R.id.btn_login);
        ChooseOutletActivity choose = follow(ChooseOutletActivity.class);
        Spinner spinner = choose.findViewById(R.id.spinner);
        spinner.setSelection(1);
        click(choose.getWindow().getDecorView(), R.id.btn_next);
        waitFor("the download chain", choose::isFinishing);
        return follow(MainTabletActivity.class);
    }
}
