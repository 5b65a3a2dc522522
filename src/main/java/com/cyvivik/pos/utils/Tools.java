package com.cyvivik.pos.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Formatting and checking helpers shared by the screens. Dates are stored as text in the
 * "yyyy-MM-dd HH:mm:ss" form (DB_FORMAT), the same form the server sends, and are only reformatted
 * for display.
 */
public class Tools {

    private static final String DB_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final Locale ID = new Locale("in", "ID");

    /**
     * Formats an amount the Indonesian way, with "." between thousands and "," before decimals,
     * and without a currency symbol (callers add "Rp " where they want it). "15000.0" gives
     * "15.000", "2.5" gives "2,5" and "1.0E7" gives "10.000.000". Empty text gives "0"; text that
     * is not a number comes back unchanged.
     */
    public static String rupiah(String nominal) {
        if (nominal == null || nominal.trim().isEmpty()) {
            return "0";
        }
        double value;
        try {
            value = Double.parseDouble(nominal.trim());
        } catch (NumberFormatException e) {
            return nominal;
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(ID);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.##", symbols).format(value);
    }

    /**
     * Now, in the stored form, e.g. "2024-03-01 14:05:09".
     */
    public static String toDateString() {
        return new SimpleDateFormat(DB_FORMAT, Locale.getDefault()).format(new Date());
    }

    /**
     * Today's date, e.g. "2024-03-01". Attendance rows are matched on it.
     */
    public static String toTanggalString() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * Parses a stored date; null (or text that is not a date) gives the current time.
     */
    public static Date toDate(String tgl) {
        Date date = parse(tgl);
        return date != null ? date : new Date();
    }

    /**
     * Brings a date from the server into the stored form: a stored-form date stays as it is, a
     * date alone ("2024-03-01") gets " 00:00:00", other text stays as it is and null gives "".
     */
    public static String getDate2Str(String tgl) {
        if (tgl == null) {
            return "";
        }
        Date date = parse(tgl);
        if (date == null) {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(tgl);
            } catch (ParseException e) {
                return tgl;
            }
        }
        return new SimpleDateFormat(DB_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * "2024-03-01 14:05:09" gives "01 Mar 2024 14:05". Text that is not a stored date (such as an
     * empty string) gives "".
     */
    public static String getDateTimeTrx(String tgl) {
        return format(tgl, "dd MMM yyyy HH:mm");
    }

    /**
     * "2024-03-01 14:05:09" gives "01 Mar 2024".
     */
    public static String getDateTrx(String tgl) {
        return format(tgl, "dd MMM yyyy");
    }

    /**
     * "2024-03-01 14:05:09" gives "14:05".
     */
    public static String getTimeTrx(String tgl) {
        return format(tgl, "HH:mm");
    }

    /**
     * Short date and time for the checkout slip: "2024-03-01 14:05:09" gives "01/03/24 14:05".
     */
    public static String tglFmt(String tgl) {
        return format(tgl, "dd/MM/yy HH:mm");
    }

    private static Date parse(String tgl) {
        if (tgl == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DB_FORMAT, Locale.getDefault()).parse(tgl);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(String tgl, String pattern) {
        Date date = parse(tgl);
        return date == null ? "" : new SimpleDateFormat(pattern, ID).format(date);
    }

    /**
     * True when now lies between start and end, bounds included. All three are "HH:mm" or
     * "HH:mm:ss". A window whose end is before its start runs past midnight, so "22:00" to
     * "02:00" holds at "23:30" and at "01:00".
     */
    public static boolean isValidTime(String start, String end, String now) {
        int s = toSeconds(start), e = toSeconds(end), n = toSeconds(now);
        if (s <= e) {
            return n >= s && n <= e;
        }
        return n >= s || n <= e;
    }

    private static int toSeconds(String time) {
        String[] part = time.trim().split(":");
        int seconds = 0;
        for (int i = 0; i < 3; i++) {
            seconds = seconds * 60 + (i < part.length ? Integer.parseInt(part[i]) : 0);
        }
        return seconds;
    }

    /**
     * True when the text holds a value: not null, not blank and not the word "null".
     */
    public static boolean isValue(String s) {
        return s != null && !s.trim().isEmpty() && !s.trim().equalsIgnoreCase("null");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * An Indonesian mobile number, with or without its prefix: "081234567890", "6281234567890",
     * "+6281234567890" and "81234567890" all pass. Spaces and dashes are ignored.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && phone.replaceAll("[\\s-]", "").matches("(\\+62|62|0)?8[0-9]{7,11}");
    }

    /**
     * Customers are stored by their number without the country prefix or the leading 0, because
     * the screens put "+62" in front when they show or message it. "0812-3456" and "+62 8123456"
     * both give "8123456".
     */
    public static String getPhoneValid(String phone) {
        String hp = phone.replaceAll("[\\s-]", "");
        if (hp.startsWith("+62")) {
            hp = hp.substring(3);
        } else if (hp.startsWith("62")) {
            hp = hp.substring(2);
        }
        while (hp.startsWith("0")) {
            hp = hp.substring(1);
        }
        return hp;
    }

    /**
     * The banknotes offered as quick cash amounts, smallest first.
     */
    public static float[] pecahan() {
        return new float[]{1000, 2000, 5000, 10000, 20000, 50000, 100000};
    }

    /**
     * A new file name for an attendance photo, e.g. "IMG_20240301_140509_4821.jpg".
     */
    public static String randomFotoName() {
        String waktu = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return "IMG_" + waktu + "_" + (1000 + new Random().nextInt(9000)) + ".jpg";
    }

    /**
     * Shows a photo file scaled down to about 200px, or clears the view when there is no
     * readable file.
     */
    public static void displayImageFromFile(Context ctx, ImageView img, String path) {
        if (!isValue(path)) {
            img.setImageDrawable(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= 200 && options.outHeight / (sample * 2) >= 200) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        img.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }

    /**
     * Colours the status bar with a colour resource.
     */
    public static void setSystemBarColor(Activity act, int color) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(act.getResources().getColor(color));
    }

    /**
     * Dark status bar icons, for a light status bar colour.
     */
    public static void setSystemBarLight(Activity act) {
        View view = act.getWindow().getDecorView();
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
