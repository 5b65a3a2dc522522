/*
 * Hosts the tablet point-of-sale screen and prints its receipts, order slips, item stickers and
 * shift recaps. The navigation drawer swaps fragments in one container, and static entry points
 * such as cetakStruk reach the live activity through mInstance; they do nothing or return false
 * while no instance exists. SettingSession.getPrinterKoneksi() selects the printing path. With
 * value 1, ePOS2 commands are queued in the static mPrinter and sent by printData, and the
 * printer's completion callback disconnects it afterwards. With value 2, text built by Struk32 is
 * written to an RFCOMM socket that run() opens on a background thread. onCreate also registers
 * broadcast receivers and walks through the runtime and storage permission requests.
 */
package com.cyvivik.pos.activity.tablet;

import android.Manifest;
import android.app.ProgressDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.product.ProductFragment;
import com.cyvivik.pos.activity.tablet.promo.PromoTabletFragment;
import com.cyvivik.pos.activity.tablet.setting.PengaturanTabletFragment;
import com.cyvivik.pos.base.BaseApp;
import com.cyvivik.pos.broadcast.BackupJob;
import com.cyvivik.pos.broadcast.CustomerDownload;
import com.cyvivik.pos.broadcast.SalesJob;
import com.cyvivik.pos.broadcast.SalesMonitor;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.model.PrinterModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.ShowMsg;
import com.cyvivik.pos.utils.StrLayout;
import com.cyvivik.pos.utils.Struk32;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.utils.UnicodeFormatter;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implementing ReceiveListener lets initializePrinter register the activity itself as mPrinter's
 * job-result callback (onPtrReceive). Implementing Runnable lets connectBluetooth pass the
 * activity to a Thread, so run() becomes the body of the blocking Bluetooth connect.
 */
public class MainTabletActivity extends BaseApp implements ReceiveListener, Runnable {

    /**
     * Assigned in onCreate. Every static helper below reads it through getInstance and skips its
     * work, or returns false, while it is still null.
     */
    private static MainTabletActivity mInstance;
    /**
     * Shared by the whole class. initializePrinter creates it and finalizePrinter sets it back to
     * null in onDestroy. Each create* builder and each print/connect method checks it for null
     * before adding commands to it.
     */
    public static Printer mPrinter;
    /**
     * Created by initializePrinterKedua, which gives it its own listener. That listener shows each
     * job result and then starts disconnectPrinterKedua.
     */
    public static Printer mPrinterKedua;
    /**
     * Pause between disconnect attempts while the printer still reports ERR_PROCESSING. The retry
     * loops in disconnectPrinter and disconnectPrinterKedua sleep for this long before trying
     * again.
     */
    private static final int DISCONNECT_INTERVAL = 500;//millseconds
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    /**
     * Request code for the batch of permissions asked for by requestRuntimePermission.
     * onRequestPermissionsResult uses it to pick the re-request branch.
     */
    private static final int REQUEST_PERMISSION = 100;
    /**
     * Request code for the storage permission request made below Android R. It lets
     * onRequestPermissionsResult read the two storage results by position.
     */
    private static final int STORAGE_PERMISSION_CODE = 23;

    //bluetooth
    private ProgressDialog mBluetoothConnectProgressDialog;
    /**
     * Opened and connected by run() on the connect thread, then written by cetak on its own
     * threads. It stays null until the first connect attempt creates it.
     */
    private BluetoothSocket mBluetoothSocket;
    BluetoothAdapter mBluetoothAdapter;
    private BluetoothDevice mBluetoothDevice;

    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord when run() opens the socket
     * to the paired printer.
     */
    private UUID applicationUUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Static entry points all read the current activity through this getter rather than through
     * the field directly.
     */
    private static synchronized MainTabletActivity getInstance() {
        return mInstance;
    }

