/*
 * Shows a single FrameLayout and asks MNWidgets for an AdMob native ad in it. Through the
 * one-argument call a failed AdMob load falls back to Audience Network, as MNWidgetsTest checks.
 */
package com.obtalia.der.day;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The prize screen: a native ad in a container of its own.
 */
public class MNSaluteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);
        MNWidgets.addNativeWidgetAdmobMn(container);
    }
}
