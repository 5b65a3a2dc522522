/*
 * Stand-in for me.abhinay.input.CurrencyEditText, a currency input widget from a library that no
 * registry serves. It is an EditText that regroups what is typed as an amount and gives back the
 * plain number. setSeparator sets the thousands separator ("," by default); the decimal mark is
 * "," when the separator is "." and "." otherwise. setDecimals(false) keeps whole numbers only.
 * setDelimiter and setSpacing shape the currency symbol in front of the amount (a "." after it,
 * a space after it); the app sets no symbol, so they change nothing there.
 */
package me.abhinay.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CurrencyEditText extends AppCompatEditText {

    private String currency = "";
    private String separator = ",";
    private boolean delimiter, spacing, decimals = true;
    private boolean formatting;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String text = format(s.toString());
                if (!text.equals(s.toString())) {
                    formatting = true;
                    setText(text);
                    setSelection(text.length());
                    formatting = false;
                }
            }
        });
    }

    public void setDelimiter(boolean delimiter) {
        this.delimiter = delimiter;
    }

    public void setSpacing(boolean spacing) {
        this.spacing = spacing;
    }

    public void setDecimals(boolean decimals) {
        this.decimals = decimals;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }

    /**
     * The typed amount as a number, 0 when nothing is typed. With "." as separator, "150.000"
     * gives 150000.
     */
    public double getCleanDoubleValue() {
        String clean = clean(getText() == null ? "" : getText().toString());
        if (clean.isEmpty() || clean.equals(".")) {
            return 0;
        }
        return Double.parseDouble(clean);
    }

    private String decimalMark() {
        return separator.equals(".") ? "," : ".";
    }

    /**
     * The digits of the text, with "." before the decimals when decimals are kept.
     */
    private String clean(String text) {
        String mark = decimalMark();
        int at = decimals ? text.indexOf(mark) : -1;
        String whole = (at < 0 ? text : text.substring(0, at)).replaceAll("[^0-9]", "");
        if (at < 0) {
            return whole;
        }
        String fraction = text.substring(at + 1).replaceAll("[^0-9]", "");
        return whole + "." + fraction.substring(0, Math.min(2, fraction.length()));
    }

    private String format(String text) {
        String clean = clean(text);
        if (clean.isEmpty()) {
            return "";
        }
        int at = clean.indexOf('.');
        String whole = at < 0 ? clean : clean.substring(0, at);
        whole = whole.replaceFirst("^0+(?=\\d)", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) {
                grouped.append(separator);
            }
            grouped.append(whole.charAt(i));
        }
        if (at >= 0) {
            grouped.append(decimalMark()).append(clean.substring(at + 1));
        }
        String symbol = currency.isEmpty() ? "" : currency + (delimiter ? "." : "") + (spacing ? " " : "");
        return symbol + grouped;
    }
}
