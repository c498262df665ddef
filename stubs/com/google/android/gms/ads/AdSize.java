// Stand-in for the Google Mobile Ads SDK (not served by the registries): a plain replacement so the library runs.
package com.google.android.gms.ads;

public class AdSize {
    /** Full width; the height follows the screen. */
    public static final AdSize SMART_BANNER = new AdSize();
}
