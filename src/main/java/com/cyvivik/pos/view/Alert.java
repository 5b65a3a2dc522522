/*
 * Shows a long-duration Snackbar with white text on a coloured background, red_A100 for danger and
 * green_600 for success, attached from the given view. The plain methods cast the bar's layout
 * params to FrameLayout's and the "2" methods to CoordinatorLayout's, so callers must pick the one
 * that matches the parent Snackbar attaches to.
 */
package com.cyvivik.pos.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cyvivik.pos.R;
import com.google.android.material.snackbar.Snackbar;

public class Alert {

    /**
     * Snackbar.make searches up from view for a CoordinatorLayout or the window content frame; if
     * it finds a CoordinatorLayout, the FrameLayout cast below throws ClassCastException, and
     * danger2 is the method to use there.
     */
    public static void danger(View view, String text) {
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make(view, text, 0);
        View sbView = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // The params are assigned back so the view is laid out again with the changed gravity.
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(view.getResources().getColor(R.color.red_A100));
        // snackbar_text is the Material library's message TextView inside the bar, recoloured so
        // the text stays readable on the background.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Same as danger except for the cast, which succeeds only when the Snackbar attached to a
     * CoordinatorLayout.
     */
    public static void danger2(View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, 0);
        View sbView = snackbar.getView();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(view.getResources().getColor(R.color.red_A100));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Same steps as danger with a green_600 background.
     */
    public static void success(View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, 0);
        View sbView = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(view.getResources().getColor(R.color.green_600));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * CoordinatorLayout counterpart of success.
     */
    public static void success2(View view, String text) {
        Snackbar snackbar = Snackbar.make(view, text, 0);
        View sbView = snackbar.getView();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(view.getResources().getColor(R.color.green_600));
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }
}
