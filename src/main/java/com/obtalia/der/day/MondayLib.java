/*
 * Holds the host app's context, ad units and test flag in static fields that MNWidgets reads.
 * Every init call overwrites all three, so the last call wins; MNWidgetsTest relies on this to
 * switch units between cases. Before the first init the getters return null or false.
 */
package com.obtalia.der.day;

import android.content.Context;

/**
 * The host app's setup, read by MNWidgets: call init once before any widget.
 */
public class MondayLib {

    /** The Audience Network test-device code; it is handed to AdSettings in test mode. */
    public static String testCodeFbMn;

    private static Context contextMn;
    private static ServerConfig serverConfigMn;
    private static boolean testMode;

    public static void init(Context context, ServerConfig serverConfig, boolean isTestMode) {
        // Only the application context is kept, so this static field does not hold an activity
        // alive after it finishes.
        contextMn = context.getApplicationContext();
        serverConfigMn = serverConfig;
        testMode = isTestMode;
    }

    public static Context getContextMn() {
        return contextMn;
    }

    public static ServerConfig getServerConfigMn() {
        return serverConfigMn;
    }

    /**
     * Passed to init as true in the example host. MNWidgetsTest shows this flag decides whether
     * testCodeFbMn reaches AdSettings.
     */
    public static boolean isTestMode() {
        return testMode;
    }

    /**
     * The ad units. A null or empty one turns its widgets off.
     */
    public static class ServerConfig {
        private final String admobBanner;
        private final String admobNative;
        private final String fb_ad_space;

        public ServerConfig(String admobBanner, String admobNative, String fb_ad_space) {
            this.admobBanner = admobBanner;
            this.admobNative = admobNative;
            this.fb_ad_space = fb_ad_space;
        }

        public String getAdmobBanner() {
            return admobBanner;
        }

        public String getAdmobNative() {
            return admobNative;
        }

        public String getFb_ad_space() {
            return fb_ad_space;
        }
    }
}
