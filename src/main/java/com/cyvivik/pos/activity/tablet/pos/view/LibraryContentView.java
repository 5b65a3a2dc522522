/*
 * Compound LinearLayout that fills itself from the view_content_library layout when it is built
 * from code.
 */
package com.cyvivik.pos.activity.tablet.pos.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cyvivik.pos.R;

public class LibraryContentView extends LinearLayout {

    public LibraryContentView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this with attachToRoot true puts the inflated children directly under this
        // layout.
        inflater.inflate(R.layout.view_content_library, this, true);
    }
}
