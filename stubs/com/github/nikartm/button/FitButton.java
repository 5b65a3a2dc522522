/*
 * Stand-in for com.github.nikartm.button.FitButton, a styled button widget from a library that no
 * registry serves. Here it is a plain clickable text view that shows its text (android:text or
 * setText) centred; the app only shows, hides, enables it, sets its text and listens to clicks.
 */
package com.github.nikartm.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class FitButton extends AppCompatTextView {

    public FitButton(Context context) {
        this(context, null);
    }

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }
}
