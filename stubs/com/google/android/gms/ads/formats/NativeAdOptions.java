// Stand-in for the Google Mobile Ads SDK (not served by the registries): a plain replacement so the library runs.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    /**
     * Unlike the SDK's builder, this one has no option setters.
     */
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
