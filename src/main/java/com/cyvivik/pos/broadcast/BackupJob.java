/*
 * Handles a broadcast by writing the presenter's backup text to a file on external storage. The
 * presenter gets callbacks that do nothing, so only the string returned by backup matters. The
 * file is Arah/Eksport/<outlet id>_<outlet name>.txt and is replaced on each run. A toast reports
 * success or the error message.
 */
package com.cyvivik.pos.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.cyvivik.pos.listener.EksportListener;
import com.cyvivik.pos.presenter.EksportPresenter;
import com.cyvivik.pos.utils.SettingSession;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class BackupJob extends BroadcastReceiver {

    private EksportPresenter eksportPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {

        // init presenter
        eksportPresenter = new EksportPresenter(new EksportListener() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void onSuccessEksport() {

            }

            @Override
            public void onFailEksport(String msg) {

            }
        });

        // For example, outlet id 7 named Pusat gives 7_Pusat.txt.
        String namaFile = SettingSession.getOutlet().getId()+"_"+
                SettingSession.getOutlet().getNama()+".txt";

        String data = eksportPresenter.backup();
        // When backup returns null, no file is written and no toast is shown.
        if (data == null) return;
        Log.d("BACKUP_DATA", data);

// buat direktori Arah/Eksport

        File root = new File(Environment.getExternalStorageDirectory(), "Arah");
        // mkdirs also creates any missing parent folders.
        if (!root.exists()) {
            root.mkdirs(); // this will create folder.
        }

        File folder = new File(root, "Eksport");
        if (!folder.exists()) {
            folder.mkdirs(); // this will create folder.
        }

//File yang akan diekportkan Arah/Eksport/[nama file]
        File eksportPath = new File(folder, namaFile);
        // An existing backup with the same name is deleted before writing.
        if (eksportPath.exists()) {
            eksportPath.delete();
        }

        // try-with-resources closes the writer even when append throws, and an IOException reaches
        // the user as a toast with its message.
        try (FileWriter writer = new FileWriter(eksportPath)) {
            writer.append(data);

            writer.flush();
            writer.close();

            Toast.makeText(context, "Backup Berhasil!", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "Err: "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
