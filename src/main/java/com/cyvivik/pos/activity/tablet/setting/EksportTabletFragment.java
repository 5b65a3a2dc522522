/*
 * Backs up data for the current outlet to a text file and restores it from that file. The data
 * comes from EksportPresenter and the file lives under the external-storage folder "Arah/Eksport".
 * onViewCreated creates the folders and builds the file name from the session's outlet. It also
 * creates the presenter, then calls checkRestore to show or hide the restore panels. The backup
 * and restore buttons route through onClick to backup and restore, and both use the same
 * dirBackup/fileName pair, so they must not run before onViewCreated. The presenter talks back
 * through EksportListener, whose callbacks here only show toasts.
 */
package com.cyvivik.pos.activity.tablet.setting;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cyvivik.pos.R;
import com.cyvivik.pos.listener.EksportListener;
import com.cyvivik.pos.model.ExportFileModel;
import com.cyvivik.pos.presenter.EksportPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Arrays;

public class EksportTabletFragment extends Fragment implements View.OnClickListener, EksportListener {

    /**
     * The "Arah/Eksport" folder, set in onViewCreated and shared by checkRestore, backup and
     * restore.
     */
    private File dirBackup;
    /**
     * One file per outlet: with outlet id 5 and name "Pusat" it is "5_Pusat.txt", so each new
     * backup replaces the previous one for that outlet.
     */
    private String fileName;
    private TextView txtPath,txtPathrestore,txtRestoreTime;
    private EksportPresenter presenter;
    private LinearLayout contentRestore, contentTimeRestore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.eksport_tablet_fragment,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        File file = new File(Environment.getExternalStorageDirectory(),"Arah");
        // The mkdirs results are not checked; if creation fails, the later file reads and writes
        // are where the failure shows up.
        if(!file.exists()){
            file.mkdirs();
        }

        dirBackup = new File(file,"Eksport");
        if(!dirBackup.exists()){
            dirBackup.mkdirs();
        }

        txtPathrestore = view.findViewById(R.id.txt_restore);
        txtRestoreTime = view.findViewById(R.id.txt_restore_time);
        contentRestore = view.findViewById(R.id.content_restore);
        contentTimeRestore = view.findViewById(R.id.content_restore_time);

        // Needs SettingSession to already hold an outlet, since both getId and getNama are called
        // on it.
        fileName = SettingSession.getOutlet().getId()+"_"+SettingSession.getOutlet().getNama()+".txt";
        presenter = new EksportPresenter(this);

         txtPath = view.findViewById(R.id.txt_path);
         txtPath.setText(dirBackup.getAbsolutePath());
        view.findViewById(R.id.btn_backup).setOnClickListener(this);
        view.findViewById(R.id.btn_restore).setOnClickListener(this);

        // Must come after the findViewById calls because it sets visibility and text on those
        // views.
        checkRestore();
    }

    /**
     * Shows the restore path and the saved timestamp when the backup file exists, and hides both
     * panels otherwise. It only reads the first line and parses it as an ExportFileModel JSON
     * object. An empty file just logs and leaves the old timestamp text. Read errors are rethrown
     * unchecked, out of onViewCreated or backup.
     */
    private void checkRestore(){
        File file = new File(dirBackup,fileName);
        if(file.exists()){
            contentRestore.setVisibility(View.VISIBLE);
            contentTimeRestore.setVisibility(View.VISIBLE);
            txtPathrestore.setText(file.getAbsolutePath());

            try (FileInputStream inputStream = new FileInputStream(file);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                // Only the first line is read, so the payload written by backup has to fit on a
                // single line to parse here and in restore.
                if((line = reader.readLine()) != null){
                    Gson gson = new Gson();
                    ExportFileModel exp = gson.fromJson(line, ExportFileModel.class);
                    txtRestoreTime.setText(exp.getTimestamps());
                }else{
                    Log.d("BACA","NULL");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }else{
            contentRestore.setVisibility(View.GONE);
            contentTimeRestore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_backup){
            backup();
        }else if(v.getId() == R.id.btn_restore){
            restore();
        }
    }

    /**
     * A null result from the presenter shows an error toast and leaves any existing file
     * untouched. Otherwise the old file is deleted and the string is written in full.
     */
    private void backup() {
        String data = presenter.backup();
        if(data == null){
            Toast.makeText(getContext(),"Err: Gagal Data Tidak Ditemukan!",Toast.LENGTH_SHORT).show();
            return;
        }
        Log.d("BACKUP_DATA",data);

        File file = new File(dirBackup,fileName);
        if(file.exists()){
            file.delete();
        }

        try (FileWriter writer = new FileWriter(file)) {
            writer.append(data);
            writer.flush();
            writer.close();

            Toast.makeText(getContext(),"Backup Berhasil!",Toast.LENGTH_SHORT).show();
            // Refreshes the restore panel so the newly written file and its timestamp appear right
            // away.
            checkRestore();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(),"Err: "+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when no backup file exists. Otherwise it hands the file's first line to
     * presenter.restore and does not check any result here.
     */
    private void restore(){
        File file = new File(dirBackup,fileName);
        if(file.exists()){
            try (FileInputStream inputStream = new FileInputStream(file);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                String line;
                if((line = reader.readLine()) != null){
                    presenter.restore(line);
                }else{
                    Log.d("BACA","NULL");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Times writing and then reading a temp file of megabytes*1024 lines, each 1024 'A' characters
     * plus a line separator. With megabytes = 1 and a one-byte separator, that is 1024 lines and
     * 1,049,600 bytes.
     */
    private static void testFileSize(int megabytes)throws IOException{
        final File file = File.createTempFile("test",".txt");
        file.deleteOnExit();

        char[] chars = new char[1024];
        Arrays.fill(chars,'A');
        String text = new String(chars);

        long start = System.nanoTime();
        PrintWriter out = new PrintWriter(new FileWriter(file));
        for(int i = 0 ; i < megabytes * 1024 ; i++){
            out.println(text);
        }
        out.close();
        long time = System.nanoTime() - start;

        // file.length() >> 20 gives whole mebibytes (1,049,600 >> 20 = 1). Bytes*1000.0 divided by
        // nanoseconds gives bytes per microsecond, which equals decimal MB per second.
        System.out.printf("Took %.3f seconds to write to a %d MB, file rate: %.1f MB/s%n",
                time / 1e9, file.length() >> 20, file.length() * 1000.0 / time);


        start = System.nanoTime();
        BufferedReader in = new BufferedReader(new FileReader(file));
        while (in.readLine() != null){}
        in.close();
        time = System.nanoTime() - start;

        System.out.printf("Took %.3f seconds to read to a %d MB file, rate: %.1f MB/s%n",
                time / 1e9, file.length() >> 20, file.length() * 1000.0 / time);

        file.delete();

    }

    @Override
    public void onSuccessEksport() {
        Toast.makeText(getContext(),"Eksport Berhasil!",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailEksport(String message) {
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
