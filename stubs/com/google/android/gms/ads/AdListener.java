// Stand-in for the Google Mobile Ads SDK (not served by the registries): a plain replacement so the library runs.
package com.google.android.gms.ads;

/**
 * Only the load callbacks exist here; the SDK's also reports opened, closed and clicked.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
