/*
 * Phone home screen: an activity on the shared base class that only inflates the main layout on
 * creation.
 */
package com.cyvivik.pos.activity.phone.home;

import android.os.Bundle;

import com.cyvivik.pos.R;
import com.cyvivik.pos.base.BaseApp;

public class MainActivity extends BaseApp {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
