// Stand-in for the Audience Network SDK: its ads come only from the network service, so a plain replacement lets the library run.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    /**
     * Ignores the ad and the flag and shows only a text label, unlike the SDK's AdChoices icon.
     */
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
