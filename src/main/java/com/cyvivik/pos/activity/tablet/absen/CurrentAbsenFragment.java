/*
 * Records an employee's check-in or check-out with a stamped photo. Picking an employee asks the
 * presenter to check attendance, and onSuccessChecking shows the check-in button, the check-out
 * button or both recorded times. A button tap stores the action in methodAbsen and launches the
 * camera onto a file whose path createImageFile keeps in fotoPath. onActivityResult then shrinks,
 * rotates and stamps that file in place through compressImage and sends its path to the presenter.
 * Presenter failures and successes appear as alerts on the content view.
 */
package com.cyvivik.pos.activity.tablet.absen;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.KaryawanAdapter;
import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.listener.AbsensiTabletListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.presenter.AbsensiTabletPresenter;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;
import com.github.nikartm.button.FitButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CurrentAbsenFragment extends Fragment implements View.OnClickListener, AbsensiTabletListener {

    /**
     * Request code matched in onActivityResult; the two METHOD values only need to differ from
     * each other and from -1, which marks no pending action.
     */
    private static final int REQ_CAMERA = 0x2b3;
    private static final int METHOD_ABSEN_MASUK = 0x146;
    private static final int METHOD_ABSEN_KELUAR = 0x349;

    private AbsensiTabletPresenter presenter;
    private Spinner spinner;
    private LoadingDialog loadingDialog;
    private LinearLayout content, contentMasuk, contentKeluar, contentButton;
    private FitButton btnMasuk, btnKeluar;
    private AppCompatTextView txtMasuk, txtKeluar;
    private KaryawanAdapter adapter;
    /**
     * Shared with the spinner adapter; once onSuccessLoadKaryawan has run, index 0 holds a null
     * placeholder and real employees start at index 1.
     */
    private List<Karyawan> listKary = new ArrayList<>();
    private boolean isCheckIn = true;
    /**
     * id is the attendance record id from the last onSuccessChecking and is what checkOut
     * receives; methodAbsen is set by a button tap and read when the camera returns.
     */
    private int id, methodAbsen;
    /**
     * Set by createImageFile before the camera launches and read in onActivityResult, so it names
     * the file the camera was told to write.
     */
    private String fotoPath = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_absen_tablet_form, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        content = view.findViewById(R.id.content);
        spinner = view.findViewById(R.id.spinner);
        contentMasuk = view.findViewById(R.id.content_masuk);
        contentKeluar = view.findViewById(R.id.content_keluar);
        contentButton = view.findViewById(R.id.content_button);
        txtMasuk = view.findViewById(R.id.txt_masuk);
        txtKeluar = view.findViewById(R.id.txt_keluar);
        btnMasuk = view.findViewById(R.id.btn_masuk);
        btnKeluar = view.findViewById(R.id.btn_keluar);

        // All three panels stay hidden until a real employee is selected and the check result
        // comes back.
        contentMasuk.setVisibility(View.GONE);
        contentKeluar.setVisibility(View.GONE);
        contentButton.setVisibility(View.GONE);

        loadingDialog = new LoadingDialog(getActivity());
        presenter = new AbsensiTabletPresenter(this);
        adapter = new KaryawanAdapter(getContext(), listKary);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the null placeholder, so it hides the panels instead of calling
                // getId on null.
                if (i > 0) {
                    presenter.check(listKary.get(i).getId());
                } else {
                    contentMasuk.setVisibility(View.GONE);
                    contentKeluar.setVisibility(View.GONE);
                    contentButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        view.findViewById(R.id.btn_masuk).setOnClickListener(this);
        view.findViewById(R.id.btn_keluar).setOnClickListener(this);
        view.findViewById(R.id.btn_download).setOnClickListener(this);

        presenter.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_masuk) {
            // The action must be stored before the camera starts, because onActivityResult is the
            // only place it is acted on.
            methodAbsen = METHOD_ABSEN_MASUK;
            takePickture();
        } else if (v.getId() == R.id.btn_keluar) {
            methodAbsen = METHOD_ABSEN_KELUAR;
            takePickture();
        } else if (v.getId() == R.id.btn_download) {
            presenter.karyawan();
        }
    }

    @Override
    public void onFailLoadKaryawan(String message) {
        Alert.danger2(content, message);
    }

    @Override
    public void onSuccessLoadKaryawan(List<Karyawan> list) {
        // Refilled in place with a leading null: for 3 employees the spinner shows 4 entries, and
        // employee k sits at position k.
        listKary.clear();
        listKary.add(null);
        listKary.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailCheck(String message) {
        Alert.danger2(content, message);
    }

    @Override
    public void onSuccessChecking(Absensi absensi) {
        // Three states: no record shows only the check-in button; a record without a check-out
        // shows the check-in time and the check-out button; a complete record shows both times and
        // hides the buttons.
        if (absensi == null) {
            isCheckIn = true;
            contentMasuk.setVisibility(View.GONE);
            contentKeluar.setVisibility(View.GONE);
            contentButton.setVisibility(View.VISIBLE);
            btnMasuk.setVisibility(View.VISIBLE);
            btnKeluar.setVisibility(View.GONE);
        } else {
            isCheckIn = false;
            // Kept for the later checkOut call, which sends this attendance id rather than the
            // employee's id.
            id = absensi.getId();
            if (absensi.getCheckOut() == null) {
                contentMasuk.setVisibility(View.VISIBLE);
                contentKeluar.setVisibility(View.GONE);
                contentButton.setVisibility(View.VISIBLE);
                txtMasuk.setText(absensi.getCheckIn());
                btnMasuk.setVisibility(View.GONE);
                btnKeluar.setVisibility(View.VISIBLE);
            } else {
                contentMasuk.setVisibility(View.VISIBLE);
                contentKeluar.setVisibility(View.VISIBLE);
                contentButton.setVisibility(View.GONE);
                txtMasuk.setText(absensi.getCheckIn());
                txtKeluar.setText(absensi.getCheckOut());
            }
        }
    }

    @Override
    public void onFailUpload(String message) {
        Alert.danger2(content, message);
    }

    @Override
    public void onSuccessUpload(DefaultModel model) {
        Alert.success2(content, model.getMsg());
        // Resetting to the placeholder and hiding the panels forces a fresh selection and check
        // before the next action; -1 matches neither METHOD constant.
        spinner.setSelection(0);
        contentMasuk.setVisibility(View.GONE);
        contentKeluar.setVisibility(View.GONE);
        contentButton.setVisibility(View.GONE);
        methodAbsen = -0x01;
    }

    @Override
    public void onSyncKaryawanFail(String message) {
        Alert.danger2(content, message);
    }

    @Override
    public void onSyncKaryawanSuccess(KaryawanModel model) {
        Alert.success2(content, "Selesai!");
        presenter.show();
    }

    private void takePickture() {
        // The camera is launched only if some activity can handle the capture intent. EXTRA_OUTPUT
        // makes the camera write the full image to the given file, which is why the result handler
        // reads fotoPath and not the returned intent.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
            File photoFile = null;
            Uri photoUri = null;
            // From Lollipop on, the file is exposed through a FileProvider whose authority is the
            // package name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    photoFile = createImageFile();
                    photoUri = FileProvider.getUriForFile(getContext(),
                            getContext().getPackageName(), photoFile);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(takePictureIntent, REQ_CAMERA);
            } else {
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // Older versions pass a plain file URI, and only when the file was created.
                if (photoFile != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(takePictureIntent, REQ_CAMERA);
                }
            }
        }
    }

    private File createImageFile() throws IOException {
        // Images go to the shared Pictures directory, created if missing, under a random name from
        // Tools; fotoPath is updated as a side effect so the result handler can find the file.
        File imageStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdir();
        }
        File image = new File(imageStorageDir, Tools.randomFotoName());
        fotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture changes nothing, so the panels and the chosen action stay for
        // another try.
        if (requestCode == REQ_CAMERA && resultCode == Activity.RESULT_OK) {
            File f = new File(fotoPath);
            // Source and destination are the same path, so the processed JPEG overwrites the
            // camera's full-size image before its path is sent.
            String result = this.compressImage(f.getAbsolutePath(), f.getAbsolutePath());
            int idUser = listKary.get(spinner.getSelectedItemPosition()).getId();
            if (methodAbsen == METHOD_ABSEN_MASUK) {
                // Check-in sends the selected employee object, and check-out sends the attendance
                // id saved by onSuccessChecking; with methodAbsen at -1, neither call happens.
                presenter.checkin(result, listKary.get(spinner.getSelectedItemPosition()));
            } else if (methodAbsen == METHOD_ABSEN_KELUAR) {
                presenter.checkOut(id, result);
            }
            spinner.setSelection(0);
            contentMasuk.setVisibility(View.GONE);
            contentKeluar.setVisibility(View.GONE);
            contentButton.setVisibility(View.GONE);
            methodAbsen = -0x01;
        }
    }

    /**
     * Reads only the image size, then picks a target within 1080 wide by 1920 high that keeps the
     * aspect ratio. It decodes with a sample factor and draws the result scaled onto a bitmap of
     * exactly the target size. Last, it rotates per EXIF, stamps text and writes a JPEG to
     * destinationPath, which it returns.
     */
    public String compressImage(String filePath, String destinationPath) {
        filePath = getRealPathFromURI(filePath);
        Bitmap scaledBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // loaded, which keeps memory low for large camera images.
        options.inJustDecodeBounds = true;
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        float maxHeight = 0x780;
        float maxWidth = 0x438;
        float imgRatio = (float) actualWidth / actualHeight;
        float maxRatio = maxWidth / maxHeight;
        // A 3000 by 4000 photo has ratio 0.75, above the bound ratio 0.5625, so width becomes 1080
        // and height 4000 × 1080 / 3000 = 1440; narrower images are instead fixed to height 1920,
        // and images inside both bounds keep their size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            if (imgRatio < maxRatio) {
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else {
                if (imgRatio > maxRatio) {
                    imgRatio = maxWidth / actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                } else {
                    actualHeight = (int) maxHeight;
                }
                actualWidth = (int) maxWidth;
            }
        }

        // The second decode loads real pixels at the sampled size; the 16 KB buffer is scratch
        // space for the decoder.
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[0x4000];
        try {
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }
        // After the real decode, outWidth and outHeight give the decoded bitmap size, so these
        // ratios stretch whatever the decoder produced to exactly the target size.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        // Scaling about the center while drawing the bitmap centered on that same point fills the
        // target canvas without shifting the image.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 0x02, middleY - bmp.getHeight() / 0x02,
                new Paint(Paint.FILTER_BITMAP_FLAG));
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0x00);
            Matrix matrix = new Matrix();
            // EXIF orientations 6, 3 and 8 map to rotations of 90, 180 and 270 degrees. Any other
            // value, including the default 0 when the tag is missing, leaves an identity matrix,
            // so the bitmap is only copied.
            if (orientation == 0x06) {
                matrix.postRotate(0x5a);
            } else if (orientation == 0x03) {
                matrix.postRotate(0xb4);
            } else if (orientation == 0x08) {
                matrix.postRotate(0x10e);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0x00, 0x00, scaledBitmap.getWidth(),
                    scaledBitmap.getHeight(), matrix, true);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Stamp a timestamp onto the photo
        canvas = new Canvas(scaledBitmap);
        // The rotation produced a new bitmap, so a new canvas is needed; the text is red and 28
        // px, with a fixed label before the current date and time.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setTextSize(0x1c);
        String date = "Demo Cafe " + new SimpleDateFormat("yyyy MM dd HH:mm:ss").format(new Date());
        Rect rect = new Rect();
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(date, 0x00, date.length(), rect);
        // If the text would span the width minus 4 px or more, the size drops to 7 passed through
        // convertToPixels.
        if (rect.width() >= (canvas.getWidth() - 0x04)) {
            paint.setTextSize(convertToPixels(0x07));
        }

        // x = 10 is the left edge and y = 40 the baseline, placing the text near the top-left
        // corner of the rotated image.
        canvas.drawText(date, 0x0a, 0x28, paint);
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(destinationPath);
            // Quality 100 is the maximum, so the size saving comes from the downscaling, not from
            // JPEG compression.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 0x64, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return destinationPath;
    }

    /**
     * If the resolver returns no cursor, the parsed URI's path is used; otherwise the DATA column
     * of the first row is returned.
     */
    private String getRealPathFromURI(String contentURI) {
        Uri contentUri = Uri.parse(contentURI);
        Cursor cursor = getContext().getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.getString(index);
        }
    }

    /**
     * Takes the smaller of the rounded height and width ratios, then raises it until the sampled
     * pixel count is at most twice the requested count. For 3000 by 4000 to 1080 by 1440, both
     * ratios are round(2.78) = 3, and 12,000,000 / 9 = 1,333,333 is under the cap of 3,110,400, so
     * 3 is returned.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 0x01;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        // Keep the decoded pixel count under twice the requested size
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 0x02;
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * Scales by the horizontal dpi over the 160 dpi baseline and rounds half up: 7 at 320 xdpi
     * gives 7 × 2 + 0.5 = 14.5, truncated to 14.
     */
    private int convertToPixels(int nDP) {
        final float conversionScale = getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT;
        return (int) ((nDP * conversionScale) + 0.5f);
    }
}
