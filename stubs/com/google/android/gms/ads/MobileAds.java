// Stand-in for the Google Mobile Ads SDK (not served by the registries): a plain replacement so the library runs.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The stand-in has no service to contact, so there is nothing to start. */
    public static void initialize(Context context) {
    }
}
