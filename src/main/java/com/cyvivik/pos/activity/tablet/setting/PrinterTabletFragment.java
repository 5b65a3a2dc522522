/*
 * Settings screen for choosing printers: the user picks a connection type in a radio group, then
 * the search button either runs an Epson network discovery or lists the bonded Bluetooth devices.
 * Both search paths clear and refill the one shared list that the adapter shows. Adapter callbacks
 * then store the entry at the tapped position as one of two printers in SettingSession, together
 * with the current connection type, and refresh that printer's panel. A running discovery is
 * stopped before any new search and when the fragment is destroyed, because the listener writes
 * into the list and the adapter.
 */
package com.cyvivik.pos.activity.tablet.setting;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.adapter.PrinterTabletAdapter;
import com.cyvivik.pos.model.PrinterModel;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.ShowMsg;
import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.discovery.DiscoveryListener;
import com.epson.epos2.discovery.FilterOption;
import com.github.nikartm.button.FitButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrinterTabletFragment extends Fragment implements PrinterTabletAdapter.PrinterTabletAdapterListener, View.OnClickListener {
    /**
     * Broadcast address handed to FilterOption, so the network search is sent to the whole local
     * subnet.
     */
    private static final String BROADCAST = "255.255.255.255";
    /**
     * Request codes that tell the Bluetooth-enable result and the permission result apart in their
     * callbacks.
     */
    private static final int REQ_BT = 675;  // bluetooth
    private static final int REQUEST_PERMISSION = 318; //permission
    private FitButton btnSearch;
    private LinearLayout contentUtama, contentKedua;
    /**
     * The same instance is given to the adapter, so each search changes it in place (clear, add)
     * and then calls notifyDataSetChanged; replacing the reference would leave the adapter showing
     * the old list.
     */
    private List<PrinterModel> list = new ArrayList<>();
    private BluetoothAdapter bluetoothAdapter;
    private RecyclerView recyclerView;
    private PrinterTabletAdapter adapter;
    /**
     * Only changed by the radio group listener: 0 makes the search button do nothing, 1 starts
     * network discovery, 2 lists Bluetooth devices; the value is also stored with any printer the
     * user picks.
     */
    private int typeKoneksi = 0;
    private RadioGroup radioGroup;
    private CheckBox checkCetakCo, checkCetakSticker;
    private AppCompatTextView txtNama, txtNamaKedua, txtTarget, txtTargetKedua;

    /**
     * Each device the SDK reports is appended to the list and the adapter is refreshed; no
     * de-duplication is done here.
     */
    private DiscoveryListener mDiscoveryListener = new DiscoveryListener() {
        @Override
        public void onDiscovery(final DeviceInfo deviceInfo) {
            // The work is posted to the UI thread so that changing the list and notifying the
            // adapter happen on the thread the RecyclerView reads from.
            getActivity().runOnUiThread(new Runnable() {
                public synchronized void run() {
                    // Network entries carry an IP address; Bluetooth entries built in
                    // setDeviveList use an empty IP and the MAC address as target.
                    list.add(new PrinterModel(deviceInfo.getDeviceName(), deviceInfo.getIpAddress(), deviceInfo.getTarget()));
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragement_printer_tablet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Asks for any missing permissions as soon as the view exists, before the user can start a
        // search.
        requestRuntimePermission();

        radioGroup = view.findViewById(R.id.radioGroup);
        btnSearch = view.findViewById(R.id.btn_search);
        contentUtama = view.findViewById(R.id.content_utama);
        contentKedua = view.findViewById(R.id.content_kedua);
        txtNama = view.findViewById(R.id.txt_nama);
        txtNamaKedua = view.findViewById(R.id.txt_nama_kedua);
        txtTarget = view.findViewById(R.id.txt_target);
        txtTargetKedua = view.findViewById(R.id.txt_target_kedua);
        checkCetakCo = view.findViewById(R.id.check_co);
        checkCetakSticker = view.findViewById(R.id.check_sticker);

        //set adapter
        adapter = new PrinterTabletAdapter(getContext(), list, this);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), llm.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);


        // The saved state is applied before the listener is attached, so restoring it does not
        // call the listener and write the setting back.
        checkCetakCo.setChecked(SettingSession.isCetakCo());
        checkCetakCo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SettingSession.setCetakCo(b);

                // the two print options exclude each other
                if (b) {
                    SettingSession.setCetakSticker(false);
                    // Unchecking the other box runs its listener with false; that only stores
                    // false and does not touch this box, so the two listeners do not loop.
                    checkCetakSticker.setChecked(false);
                }
            }
        });

        checkCetakSticker.setChecked(SettingSession.isCetakSticker());
        checkCetakSticker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SettingSession.setCetakSticker(b);

                if (b) {
                    SettingSession.setCetakCo(false);
                    checkCetakCo.setChecked(false);
                }
            }
        });


        // The two print options are shown only once a default printer is saved; their visibility
        // is decided here, when the view is created.
        if (SettingSession.getPrinter() == null) {
            checkCetakCo.setVisibility(View.GONE);
            checkCetakSticker.setVisibility(View.GONE);
        } else {
            checkCetakCo.setVisibility(View.VISIBLE);
            checkCetakSticker.setVisibility(View.VISIBLE);
        }

        // The listener only runs when the checked button changes, so typeKoneksi stays 0 and the
        // search does nothing until the user picks a type.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 2 = bluetooth, 1 = wireless, 0 = none
                switch (checkedId) {
                    case R.id.rb_bluetotth:
                        typeKoneksi = 2;
                        break;
                    case R.id.rb_wireless:
                        typeKoneksi = 1;
                        break;
                    default:
                        typeKoneksi = 0;
                }
            }
        });

        view.findViewById(R.id.btn_search).setOnClickListener(this);

        // Fills both printer panels from the saved settings, then calls the activity's static
        // connectDevicePrint.
        showPrinterDefault();
        showPrinterKedua();
        MainTabletActivity.connectDevicePrint();
    }

    /**
     * Hides the default printer panel when none is saved; otherwise shows the saved name and
     * target. It is also called after a new default is chosen.
     */
    private void showPrinterDefault() {
        PrinterModel printerModel = SettingSession.getPrinter();

        if (printerModel == null) {
            contentUtama.setVisibility(View.GONE);
        } else {
            contentUtama.setVisibility(View.VISIBLE);
            txtNama.setText(printerModel.getDeviceName());
            txtTarget.setText(printerModel.getTarget());
        }
    }

    private void showPrinterKedua() {
        PrinterModel printerModel = SettingSession.getPrinterKedua();

        if (printerModel == null) {
            contentKedua.setVisibility(View.GONE);
        } else {
            contentKedua.setVisibility(View.VISIBLE);
            txtNamaKedua.setText(printerModel.getDeviceName());
            txtTargetKedua.setText(printerModel.getTarget());
        }
    }

    /**
     * Discovery.stop() is retried for as long as the SDK reports ERR_PROCESSING; success or any
     * other error ends the loop.
     */
    private void stopDiscoveryRetrying() {
        while (true) {
            try {
                Discovery.stop();
            } catch (Epos2Exception e) {
                if (e.getErrorStatus() == Epos2Exception.ERR_PROCESSING) {
                    continue;
                }
            }
            break;
        }
    }

    /**
     * There are three outcomes: no adapter gives a toast, a disabled adapter opens the system
     * enable request and the list is filled later in onActivityResult, and an enabled adapter
     * lists devices at once.
     */
    private void startPrintBT() {
        // This keeps a network search from still adding devices while the list is refilled with
        // bonded devices.
        stopDiscoveryRetrying();

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            // Device does not support Bluetooth
            Toast.makeText(getContext(), "Message1", Toast.LENGTH_SHORT).show();
        } else if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQ_BT);
        } else {
            //show list paired blototh
            setDeviveList();
        }
    }

    /**
     * Shows the bonded devices only; no Bluetooth scan is run. The adapter is notified in both
     * branches, so entries from an earlier search disappear even when no device is paired.
     */
    private void setDeviveList() {
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
        list.clear();
        if (pairedDevices.size() > 0) {
            // There are paired devices. Get the name and address of each paired device.
            for (BluetoothDevice device : pairedDevices) {
                list.add(new PrinterModel(device.getName(), "", device.getAddress()));
            }

            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
            Toast.makeText(getContext(), "None Paired!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only an accepted enable request leads to the paired list; if the user declines, the list
     * keeps whatever it showed before.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_BT: {
                    setDeviveList();
                    break;
                }
            }
        }
    }

    private void startDiscovery() {
        // Stops a search that is still running, so a new one can start.
        stopDiscoveryRetrying();

        // The list is emptied before the new search starts, so it holds only devices found by this
        // search.
        list.clear();
        adapter.notifyDataSetChanged();

        // The filter values are passed to the SDK as raw ints.
        FilterOption filterOption = new FilterOption();
        filterOption.setPortType(1);
        filterOption.setBroadcast(BROADCAST);
        filterOption.setDeviceModel(0);
        filterOption.setEpsonFilter(1);
        filterOption.setDeviceType(1);

        try {
            Discovery.start(getContext(), filterOption, mDiscoveryListener);
            // The button stays enabled while discovery runs, so a new search or a Bluetooth
            // listing can replace the running one.
            btnSearch.setEnabled(true);
        } catch (Exception e) {
            ShowMsg.showException(e, "start", getContext());
            btnSearch.setEnabled(true);
        }
    }

    /**
     * Makes a single attempt: ERR_PROCESSING is ignored silently, any other error is shown, and
     * the button is enabled again only when stopping succeeds.
     */
    private void stopDiscovery() {
        try {
            Discovery.stop();
            btnSearch.setEnabled(true);
        } catch (Epos2Exception e) {
            if (e.getErrorStatus() != Epos2Exception.ERR_PROCESSING) {
                ShowMsg.showException(e, "stop", getContext());
            }
        }
    }

    //permission
    private void requestRuntimePermission() {
        // Before API 23 permissions are granted at install time, so there is nothing to ask for at
        // runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        int writeExternalStoragePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int accessCoarseLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only denied permissions are collected, so the dialog asks just for what is missing; for
        // example, with storage granted and location denied it asks for location alone.
        List<String> reqPermissionList = new ArrayList<String>();

        if (writeExternalStoragePermission == PackageManager.PERMISSION_DENIED) {
            reqPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (accessCoarseLocationPermission == PackageManager.PERMISSION_DENIED) {
            reqPermissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (!reqPermissionList.isEmpty()) {
            // Request permissions for runtime.
            ActivityCompat.requestPermissions(getActivity(), reqPermissionList.toArray(new String[reqPermissionList.size()]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult( //permission
                                            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // An empty result means the request was interrupted, so nothing is asked again.
        if (grantResults.length == 0) {
            return;
        }

        List<String> reqPermissionList = new ArrayList<String>();

        // permissions and grantResults are parallel arrays, and index i pairs each name with its
        // outcome. Any of the two permissions that is still denied is requested again, which
        // repeats for as long as the user keeps denying it.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                reqPermissionList.add(permissions[i]);
            }
            if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                reqPermissionList.add(permissions[i]);
            }
        }
        if (!reqPermissionList.isEmpty()) {
            // Request permissions for runtime.
            ActivityCompat.requestPermissions(getActivity(), reqPermissionList.toArray(new String[reqPermissionList.size()]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the search button is handled here, and it goes to a search path according to
        // typeKoneksi.
        switch (view.getId()) {
            case R.id.btn_search:
                if (typeKoneksi == 1) {
                    startDiscovery();
                } else if (typeKoneksi == 2) {
                    startPrintBT();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops discovery before the fragment goes away, because the listener calls getActivity()
        // and the adapter for every device found.
        stopDiscoveryRetrying();
    }

    @Override
    public void onPrinterUtamaClick(int position) {
        // A new PrinterModel is built from the row's fields, so the stored value does not depend
        // on the list, which the next search clears.
        PrinterModel printerModel = new PrinterModel(list.get(position).getDeviceName(), list.get(position).getIp(), list.get(position).getTarget());
        SettingSession.setPrinter(printerModel);
        // This stores the connection type selected when the row is tapped, which is not
        // necessarily the type used for the search that found the device.
        SettingSession.setPrintKoneksi(typeKoneksi);
        Toast.makeText(getContext(), "Printer Utama: " + printerModel.getTarget(), Toast.LENGTH_SHORT).show();
        Log.d("PRINTER", printerModel.getDeviceName() );
        showPrinterDefault();
        // After the default printer changes, the activity's connectDevicePrint is called again;
        // choosing the second printer does not call it.
        MainTabletActivity.connectDevicePrint();
    }

    @Override
    public void onPrinterKeduaClick(int position) {
        PrinterModel printerModel = new PrinterModel(list.get(position).getDeviceName(), list.get(position).getIp(), list.get(position).getTarget());
        SettingSession.setPrinterKedua(printerModel);
        // This is the same copy-and-store flow as onPrinterUtamaClick, but it writes to the second
        // printer's settings and refreshes only the second panel.
        SettingSession.setPrintKoneksiKedua(typeKoneksi);
        Toast.makeText(getContext(), "Printer Kedua: " + printerModel.getTarget(), Toast.LENGTH_SHORT).show();
        showPrinterKedua();
    }
}
