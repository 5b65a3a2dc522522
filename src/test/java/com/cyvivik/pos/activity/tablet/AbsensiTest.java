/*
 * Drives the attendance tab of the tablet home screen from end to end: an employee is picked from
 * the spinner, checks in and out with a camera photo, and the stored rows are then uploaded from
 * the history list. Each test must call attendance() first, because it points external storage at
 * the shared temp folder, builds the home activity and registers a camera handler before opening
 * the tab. photo() then plays the camera's part: it writes a JPEG to the uri the app hands out and
 * returns RESULT_OK. The assertions read the stored Absensi rows from realm and from the fake
 * server's state.
 */
package com.cyvivik.pos.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.JobTestBase;
import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.utils.Tools;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** Attendance check-in and check-out with a photo, history and upload. */
public class AbsensiTest extends JobTestBase {
    /**
     * One external storage for the whole run, as on a phone: FileProvider keeps the root it first
     * saw in a static cache, and the sandbox keeps that cache from test to test.
     */
    private static final Path SDCARD = sdcard();
    /**
     * The home activity built by attendance(). The helpers read the open tab and the started
     * intents from it, so attendance() must have run first.
     */
    private MainTabletActivity home;

    private static Path sdcard() {
        try {
            // Wrapped because the static field is set in its initializer, and an initializer
            // cannot throw the checked IOException.
            return Files.createTempDirectory("sdcard");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void attendance() throws Exception {
        // The legacy root and the public directory both point at the same folder, so file(uri)
        // finds the photo under SDCARD/Pictures whichever one the provider resolved.
        ShadowEnvironment.setExternalStorageDirectory(SDCARD);
        ShadowEnvironment.setExternalStoragePublicDirectory(SDCARD);
        home = home();
        // A camera app that answers ACTION_IMAGE_CAPTURE.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Capture";
        // After this, any package-manager resolve of an ACTION_IMAGE_CAPTURE intent in the app
        // returns this entry.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        nav(home, R.id.nav_absen);
    }

    private void choose(int position) {
        ((Spinner) tab(home).findViewById(R.id.spinner)).setSelection(position);
        // idle() lets the selection listener run before the caller checks which buttons show.
        idle();
    }

    /**
     * Taps the button, and answers the camera intent as a camera app would: a 2000x1000 JPEG
     * taken with the phone turned (EXIF orientation 6) written to the EXTRA_OUTPUT uri.
     */
    private void photo(int button) throws Exception {
        click(tab(home), button);
        // The tap must start the camera for a result; the recorded intent is kept so receiveResult
        // can answer that same request.
        Intent intent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        Uri uri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The uri must come from the app's own FileProvider, whose authority equals the package
        // name, so that file() can map it to disk.
        assertEquals("com.cyvivik.pos", uri.getAuthority());
        Bitmap shot = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        File file = file(uri);
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // The JPEG has to exist before ExifInterface can rewrite its header. Orientation 6 means
        // the image must be turned 90 degrees clockwise to stand upright.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        // The result carries null data, as a camera leaves its picture at EXTRA_OUTPUT rather than
        // in the result intent.
        shadowOf(home).receiveResult(intent, Activity.RESULT_OK, null);
        idle();
    }

    /** The file behind a uri of the app's FileProvider (external-path "pictures" = Pictures/). */
    private File file(Uri uri) {
        // Only the last path segment is used, so this holds while the provider's paths stay flat
        // under Pictures.
        return SDCARD.resolve("Pictures").resolve(uri.getLastPathSegment()).toFile();
    }

    @Test
    public void checkInAndOutStoreTurnedPhotos() throws Exception {
        attendance();
        View form = tab(home);
        Spinner spinner = form.findViewById(R.id.spinner);
        // Three seeded employees plus the entry at position 0, which stands for no choice.
        assertEquals(4, spinner.getCount());
        // No employee chosen: no button to check in with.
        assertEquals(View.GONE, form.findViewById(R.id.content_button).getVisibility());

        // A new employee on the server arrives with the download.
        JsonObject dewi = new JsonObject();
        dewi.addProperty("id", "4");
        dewi.addProperty("nama", "Dewi");
        dewi.addProperty("kode", "KRY004");
        dewi.addProperty("outletId", 1);
        // The employee is added to the fake server's state before the download, so only
        // btn_download can bring it into the spinner: 4 entries become 5, and the new one lands at
        // position 4.
        server.state().getAsJsonArray("karyawan").add(dewi);
        click(form, R.id.btn_download);
        assertEquals(5, spinner.getCount());
        assertEquals("Dewi", ((TextView) spinner.getAdapter().getItem(4)).getText().toString());

        choose(1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.content_button).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_masuk).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.btn_keluar).getVisibility());
        photo(R.id.btn_masuk);
        // After a check-in the spinner falls back to position 0, so the form hides its buttons
        // until someone is chosen again.
        assertEquals(0, spinner.getSelectedItemPosition());
        Absensi row = realm.where(Absensi.class).findFirst();
        assertEquals("Budi", row.getKaryawan().getNama());
        assertEquals(Tools.toTanggalString(), row.getTgl());
        assertNotNull(row.getCheckIn());
        assertNull(row.getCheckOut());
        assertFalse(row.isSync());

