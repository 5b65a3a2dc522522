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
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.activity.login.ChooseOutletActivity;
import com.cyvivik.pos.activity.login.LoginActivity;
import com.cyvivik.pos.activity.splash.SplashActivity;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.utils.SettingSession;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import java.lang.reflect.Field;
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
    protected final Realm realm = Realm.getDefaultInstance();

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
        // The home keeps its printer in a static field, which a new process starts without.
        MainTabletActivity.mPrinter = null;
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

    /**
     * Runs what is posted to the main looper. Material queues snackbars in a static manager, and a
     * new one waits there until the one before has slid out, which takes looper time that the
     * paused looper never gives: so each drain starts with an empty queue, and the newest
     * snackbar shows at once.
     */
    protected void idle() {
        try {
            Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            snackbars.setAccessible(true);
            snackbars.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /**
     * Waits until the printer is let go: the job's report and the printer's release each run on a
     * thread of their own, and the release clears the printer's buffer, so a job started before it
     * ends can lose what it added. The report is posted to the main looper before its thread ends.
     */
    protected void printerDone() throws InterruptedException {
        waitFor("the printer's threads", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("Thread-")) && shadowOf(Looper.getMainLooper()).isIdle());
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

    /** Types into input_search under root and presses the keyboard's search key. */
    protected void search(View root, String text) {
        EditText input = root.findViewById(R.id.input_search);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** The text of the newest snackbar under {@code view}, or null. */
    protected static String snackbar(View view) {
        String found = view.getId() == R.id.snackbar_text ? ((TextView) view).getText().toString() : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String inner = snackbar(((ViewGroup) view).getChildAt(i));
            if (inner != null) found = inner;
        }
        return found;
    }

    /** The list measured and laid out on the tablet's width, so that the holders of its rows exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1280, list.getMeasuredHeight());
        return list;
    }

    /** Row i of the RecyclerView {@code listId} under parent, laid out. */
    protected static View row(View parent, int listId, int i) {
        RecyclerView.ViewHolder holder = laidOut(parent.findViewById(listId)).findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, holder);
        return holder.itemView;
    }

    /** The text of view {@code id} in row i of the RecyclerView {@code listId} under parent. */
    protected String rowText(View parent, int listId, int i, int id) {
        return text(row(parent, listId, i), id);
    }

    /**
     * Clicks the row of a RecyclerView that shows {@code text}: the row's first view with a click
     * listener, as a finger on the row would reach it.
     */
    protected void clickRow(View root, int recyclerId, String text) {
        RecyclerView list = laidOut(root.findViewById(recyclerId));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                assertTrue(clickable(row).performClick());
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Opens shift 9 of outlet 1 on the server, with a cash-in flow and sale 900001, for the outlet download to fetch. */
    protected JsonObject openShiftOnServer() {
        JsonObject state = server.state();
        JsonObject shift = JsonParser.parseString("{id:9,outlet:1,seq:9,karyawan:1,user_id:1,"
                + "starting:'2024-05-03 08:00:00',closing:false,kas_awal:100000,"
                + "cashflows:[{id:1,payment_method_id:'2',jumlah:5000,desc:'Tambah kembalian',masuk:true}]}").getAsJsonObject();
        state.getAsJsonArray("shifts").add(shift);
        JsonObject sale = state.getAsJsonArray("sales").get(0).getAsJsonObject().deepCopy();
        sale.addProperty("id", 99);
        sale.addProperty("kode", "900001");
        sale.addProperty("shift_id", 9);
        state.getAsJsonArray("sales").add(sale);
        return shift;
    }

    /** From the app's start through log in and the outlet download of outlet 1, ending on the tablet home. */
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

    /** Picks a drawer item of the tablet home, as a tap on it does. */
    protected void nav(MainTabletActivity home, int itemId) {
        NavigationView drawer = home.findViewById(R.id.drawer);
        assertTrue(drawer.getMenu().performIdentifierAction(itemId, 0));
        idle();
    }

    /** The view of the screen that the tablet home shows. */
    protected View screen(MainTabletActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment).getView();
    }

    /** The view of the tab that the shown screen shows in its own fragment slot. */
    protected View tab(MainTabletActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().findFragmentById(R.id.fragment).getView();
    }

    /** Opens a shift on the Shift screen that the home shows with no shift open: employee 1, the given cash. */
    protected void openShift(MainTabletActivity home, String cash) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        ((Spinner) root.findViewById(R.id.spinner)).setSelection(1);
        type(root, R.id.input_open_shift, cash);
        click(root, R.id.btn_open_shift);
        waitFor("the open shift", SettingSession::isOpenShift);
    }

    /** Opens a shift on the Shift screen that the home shows with no shift open, then the POS from the drawer. */
    protected MainTabletActivity homeWithOpenShift(String cash) throws Exception {
        MainTabletActivity home = home();
        openShift(home, cash);
        nav(home, R.id.nav_pos);
        return home;
    }

    /** The network comes up: the customer download that the open shift registered runs; waits for every customer. */
    protected void downloadCustomers() throws InterruptedException {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        int all = server.state().getAsJsonArray("customers").size();
        waitFor("the customers", () -> realm.where(Customer.class).findAll().size() == all);
    }

    /** On the POS: one Americano added and paid in exact cash, ending on the thanks dialog. */
    protected void sellAmericano(MainTabletActivity home) {
        View pos = home.getWindow().getDecorView();
        click(pos, R.id.btn_library);
        clickRow(pos, R.id.recyclerLibrary, "All Item");
        clickRow(pos, R.id.recyclerLibrary, "Americano");
        click(pos, R.id.btn_charge_bill);
        click(dialog(), R.id.btn_skip);
        clickRow(dialog(), R.id.recyclerCash, "18.000");
        click(dialog(), R.id.btn_save);
    }
}
