/*
 * Runs each ad SDK's initialize at most once per process, guarded by one flag per SDK under the
 * class lock. Both use the context MondayLib stored, so MondayLib.init must come first.
 */
package app.adpromo;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.obtalia.der.day.MondayLib;

/**
 * Starts each ad SDK once, before its first load.
 */
public class AdSetup {

    private static boolean admobReady;
    private static boolean facebookReady;

    public static synchronized void setupAdmob(long finalRes) {
        if (!admobReady) {
            MobileAds.initialize(MondayLib.getContextMn());
            admobReady = true;
        }
    }

    public static synchronized void setupFacebook(long finalRes) {
        if (!facebookReady) {
            AudienceNetworkAds.initialize(MondayLib.getContextMn());
            facebookReady = true;
        }
    }
}