        // The photo, written over: at most 1080 wide, turned upright (the 2:1 shot becomes 1:2).
        Bitmap in = BitmapFactory.decodeFile(row.getFotoIn());
        // Worked: 2000x1000 scaled to 1080 wide gives 1080x540, and the 90 degree turn for
        // orientation 6 gives 540x1080.
        assertEquals(540, in.getWidth());
        assertEquals(1080, in.getHeight());

        // Back to the same employee: the check-in time shows, and only the check-out button.
        choose(1);
        assertEquals(row.getCheckIn(), ((TextView) form.findViewById(R.id.txt_masuk)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.btn_masuk).getVisibility());
        photo(R.id.btn_keluar);
        row = realm.where(Absensi.class).findFirst();
        // Check-out updates the same day's row instead of adding another.
        assertEquals(1, realm.where(Absensi.class).findAll().size());
        assertNotNull(row.getCheckOut());
        assertNotNull(BitmapFactory.decodeFile(row.getFotoOut()));
        // Each photo goes to its own file, so check-out does not overwrite the check-in photo.
        assertFalse(row.getFotoOut().equals(row.getFotoIn()));

        // Both times taken: nothing more to press.
        choose(1);
        assertEquals(View.VISIBLE, form.findViewById(R.id.content_keluar).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.content_button).getVisibility());
    }

    @Test
    public void historyUploadsEachUnsyncedRow() throws Exception {
        attendance();
        // Employee 1 checks in and out, then employee 2 only checks in: that makes two rows, both
        // unsynced.
        choose(1);
        photo(R.id.btn_masuk);
        choose(1);
        photo(R.id.btn_keluar);
        choose(2);
        photo(R.id.btn_masuk);

        // The history button sits outside the tab view, so it is looked up from the window's decor
        // view.
        click(home.getWindow().getDecorView(), R.id.btn_history);
        View history = tab(home);
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Row 0 is read before the upload and still shows the unsent label.
        assertEquals("Belum Terkirim", rowText(history, R.id.recyclerView, 0, R.id.txt_sync));

        click(history, R.id.btn_upload);
        assertEquals(0, realm.where(Absensi.class).equalTo("sync", false).findAll().size());
        // Rows reach the server in list order, with employee 1 first. The employee is sent as its
        // id string.
        assertEquals(2, server.state().getAsJsonArray("absensi").size());
        JsonObject budi = server.state().getAsJsonArray("absensi").get(0).getAsJsonObject();
        Absensi row = realm.where(Absensi.class).equalTo("karyawan.id", 1).findFirst();
        assertEquals("1", budi.get("karyawan").getAsString());
        assertEquals(row.getTgl(), budi.get("tgl").getAsString());
        assertEquals(row.getCheckIn(), budi.get("checkin").getAsString());
        assertEquals(row.getCheckOut(), budi.get("checkout").getAsString());
        // A photo is sent as an object with its file name and byte size, and both are checked
        // against the stored file.
        assertEquals(new File(row.getFotoOut()).getName(), budi.getAsJsonObject("fotoout").get("filename").getAsString());
        assertEquals(new File(row.getFotoOut()).length(), budi.getAsJsonObject("fotoout").get("size").getAsLong());
        JsonObject sari = server.state().getAsJsonArray("absensi").get(1).getAsJsonObject();
        assertEquals("2", sari.get("karyawan").getAsString());
        assertTrue(sari.has("fotoin"));
        // Keys for a time or photo not yet taken are left out rather than sent empty.
        assertFalse(sari.has("checkout"));
        assertFalse(sari.has("fotoout"));

        assertEquals("Terkirim", rowText(history, R.id.recyclerView, 1, R.id.txt_sync));
        // The snackbar names the employee of the last row uploaded.
        assertEquals("Absen Sari tersimpan", snackbar(history.getRootView()));
    }
}