    /**
     * The Handler is created with the activity on the main thread, so handleMessage runs there
     * even though run() posts from the connect thread. Message 0 is a successful socket connect and
     * message 1 a failed one; both dismiss the progress dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mBluetoothConnectProgressDialog.dismiss();
            if (msg.what == 0) Toast.makeText(MainTabletActivity.this, "DeviceConnected", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablet_main);
        Tools.setSystemBarColor(this, R.color.white);
        Tools.setSystemBarLight(this);
        // Set before the drawer and the first fragment are built. Fragments shown below may call
        // the static helpers at once, and those helpers need the instance to be set.
        mInstance = this;

        // The general runtime permissions are requested first. Their answer arrives in
        // onRequestPermissionsResult, which runs the storage check a second time.
        requestRuntimePermission();

        // From Android R on, this checks all-files access rather than the read/write pair; see
        // checkStoragePermissions.
        if (!checkStoragePermissions()) {
            Log.d("Permisi", "DENIED");
            requestForStoragePermissions();
        } else {
            Log.d("Permisi", "Granted");
        }
        drawerLayout = findViewById(R.id.root);
        navigationView = findViewById(R.id.drawer);
        // Each menu id builds a fresh fragment and replaces the current one, so no fragment state
        // survives switching screens. Returning false for an unknown id leaves that item
        // unselected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The drawer is closed before the swap, so the new fragment is not left hidden
                // behind it.
                drawerLayout.closeDrawers();
                if (item.getItemId() == R.id.nav_pos) {
                    PosTabletFragment posTabletFragment = new PosTabletFragment();
                    showFragment(posTabletFragment);
                    return true;
                } else if (item.getItemId() == R.id.nav_shift) {
                    ShiftTabletFragment shiftTabletFragment = new ShiftTabletFragment();
                    showFragment(shiftTabletFragment);
                    return true;
                } else if (item.getItemId() == R.id.nav_activity) {
                    AktivitasTabletFragment activityTabletFragment = new AktivitasTabletFragment();
                    showFragment(activityTabletFragment);
                    return true;
                } else if (item.getItemId() == R.id.nav_setting) {
                    PengaturanTabletFragment settingsTabletFragment = new PengaturanTabletFragment();
                    showFragment(settingsTabletFragment);
                    return true;
                }
                else if (item.getItemId() == R.id.nav_absen) {
                    AbsensiTabletFragment absenceTabletFragment = new AbsensiTabletFragment();
                    showFragment(absenceTabletFragment);
                    return true;
                }
                else if (item.getItemId() == R.id.nav_promo) {
                    PromoTabletFragment promotionTabletFragment = new PromoTabletFragment();
                    showFragment(promotionTabletFragment);
                    return true;
                }
                else if (item.getItemId() == R.id.nav_terjual) {
                    TerjualFragment terjualFragment = new TerjualFragment();
                    showFragment(terjualFragment);
                    return true;
                } else if (item.getItemId() == R.id.nav_product) {
                    ProductFragment productFragment = new ProductFragment();
                    showFragment(productFragment);
                    return true;
                }

                return false;
            }
        });
        // Marks the first drawer item as checked, in step with the POS fragment shown as the start
        // screen on the next lines.
        navigationView.getMenu().getItem(0).setChecked(true);
        PosTabletFragment posTabletFragment = new PosTabletFragment();
        showFragment(posTabletFragment);

        // Starts the connectivity receiver for sales sync. Each call to _salesMonitor registers
        // another SalesMonitor instance.
        _salesMonitor();

        // Opens the configured printer channel at start-up, so the print helpers have a printer
        // object or a socket when they are first called.
        devicePrint();
    }

    /**
     * Registers SalesMonitor at runtime for connectivity and airplane-mode changes. A receiver
     * registered this way only receives while its registration lasts.
     */
    private void _salesMonitor() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        SalesMonitor receiver = new SalesMonitor();
        registerReceiver(receiver, filter);
    }

    /**
     * Screen on/off broadcasts are only delivered to receivers registered at runtime, which is why
     * BackupJob is registered here rather than declared in the manifest. Each call adds one more
     * registration.
     */
    private void backupdata() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        BackupJob receiver = new BackupJob();
        registerReceiver(receiver, filter);
    }

    /**
     * Uses the same connectivity and airplane-mode filter as _salesMonitor, but hands the
     * broadcasts to CustomerDownload.
     */
    private void _customerService() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        CustomerDownload receiver = new CustomerDownload();
        registerReceiver(receiver, filter);
    }

    /**
     * Schedules SalesJob under job id 123. Scheduling again with the same id replaces the earlier
     * job rather than adding a second one. The job needs charging and an unmetered network, and
     * setPersisted keeps it across reboots, which depends on the boot-completed permission
     * requested in requestRuntimePermission.
     */
    private void jadwalCheckSales() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ComponentName serviceName = new ComponentName(this, SalesJob.class);
            // Example of the period: 15 * 60 * 1000 = 900000 ms, that is, every 15 minutes once
            // the charging and unmetered-network conditions hold.
            JobInfo jobInfo = new JobInfo.Builder(123, serviceName).setRequiresCharging(true).setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED).setPersisted(true).setPeriodic(15 * 60 * 1000).build();
            JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
            int result = scheduler.schedule(jobInfo);
            if (result == JobScheduler.RESULT_SUCCESS) {
                Log.d(getClass().getSimpleName(), "Job scheduled");
            } else {
                Log.d(getClass().getSimpleName(), "Job scheduling failed");
            }
        } else {
            Log.d(getClass().getSimpleName(), "DIBAWAH LOLIPOP ANDROID E");
        }
    }

    // printer connection: 2 = bluetooth, 1 = Epson network printer
    private void devicePrint() {
        // Any connection value other than 1 or 2 sets up nothing. The print sequences that branch
        // on this value then return false.
        if (SettingSession.getPrinterKoneksi() == 2) {
            connectBluetooth();
        } else if (SettingSession.getPrinterKoneksi() == 1) {
            initializePrinter();
        }
    }

    /**
     * Only sets up the second printer object when a second printer has been stored in the
     * settings.
     */
    private void devicePrintKedua() {
        if (SettingSession.getPrinterKedua() != null) {
            initializePrinterKedua();
        }
    }

    /**
     * Builds mPrinterKedua with the same constructor arguments as initializePrinter. A constructor
     * failure is shown to the user and reported as false, and no listener is set in that case.
     */
    private boolean initializePrinterKedua() {
        try {
            mPrinterKedua = new Printer(0,
                    0, this);
        } catch (Exception e) {
            e.printStackTrace();
            ShowMsg.showException(e, "Printer", this);
            return false;
        }
        mPrinterKedua.setReceiveEventListener(new ReceiveListener() {
            @Override
            public void onPtrReceive(final Printer printerObj, final int code, final PrinterStatusInfo status, final String printJobId) {
                // The SDK callback is not delivered on the UI thread, so the result toast is
                // posted through runOnUiThread.
                MainTabletActivity.this.runOnUiThread(
                        new Runnable() {
                            @Override
                            public synchronized void run() {
                                ShowMsg.showResult(code, printJobId, MainTabletActivity.this);
                                // The disconnect can sleep and retry for as long as the printer is
                                // busy, so it runs on a new thread instead of blocking the UI
                                // thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        disconnectPrinterKedua();
                                    }
                                }).start();
                            }
                        }
                );
            }
        });
        return true;
    }

    /**
     * Lets code without an activity reference rerun devicePrint, so a changed connection setting
     * takes effect without restarting the activity.
     */
    public static void connectDevicePrint() {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            inst.devicePrint();
        }
    }

    /**
     * Each call runs _salesMonitor again and so registers one more SalesMonitor receiver.
     */
    public static void syncSalesItemService() {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            inst._salesMonitor();
        }
    }

    /**
     * Static route to backupdata; each call registers one more BackupJob receiver.
     */
    public static void backupDatabase() {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            inst.backupdata();
        }
    }

    /**
     * Static route to _customerService; each call registers one more CustomerDownload receiver.
     */
    public static void syncCustomerService() {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            inst._customerService();
        }
    }

    /**
     * With connection 1 and stickers enabled, one label is queued per unit sold, followed by a
     * single printData. With connection 2, the Bluetooth receipt path prints instead of stickers.
     */
    private boolean runPrintStickerSequence(Sales sales) {
        if (SettingSession.getPrinterKoneksi() == 1) {
            /**cetak sticker*/
            if (SettingSession.isCetakSticker()) {
                int total = 0;
                int counter = 1;
                // First pass only counts units. Each unit adds 1, so total equals the sum of all
                // quantities. For example, items with qty 2 and 1 give total 3, and the labels
                // read 1/3 and 2/3 for the first item and 3/3 for the second.
                for (SalesItem salesItem : sales.getSalesItems()) {
                    for (int i = 0; i < salesItem.getQty(); i++) {
                        total += 1;
                    }
                }
                for (SalesItem salesItem : sales.getSalesItems()) {
                    for (int i = 0; i < salesItem.getQty(); i++) {
                        // All labels share one command buffer. A failure clears that buffer inside
                        // createStickerrWireless, so labels queued earlier are dropped too and
                        // nothing is sent.
                        if (!createStickerrWireless(salesItem, counter, total)) {
                            return false;
                        }
                        counter += 1;
                    }
                }
            }

            // printData runs whether or not any labels were queued, so it sends whatever the
            // buffer holds at this point.
            if (!printData()) {
                return false;
            }
            return true;
        } else if (SettingSession.getPrinterKoneksi() == 2) {
            // The Bluetooth writes happen on background threads, and their errors are only logged,
            // so this branch reports true without knowing whether anything printed.
            booleancreateReceiptData32(sales);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Has no connection check. createReceiptData returns false while mPrinter is null, and only
     * initializePrinter, reached with connection value 1, creates it.
     */
    private boolean runPrintReceiptSequence(Sales sales) {
        if (!createReceiptData(sales)) {
            return false;
        }
        if (!printData()) {
            return false;
        }
        return true;
    }

    /**
     * For connection 1 this queues the order slip and sends it. For connection 2 it prints through
     * booleancreateReceiptData32, which adds the order slip only when that setting is on and
     * always prints the full receipt.
     */
    private boolean keduaRunCetakCo(Sales sales) {
        if (SettingSession.getPrinterKoneksi() == 1) {
            if (!createCoWireless(sales)) {
                return false;
            }
            if (!printData()) {
                return false;
            }
            return true;
        } else if (SettingSession.getPrinterKoneksi() == 2) {
            booleancreateReceiptData32(sales);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Queues the order slip and sends it through the ePOS2 path only. It returns false when either
     * step fails.
     */
    private boolean runPrintCOSequence(Sales sales) {
        if (!createCoWireless(sales)) {
            return false;
        }
        if (!printData()) {
            return false;
        }
        return true;
    }

    /**
     * Connection 1 queues the recap in mPrinter and sends it. Connection 2 writes Struk32's recap
     * text to the socket. Any other value prints nothing.
     */
    private boolean runPrintShiftSequence(Shift shift) {
        if (SettingSession.getPrinterKoneksi() == 1) {
            if (!createCloseShift(shift)) {
                return false;
            }

            if (!printData()) {
                return false;
            }
            return true;
        } else if (SettingSession.getPrinterKoneksi() == 2) {
            booleancreateShiftData32(shift);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Static facade for the receipt. It returns false without printing when no activity instance
     * exists.
     */
    public static boolean cetakStruk(Sales sales) {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            return inst.runPrintReceiptSequence(sales);
        }
        return false;
    }

    /**
     * Static facade for the order slip; it follows the same rule of returning false when no
     * instance exists.
     */
    public static boolean cetakCO(Sales sales) {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            return inst.runPrintCOSequence(sales);
        }
        return false;
    }

    /**
     * Static facade for stickers. Its result comes straight from runPrintStickerSequence.
     */
    public static boolean cetakSticker(Sales sales) {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            return inst.runPrintStickerSequence(sales);
        }
        return false;
    }

    /**
     * Static facade for the shift recap; it returns false when no instance exists.
     */
    public static boolean cetakShift(Shift shift) {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            return inst.runPrintShiftSequence(shift);
        }
        return false;
    }

    /**
     * When the order-slip setting is on, that text is handed to cetak before the receipt text.
     * Each cetak call writes on its own thread, and the method always returns true.
     */
    private boolean booleancreateReceiptData32(Sales sales) {
        /*** cetak permintaan co dulu **/
        if (SettingSession.isCetakCo()) {
            String data = Struk32.printCo(sales);
            cetak(data);
        }
        String data = Struk32.cetak(sales);
        cetak(data);
        return true;
    }

    /**
     * The recap text comes entirely from Struk32.rekapShift and goes through the same background
     * write as receipts.
     */
    private boolean booleancreateShiftData32(Shift shift) {
        String data = Struk32.rekapShift(shift);
        cetak(data);
        return true;
    }


    /**
     * Only queues commands in mPrinter; nothing reaches the printer until printData calls
     * sendData. The method variable holds the name of the current SDK step, so the error dialog
     * can say which command failed.
     */
    private boolean createReceiptData(Sales sales) {
        String method = "";
        Bitmap logoData = BitmapFactory.decodeResource(getResources(), R.drawable.logo_full);
        StringBuilder textData = new StringBuilder();
        if (mPrinter == null) {
            return false;
        }

        try {
            method = "addPulse";
            mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
            // The value 48 is passed to every StrLayout built in this file. garis and
            // getKiwoTengen produce each separator and two-sided line from it.
            StrLayout strLayout = new StrLayout(48);
            method = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            method = "addImage";
            // The logo is printed at its full decoded size as a one-colour dithered image, centred
            // by the alignment set just before.
            mPrinter.addImage(logoData, 0, 0, logoData.getWidth(), logoData.getHeight(), Printer.COLOR_1, Printer.MODE_MONO, Printer.HALFTONE_DITHER, Printer.PARAM_DEFAULT, Printer.COMPRESS_AUTO);
            method = "addFeedLine";
            mPrinter.addFeedLine(1);

            textData.append(SettingSession.getOutlet().getNama() + "\n");
            textData.append(SettingSession.getOutlet().getAlamat() + "\n");
            textData.append(SettingSession.getOutlet().getPhone() + "\n");
            textData.append(strLayout.garis());
            textData.append("#" + sales.getKode() + "\n");
            textData.append(strLayout.garis());
            method = "addText";
            // Text goes into the buffer in chunks, and the builder is emptied after each chunk, so
            // no line is queued twice.
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            textData.append("\n");
            // Date and time both come from the same sales.getDate() value and sit on one line, one
            // on the left and one on the right.
            textData.append(strLayout.getKiwoTengen(Tools.getDateTrx(sales.getDate()), Tools.getTimeTrx(sales.getDate())));

            if (sales.getCustomer() != null) {
                textData.append(strLayout.getKiwoTengen("Customer", sales.getCustomer().getNama()));
            }

            textData.append(strLayout.getKiwoTengen("Kasir", SettingSession.getUsers().getNama()));
            textData.append(strLayout.getKiwoTengen("Sales Type", sales.getSalesType().getNama()));
            textData.append(strLayout.garis());
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            method = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            // sub_total adds each item's getTotalWithModifier. disc_total adds getDiskonAmount
            // only for items that carry a discount and no promo.
            float sub_total = 0;
            float disc_total = 0;
            String item_diskon = "";

            for (SalesItem salesItem : sales.getSalesItems()) {
                item_diskon = "";
                String promo = "";
                // A label is shown only when an item has a discount without a promo, or a promo
                // without a discount. An item with both gets neither label, and its discount is
                // not added to disc_total.
                if (salesItem.getDiskon() != null && salesItem.getPromo() == null) {
                    item_diskon += " - " + salesItem.getDiskon().getNama();
                    if (salesItem.getDiskon().isAmount()) {
                        item_diskon += " (" + Tools.rupiah(String.valueOf(salesItem.getDiskon().getPotongan())) + ")";
                    } else {
                        item_diskon += " (" + Tools.rupiah(String.valueOf(salesItem.getDiskon().getPotongan())) + "%)";
                    }
                    disc_total += salesItem.getDiskonAmount();
                }

                if (salesItem.getPromo() != null && salesItem.getDiskon() == null) {
                    promo += " - " + salesItem.getPromo().getNama();
                    // Only promos whose getReward() equals 52 show their cut in brackets. Any
                    // other promo shows just its name.
                    if (salesItem.getPromo().getReward() == 52) {
                        if (salesItem.getPromo().isAmount()) {
                            promo += " (" + Tools.rupiah(String.valueOf(salesItem.getPromo().getPotongan())) + ")";
                        } else {
                            promo += " (" + Tools.rupiah(String.valueOf(salesItem.getPromo().getPotongan())) + "%)";
                        }
                    }
                }
                /**custom*/
                if (salesItem.getCustom() == 1) {
                    String namaMenu = salesItem.getProduct().getNama();
                    if (salesItem.getVariantSize() != null) {
                        namaMenu += "(" + salesItem.getVariantSize().getNama() + ")";
                    }

                    textData.append(namaMenu + promo + "\n");
                    /***modifier***/
                    for (SalesModifierGroup salesModifierGroup : salesItem.getSalesModifierGroups()) {
                        String group = salesModifierGroup.getModifierGroup().getNama() + ": ";
                        // The counter adds a comma between names but not after the last one. For
                        // example, three modifiers A, B and C print as "A, B, C".
                        int i = 1;
                        for (SalesModifierItem salesModifierItem : salesModifierGroup.getSalesModifierItems()) {
                            group += salesModifierItem.getProduct().getNama();
                            if (i < salesModifierGroup.getSalesModifierItems().size()) {
                                group += ", ";
                            }
                            i++;
                        }
                        textData.append(group + "\n");
                    }
                } else if (salesItem.getCustom() == 3) {
                    /**promo*/
                    textData.append(salesItem.getPromo().getNama() + promo + "\n");

                } else if (salesItem.getCustom() == 2) {
                    textData.append("Custom Amount" + "\n");
                }
                // Quantity sits on the left and the item total including modifiers on the right.
                // Both go through Tools.rupiah.
                textData.append(strLayout.getKiwoTengen("x" + Tools.rupiah(String.valueOf(salesItem.getQty())), Tools.rupiah(String.valueOf(salesItem.getTotalWithModifier()))));
                /*notes*/
                if (salesItem.getNotes() != null) {
                    if (!salesItem.getNotes().isEmpty()) {
                        textData.append(salesItem.getNotes() + "\n");
                    }
                }
                // The subtotal is built from totals before discounts. The discounted total printed
                // later comes from sales.getTotal() and is not computed here.
                sub_total += salesItem.getTotalWithModifier();
            }
            textData.append(strLayout.garis());
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            textData.append(strLayout.getKiwoTengen("Subtotal", Tools.rupiah(String.valueOf(sub_total))));

            // The Diskon and Total lines appear only when at least one item discount was counted.
            // Otherwise the payment line follows the Subtotal directly.
            if (disc_total > 0) {
                textData.append(strLayout.getKiwoTengen("Diskon", Tools.rupiah(String.valueOf(disc_total))));
                textData.append(strLayout.garis());
                textData.append(strLayout.getKiwoTengen("Total", Tools.rupiah(String.valueOf(sales.getTotal()))));
            }

            // Prints the tendered amount under the payment method's name, then the change, each
            // followed by a separator.
            textData.append(strLayout.getKiwoTengen(sales.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(sales.getCash()))));
            textData.append(strLayout.garis());
            textData.append(strLayout.getKiwoTengen("Kembalian", Tools.rupiah(String.valueOf(sales.getChange()))));
            textData.append(strLayout.garis());
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // Configured footer rows print their caption only when it is neither empty nor "-".
            // The value line is printed either way. A null setting falls back to the fixed footer
            // below.
            SettingModel settingModel = SettingSession.getStruk();
            if (settingModel != null) {
                for (SettingModel.DataBean struk : settingModel.getData()) {
                    if (struk != null) {
                        if (struk.getCaption() != null) {
                            if (!struk.getCaption().isEmpty() && !struk.getCaption().equals("-")) {
                                textData.append(struk.getCaption() + ":\n");
                            }
                        }
                        textData.append(struk.getValue() + "\n");
                    }
                }
            } else {
                textData.append("Saran & Kritik" + ":\n");
                textData.append("081200000000 (WA & Text Only)" + "\n");
                textData.append("\n");
                textData.append("Sales Include PBI" + "\n");
                textData.append(strLayout.garis());
            }

            method = "addText";
            // The footer text is logged before it is queued, so the printed footer can be checked
            // in the log.
            Log.d("PRINTER", textData.toString());
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());


            // The loyalty block is printed only for sales that have a customer attached.
            if (sales.getCustomer() != null) {
                textData.append("Loyalty Program:\n");
                textData.append(strLayout.getKiwoTengen("Member Since", Tools.getDateTimeTrx(sales.getCustomer().getDate())));
                textData.append(strLayout.getKiwoTengen("Member Number", "+62" + sales.getCustomer().getPhone()));

                textData.append("\n");
                textData.append("Loyalty Points:\n");
                // The balance before this sale is the stored actual points minus the points this
                // sale earned. For example, 150 actual and 20 earned gives a current balance of
                // 130 and a closing balance of 150. The int cast drops any fraction.
                int current_balance = (int) (sales.getCustomer().getPoint_actual() - sales.getPoint());
                textData.append(strLayout.getKiwoTengen("  Current Balance", Tools.rupiah(String.valueOf(current_balance))));
                textData.append(strLayout.getKiwoTengen("  New Earned Points", Tools.rupiah(String.valueOf(sales.getPoint()))));
                textData.append(strLayout.getKiwoTengen("  Redeemed in Purchase", Tools.rupiah(String.valueOf(sales.getPotonganRedeem()))));
                textData.append(strLayout.getKiwoTengen("  Closing Balance", Tools.rupiah(String.valueOf(sales.getCustomer().getPoint_actual()))));
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
            }

            method = "addFeedLine";
            // Feeds two lines and then cuts, so the last printed line clears the cutter.
            mPrinter.addFeedLine(2);
            method = "addCut";
            mPrinter.addCut(Printer.CUT_FEED);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing the buffer keeps a half-built receipt from being sent along with the next
            // job.
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, method, this);
            return false;
        }

        return true;
    }

    /**
     * Builds the order slip without logo, prices, customer or footer, and queues it in mPrinter
     * the same way createReceiptData does.
     */
    private boolean createCoWireless(Sales sales) {
        String method = "";
        StringBuilder textData = new StringBuilder();
        if (mPrinter == null) {
            return false;
        }

        try {
            method = "addPulse";
            mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
            StrLayout strLayout = new StrLayout(48);
            method = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            method = "addFeedLine";
            mPrinter.addFeedLine(1);
            textData.append(SettingSession.getOutlet().getNama() + "\n");
            textData.append(SettingSession.getOutlet().getAlamat() + "\n");
            textData.append(SettingSession.getOutlet().getPhone() + "\n");
            textData.append(strLayout.garis());
            textData.append("#" + sales.getKode() + "\n");
            textData.append(strLayout.garis());
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            textData.append("\n");
            textData.append(strLayout.getKiwoTengen(Tools.getDateTrx(sales.getDate()), Tools.getTimeTrx(sales.getDate())));
            textData.append(strLayout.getKiwoTengen("Kasir", SettingSession.getUsers().getNama()));
            textData.append(strLayout.getKiwoTengen("Sales Type", sales.getSalesType().getNama()));
            textData.append(strLayout.garis());
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            method = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);

            for (SalesItem salesItem : sales.getSalesItems()) {
                // Unlike the receipt, custom 3 prints the product name and variant here, not the
                // promo name.
                if (salesItem.getCustom() == 1) {
                    /**custom*/
                    String namaMenu = salesItem.getProduct().getNama();
                    if (salesItem.getVariantSize() != null) {
                        namaMenu += "(" + salesItem.getVariantSize().getNama() + ")";
                    }
                    textData.append(namaMenu + "\n");
                    /***modifier***/
                    for (SalesModifierGroup salesModifierGroup : salesItem.getSalesModifierGroups()) {
                        String group = salesModifierGroup.getModifierGroup().getNama() + ": ";
                        int i = 1;
                        for (SalesModifierItem salesModifierItem : salesModifierGroup.getSalesModifierItems()) {
                            group += salesModifierItem.getProduct().getNama();
                            if (i < salesModifierGroup.getSalesModifierItems().size()) {
                                group += ", ";
                            }
                            i++;
                        }
                        textData.append(group + "\n");
                    }
                } else if (salesItem.getCustom() == 3) {
                    /**promo*/
                    String namaMenu = salesItem.getProduct().getNama();
                    if (salesItem.getVariantSize() != null) {
                        namaMenu += "(" + salesItem.getVariantSize().getNama() + ")";
                    }
                    textData.append(namaMenu + "\n");
                } else if (salesItem.getCustom() == 2) {
                    textData.append("Custom Amount" + "\n");
                }

                // The quantity line has an empty right-hand side, because the slip carries no
                // prices.
                textData.append(strLayout.getKiwoTengen("x" + Tools.rupiah(String.valueOf(salesItem.getQty())), ""));

                /*notes*/
                if (salesItem.getNotes() != null) {
                    if (!salesItem.getNotes().isEmpty()) {
                        textData.append(salesItem.getNotes() + "\n");
                    }
                }
            }
            textData.append(strLayout.garis());
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            method = "addFeedLine";
            mPrinter.addFeedLine(2);
            method = "addCut";
            mPrinter.addCut(Printer.CUT_FEED);
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, method, this);
            return false;
        }

        return true;
    }

    /**
     * Builds one label for a single unit. The header shows the sale code on the left and
     * index/total on the right, for example "2/3". salesItem.getSales() must be set, since the
     * code, date and customer are read from it.
     */
    private boolean createStickerrWireless(SalesItem salesItem, int index, int total) {
        String method = "";
        StringBuilder textData = new StringBuilder();
        if (mPrinter == null) {
            return false;
        }

        try {
            method = "addPulse";
            mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
            StrLayout strLayout = new StrLayout(48);
            method = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            textData.append(strLayout.getKiwoTengen("No:" + salesItem.getSales().getKode(), index + "/" + total));
            // A sale without a customer prints "-" in the customer column instead of a name.
            String customer = salesItem.getSales().getCustomer() != null ? salesItem.getSales().getCustomer().getNama() : "-";
            textData.append(strLayout.getKiwoTengen(Tools.tglFmt(salesItem.getSales().getDate()), customer + ""));

            if (salesItem.getCustom() == 1) {
                /**custom*/
                textData.append(salesItem.getProduct().getNama() + "\n");
            } else if (salesItem.getCustom() == 3) {
                /**promo*/
                textData.append(salesItem.getPromo().getNama() + "\n");
            } else if (salesItem.getCustom() == 2) {
                textData.append("Custom Amount" + "\n");
            }
            textData.append(strLayout.garis());
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            method = "addFeedLine";
            mPrinter.addFeedLine(2);
            method = "addCut";
            mPrinter.addCut(Printer.CUT_FEED);
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, method, this);
            return false;
        }

        return true;
    }

    /**
     * Builds the shift recap: the logo and outlet header, then counts and starting cash, then one
     * signed line per payment method and a subtotal.
     */
    private boolean createCloseShift(Shift shift) {
        String method = "";
        Bitmap logoData = BitmapFactory.decodeResource(getResources(), R.drawable.logo_full);
        StringBuilder textData = new StringBuilder();
        if (mPrinter == null) {
            return false;
        }

        try {
            method = "addPulse";
            mPrinter.addPulse(Printer.PARAM_DEFAULT, Printer.PARAM_DEFAULT);
            StrLayout strLayout = new StrLayout(48);
            method = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            method = "addImage";
            mPrinter.addImage(logoData, 0, 0, logoData.getWidth(), logoData.getHeight(), Printer.COLOR_1, Printer.MODE_MONO, Printer.HALFTONE_DITHER, Printer.PARAM_DEFAULT, Printer.COMPRESS_AUTO);
            method = "addFeedLine";
            mPrinter.addFeedLine(1);

            textData.append(SettingSession.getOutlet().getNama() + "\n");
            textData.append(SettingSession.getOutlet().getAlamat() + "\n");
            textData.append(SettingSession.getOutlet().getPhone() + "\n");
            textData.append(strLayout.garis());
            textData.append("Rekap Shift");
            textData.append(strLayout.garis());
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());


            //Rekap Shift
            textData.append("\n");
            textData.append(strLayout.getKiwoTengen("Nama", SettingSession.getUsers().getNama()));
            // A missing start or end time is passed as an empty string, so Tools.getDateTimeTrx
            // never receives null from here.
            textData.append(strLayout.getKiwoTengen("Mulai", Tools.getDateTimeTrx(shift.getStarting() != null ? shift.getStarting() : "")));
            textData.append(strLayout.getKiwoTengen("Selesai", Tools.getDateTimeTrx(shift.getEnding() != null ? shift.getEnding() : "")));
            textData.append(strLayout.getKiwoTengen("Jml. Transaksi", Tools.rupiah(String.valueOf(shift.getJml_trx()))));
            textData.append(strLayout.getKiwoTengen("Terjual", Tools.rupiah(String.valueOf(shift.getSold_item()))));
            textData.append(strLayout.getKiwoTengen("Refund Item", Tools.rupiah(String.valueOf(shift.getRefounded_item()))));
            textData.append(strLayout.garis());

            textData.append(strLayout.getKiwoTengen("Starting Cash", Tools.rupiah(String.valueOf(shift.getKas_awal()))));
            textData.append(strLayout.garis());
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());


            method = "addTextAlign";
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            float sub_total = 0;

            // Payment methods marked isIsplus add their total, and the others are printed and
            // summed as negative values. The starting cash is then added. For example, a starting
            // cash of 100000, a plus method at 250000 and another method at 50000 give 300000.
            for (ShiftDetail shiftDetail : shift.getShiftDetails()) {
                float total;
                if (shiftDetail.getPaymentMethod().isIsplus()) {
                    total = shiftDetail.getTotal();
                } else {
                    total = shiftDetail.getTotal() * -1;
                }
                textData.append(strLayout.getKiwoTengen(shiftDetail.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(total))));
                sub_total += total;
            }
            sub_total += shift.getKas_awal();
            textData.append(strLayout.garis());
            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            textData.append(strLayout.getKiwoTengen("Subtotal", Tools.rupiah(String.valueOf(sub_total))));

            method = "addText";
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            method = "addFeedLine";
            mPrinter.addFeedLine(2);
            method = "addCut";
            mPrinter.addCut(Printer.CUT_FEED);
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, method, this);
            return false;
        }

        return true;
    }

    /**
     * Connects and sends whatever the builders queued. After a successful send the connection
     * stays open until onPtrReceive starts disconnectPrinter. A failed connect only clears the
     * buffer.
     */
    private boolean printData() {
        if (mPrinter == null) {
            return false;
        }

        if (!connectPrinter()) {
            mPrinter.clearCommandBuffer();
            return false;
        }

        try {
            mPrinter.sendData(Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, "sendData", this);

            // After a failed send the connection is dropped straight away, because no completion
            // callback will arrive to disconnect it. Errors from this disconnect are ignored.
            try {
                mPrinter.disconnect();
            } catch (Exception ex) {
            }

            return false;
        }

        return true;
    }

    /**
     * Clears and then disconnects in a single try with no retry. Any Epos2Exception is shown as a
     * message.
     */
    private void disconnect() {
        try {
            mPrinter.clearCommandBuffer();
            mPrinter.disconnect();
        } catch (Epos2Exception e) {
            ShowMsg.showMsg(e.getMessage(), MainTabletActivity.this);
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as printData on mPrinter, using connectPrinter and the main printer
     * target.
     */
    private boolean printDataKedua() {
        if (mPrinter == null) {
            return false;
        }

        if (!connectPrinter()) {
            mPrinter.clearCommandBuffer();
            return false;
        }

        try {
            mPrinter.sendData(Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            mPrinter.clearCommandBuffer();
            ShowMsg.showException(e, "sendData", this);

            try {
                mPrinter.disconnect();
            } catch (Exception ex) {
            }

            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener and sets the static mPrinter to null before the activity goes
        // away, so later static print calls return false instead of using it.
        finalizePrinter();
        super.onDestroy();
    }

    private void showFragment(Fragment fragment) {
        // A fragment created just before this has no tag yet, so getTag() supplies null here.
        // Fragments are therefore not found again by tag; each navigation replaces the container's
        // content.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment, fragment.getTag()).commit();
    }

    /**
     * Static hook that opens the drawer from the start edge on the live instance.
     */
    public static void openMenuDrawer() {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            inst.drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Static hook that shows a fresh shift fragment in the main container.
     */
    public static void showOpenShift() {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            inst.showFragment(new ShiftTabletFragment());
        }
    }

    /**
     * Static hook that shows a fresh activity-history fragment in the main container.
     */
    public static void showActivitySales() {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            inst.showFragment(new AktivitasTabletFragment());
        }
    }

    /**
     * Reads the stored printer target and uses it as the Bluetooth device address. An empty target
     * shows a toast. A missing or disabled adapter returns silently, before the progress dialog is
     * shown.
     */
    private void connectBluetooth() {
        final String target = SettingSession.getPrinter().getTarget();

        if (target.isEmpty()) {
            Toast.makeText(this, "Printer tidak tersedia!", Toast.LENGTH_SHORT).show();
            return;
        }

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            return;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            return;
        }

        mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(target);
        // The dialog is indeterminate and cannot be cancelled. Only mHandler dismisses it, once
        // run() posts message 0 or 1.
        mBluetoothConnectProgressDialog = ProgressDialog.show(this, "Connecting...", mBluetoothDevice.getName() + " : " + mBluetoothDevice.getAddress(), true, false);
        // The socket connect blocks, so it runs on a new thread whose body is this activity's
        // run().
        Thread connectThread = new Thread(this);
        connectThread.start();
    }

    /**
     * Registering the activity as listener routes every job result to onPtrReceive, which
     * disconnects after each print.
     */
    private boolean initializePrinter() {
        try {
            mPrinter = new Printer(0, 0, this);
        } catch (Exception e) {
            e.printStackTrace();
            ShowMsg.showException(e, "Printer", this);
            return false;
        }
        mPrinter.setReceiveEventListener(this);
        return true;
    }

    /**
     * Does not disconnect the printer. It only detaches the listener and drops the static
     * reference.
     */
    private void finalizePrinter() {
        if (mPrinter == null) {
            return;
        }
        mPrinter.setReceiveEventListener(null);
        mPrinter = null;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the activity when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Connects mPrinter to the target of the stored printer with the SDK's default timeout. It
     * returns false when there is no printer object, no stored printer, or the connect throws.
     */
    private boolean connectPrinter() {
        if (mPrinter == null) {
            return false;
        }
        PrinterModel select = SettingSession.getPrinter();
        if (select == null) {
            return false;
        }

        try {
            mPrinter.connect(select.getTarget(), Printer.PARAM_DEFAULT);
        } catch (Exception ex) {
            ShowMsg.showException(ex, "connect", this);
            return false;
        }

        return true;
    }

    /**
     * Checks and connects mPrinter, using the target from getPrinterKedua, and returns false in
     * the same three cases as connectPrinter.
     */
    private boolean connectPrinterKedua() {
        if (mPrinter == null) {
            return false;
        }
        PrinterModel select = SettingSession.getPrinterKedua();
        if (select == null) {
            return false;
        }

        try {
            mPrinter.connect(select.getTarget(), Printer.PARAM_DEFAULT);
        } catch (Exception ex) {
            ShowMsg.showException(ex, "connect", this);
            return false;
        }

        return true;
    }

    /**
     * There is no retry count. The loop ends only on a successful disconnect or on an error other
     * than ERR_PROCESSING. It sleeps DISCONNECT_INTERVAL between attempts, so it must run off the
     * UI thread. The buffer is cleared after the loop in every case.
     */
    private void disconnectPrinterKedua() {
        if (mPrinterKedua == null) {
            return;
        }

        while (true) {
            try {
                mPrinterKedua.disconnect();
                break;
            } catch (final Exception e) {
                if (e instanceof Epos2Exception) {
                    //Note: If printer is processing such as printing and so on, the device cannot disconnect. Wait sometime and retry to disconnect.
                    if (((Epos2Exception) e).getErrorStatus() == Epos2Exception.ERR_PROCESSING) {
                        try {
                            Thread.sleep(DISCONNECT_INTERVAL);
                        } catch (Exception ex) {
                        }
                    } else {
                        // This runs on a worker thread, so the error dialog is posted to the UI
                        // thread. The exception is final so the Runnable can capture it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public synchronized void run() {
                                ShowMsg.showException(e, "disconnect", MainTabletActivity.this);
                            }
                        });
                        break;
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public synchronized void run() {
                            ShowMsg.showException(e, "disconnect", MainTabletActivity.this);
                        }
                    });
                    break;
                }
            }
        }

        mPrinterKedua.clearCommandBuffer();
    }

    /**
     * Same retry loop as disconnectPrinterKedua, applied to mPrinter. It is started from
     * onPtrReceive after every job.
     */
    private void disconnectPrinter() {
        if (mPrinter == null) {
            return;
        }

        while (true) {
            try {
                mPrinter.disconnect();
                break;
            } catch (final Exception e) {
                if (e instanceof Epos2Exception) {
                    //Note: If printer is processing such as printing and so on, the device cannot disconnect. Wait sometime and retry to disconnect.
                    if (((Epos2Exception) e).getErrorStatus() == Epos2Exception.ERR_PROCESSING) {
                        try {
                            Thread.sleep(DISCONNECT_INTERVAL);
                        } catch (Exception ex) {
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public synchronized void run() {
                                ShowMsg.showException(e, "disconnect", MainTabletActivity.this);
                            }
                        });
                        break;
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public synchronized void run() {
                            ShowMsg.showException(e, "disconnect", MainTabletActivity.this);
                        }
                    });
                    break;
                }
            }
        }

        // Clearing after the loop leaves the buffer empty for the next builder, whichever way the
        // loop ended.
        mPrinter.clearCommandBuffer();
    }

    @Override
    public void onPtrReceive(Printer printerObj, final int code, final PrinterStatusInfo status, final String printJobId) {
        // The result is shown on the UI thread. The disconnect then runs on a new thread, so its
        // retry sleeps never block the UI.
        runOnUiThread(
                new Runnable() {
                    @Override
                    public synchronized void run() {
                        ShowMsg.showResult(code, makeErrorMessage(status), MainTabletActivity.this);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                disconnectPrinter();
                            }
                        }).start();
                    }
                }
        );
    }

    /**
     * Joins one string resource per problem found, with no separator. It returns an empty string
     * when none of the checked conditions hold. For example, an open cover plus empty paper gives
     * the cover-open text followed by the receipt-end text.
     */
    private String makeErrorMessage(PrinterStatusInfo status) {
        String msg = "";
        if (status.getOnline() == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_offline);
        }
        if (status.getConnection() == Printer.FALSE) {
            msg += getString(R.string.handlingmsg_err_no_response);
        }
        if (status.getCoverOpen() == Printer.TRUE) {
            msg += getString(R.string.handlingmsg_err_cover_open);
        }
        if (status.getPaper() == Printer.PAPER_EMPTY) {
            msg += getString(R.string.handlingmsg_err_receipt_end);
        }
        // A paper-feed state or the panel switch being on both produce the same paper-feed
        // message.
        if (status.getPaperFeed() == Printer.TRUE || status.getPanelSwitch() == Printer.SWITCH_ON) {
            msg += getString(R.string.handlingmsg_err_paper_feed);
        }
        // Mechanical and autocutter errors each add two strings: the autocutter text and the
        // need-recover text.
        if (status.getErrorStatus() == Printer.MECHANICAL_ERR || status.getErrorStatus() == Printer.AUTOCUTTER_ERR) {
            msg += getString(R.string.handlingmsg_err_autocutter);
            msg += getString(R.string.handlingmsg_err_need_recover);
        }
        if (status.getErrorStatus() == Printer.UNRECOVER_ERR) {
            msg += getString(R.string.handlingmsg_err_unrecover);
        }
        // The auto-recover error holds one value, so at most one of the following overheat or
        // wrong-paper branches adds text.
        if (status.getErrorStatus() == Printer.AUTORECOVER_ERR) {
            if (status.getAutoRecoverError() == Printer.HEAD_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_head);
            }
            if (status.getAutoRecoverError() == Printer.MOTOR_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_motor);
            }
            if (status.getAutoRecoverError() == Printer.BATTERY_OVERHEAT) {
                msg += getString(R.string.handlingmsg_err_overheat);
                msg += getString(R.string.handlingmsg_err_battery);
            }
            if (status.getAutoRecoverError() == Printer.WRONG_PAPER) {
                msg += getString(R.string.handlingmsg_err_wrong_paper);
            }
        }
        // Only a battery level of exactly BATTERY_LEVEL_0 adds the battery-end text.
        if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_0) {
            msg += getString(R.string.handlingmsg_err_battery_real_end);
        }

        return msg;
    }

    /**
     * From Android R on, only all-files access counts. Below R, both read and write must be
     * granted, and either one missing returns false.
     */
    public boolean checkStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            return read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void requestForStoragePermissions() {
        // On R and later, the settings screen for this package opens first. If launching it
        // throws, the general all-files settings screen opens instead. Either result comes back to
        // storageActivityResultLauncher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                intent.setData(uri);
                storageActivityResultLauncher.launch(intent);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                storageActivityResultLauncher.launch(intent);
            }
        } else {
            // Below R the two permissions are requested in the order write, then read.
            // onRequestPermissionsResult depends on that order.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        }
    }

    private void requestRuntimePermission() {
        // Below Android M, permissions are granted at install, so there is nothing to ask for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        int ACCESS_COARSE_LOCATION = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        int PERMISSION_CAMERA = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        int PERMISSION_BLUETOOTH = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH);
        int PERMISSION_BLUETOOTH_ADMIN = ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADMIN);
        int ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int PERMISSION_RECEIVE_BOOT_COMPLETED = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_BOOT_COMPLETED);

        // Only permissions still denied are collected, and the request is made only when the list
        // is not empty.
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (ACCESS_COARSE_LOCATION == PackageManager.PERMISSION_DENIED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (PERMISSION_CAMERA == PackageManager.PERMISSION_DENIED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        }
        if (PERMISSION_BLUETOOTH == PackageManager.PERMISSION_DENIED) {
            listPermissionsNeeded.add(Manifest.permission.BLUETOOTH);
        }

        if (PERMISSION_BLUETOOTH_ADMIN == PackageManager.PERMISSION_DENIED) {
            listPermissionsNeeded.add(Manifest.permission.BLUETOOTH_ADMIN);
        }

        if (ACCESS_FINE_LOCATION == PackageManager.PERMISSION_DENIED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (PERMISSION_RECEIVE_BOOT_COMPLETED == PackageManager.PERMISSION_DENIED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_BOOT_COMPLETED);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == STORAGE_PERMISSION_CODE) {
            // The results are read by position, matching the order used in
            // requestForStoragePermissions: index 0 is write and index 1 is read.
            if (grantResults.length > 0) {
                boolean WRITE_EXTERNAL_STORAGE = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean READ_EXTERNAL_STORAGE = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (READ_EXTERNAL_STORAGE && WRITE_EXTERNAL_STORAGE) {
                    Toast.makeText(this, "Storage Permissions Granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Storage Permissions Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (requestCode == REQUEST_PERMISSION) {
            List<String> listPermissionsNeeded = new ArrayList<>();

            // Denied permissions from this request are asked for again while the system would
            // still show their prompt. One denied for good is not asked for again, since the
            // system answers it at once and the request would repeat for ever. The storage check
            // is then rerun.
            for (int i = 0; i < permissions.length; i++) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) continue;
                // RECEIVE_BOOT_COMPLETED is not among the names checked here, so it is never asked
                // for a second time.
                if (permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    listPermissionsNeeded.add(permissions[i]);
                }
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    listPermissionsNeeded.add(permissions[i]);
                }
                if (permissions[i].equals(android.Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    listPermissionsNeeded.add(permissions[i]);
                }

                if (permissions[i].equals(android.Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    listPermissionsNeeded.add(permissions[i]);
                }
                if (permissions[i].equals(Manifest.permission.BLUETOOTH) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    listPermissionsNeeded.add(permissions[i]);
                }

                if (permissions[i].equals(Manifest.permission.BLUETOOTH_ADMIN) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    listPermissionsNeeded.add(permissions[i]);
                }

                if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    listPermissionsNeeded.add(permissions[i]);
                }
            }

            // The new request uses the same code, so its answer comes back to this branch again.
            if (!listPermissionsNeeded.isEmpty()) {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_PERMISSION);
            }
            if (!checkStoragePermissions()) {
                Log.d("Permisi", "DENIED");
                requestForStoragePermissions();
            } else {
                Log.d("Permisi", "Granted");
            }
        }
    }

    @Override
    public void run() {
        try {
            // The connect runs on its own thread because BluetoothSocket.connect blocks. Discovery
            // is cancelled first because an ongoing discovery slows the connection. On IOException
            // the socket is closed and message 1 is posted to mHandler.
            mBluetoothSocket = mBluetoothDevice.createRfcommSocketToServiceRecord(applicationUUID);
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothSocket.connect();
            // Message 0 is posted only after connect returns normally, so the "DeviceConnected"
            // toast means the socket is open.
            mHandler.sendEmptyMessage(0);
        } catch (IOException eConnectException) {
            Log.d(getClass().getSimpleName(), "CouldNotConnectToSocket", eConnectException);
            closeSocket(mBluetoothSocket);
            mHandler.sendEmptyMessage(1);
            return;
        }
    }

    /**
     * Registered as a field initializer, which runs while the activity is being constructed.
     * registerForActivityResult has to be called before the activity is started. The callback only
     * reports the outcome and does nothing below Android R.
     */
    private ActivityResultLauncher<Intent> storageActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            Log.d("MainActivity", "onActivityResult: Manage External Storage Permissions Granted");
                        } else {
                            Toast.makeText(MainTabletActivity.this, "Storage Permissions Denied", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

    /**
     * A failure to close is only logged, and the caller carries on either way.
     */
    private void closeSocket(BluetoothSocket nOpenSocket) {
        try {
            nOpenSocket.close();
            Log.d(getClass().getSimpleName(), "SocketClosed");
        } catch (IOException ex) {
            Log.d(getClass().getSimpleName(), "CouldNotCloseSocket");
        }
    }

    /**
     * Each call writes on a new thread so socket I/O stays off the UI thread. The text is encoded
     * with the platform default charset. Any exception, including a socket that was never
     * connected, is only logged, so callers never learn whether the print worked.
     */
    private void cetak(final String cetak) {
        // untuk thread
        Thread t = new Thread() {
            public void run() {
                try {
                    OutputStream os = mBluetoothSocket.getOutputStream();
                    os.write(cetak.getBytes());

                    // Six control bytes follow the text. Each int is narrowed to its low byte by
                    // intToByteArray before it is written.
                    os.write(intToByteArray(0x1D));
                    os.write(intToByteArray(0x68));
                    os.write(intToByteArray(0xA2));
                    os.write(intToByteArray(0x1D));
                    os.write(intToByteArray(0x77));
                    os.write(intToByteArray(0x02));

                } catch (Exception e) {
                    Log.e("MainActivity", "Exe ", e);
                }
            }
        };
        t.start();
    }

    // The int-to-byte-array method.
    public static byte intToByteArray(int value) {
        // ByteBuffer writes the int big-endian, so b[3] holds the lowest byte. For example, 0xA2
        // becomes 00 00 00 A2, and the method returns the byte 0xA2, which is -94 as a signed Java
        // byte. Values above 255 keep only their low byte, so 0x1FF returns 0xFF.
        byte[] b = ByteBuffer.allocate(4).putInt(value).array();

        // Prints all four buffer bytes to standard output as hex on every call, before the low
        // byte is returned.
        for (int k = 0; k < b.length; k++) {
            System.out.println("Selva  [" + k + "] = " + "0x"
                    + UnicodeFormatter.byteToHex(b[k]));
        }

        return b[3];
    }

    public void clearApplicationData() {
        // The app's data directory is taken to be the parent of its cache directory. Every entry
        // except "lib" is cleared through the static deleteFile(File) below.
        File cache = getCacheDir();
        File appDir = new File(cache.getParent());
        if (appDir.exists()) {
            String[] children = appDir.list();
            for (String s : children) {
                if (!s.equals("lib")) {
                    deleteFile(new File(appDir, s));
                }
            }
        }
    }

    /**
     * Recurses through directories and deletes only files, so the directories themselves remain,
     * emptied. The recursive call comes before && so every child is still tried after a failure.
     * The result is false if any file delete failed, and true for null or for an empty directory.
     */
    public static boolean deleteFile(File dir) {
        boolean success = true;
        if (dir != null) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    success = deleteFile(new File(dir, children[i])) && success;
                }
            } else {
                success = dir.delete();
            }
        }
        return success;
    }

    /**
     * Clears the app's files, starts the launcher activity in a fresh task, and then ends the
     * process with status 0. That drops in-memory state such as the static printer and the
     * instance reference.
     */
    public static void logout() {
        MainTabletActivity inst = getInstance();
        if (inst != null) {
            inst.clearApplicationData();

            inst.startActivity(Intent.makeRestartActivityTask(inst.getPackageManager().getLaunchIntentForPackage(inst.getPackageName()).getComponent()));
            Runtime.getRuntime().exit(0);
        }
    }

    /**
     * Opens another installed app's launch activity. When the package has no launch intent, only a
     * log line is written.
     */
    public static void showApps(String packagename) {
        MainTabletActivity inst = getInstance();
        if (inst != null){
            Intent i = inst.getPackageManager().getLaunchIntentForPackage(packagename);
            if (i != null){
                inst.startActivity(i);
            } else {
                Log.d("Open App","NULL");
            }
        }
    }
}
