// Stand-in for the Audience Network SDK: its ads come only from the network service, so a plain replacement lets the library run.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** The stand-in has no service to contact, so there is nothing to start. */
    public static void initialize(Context context) {
    }
}
