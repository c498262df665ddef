/*
 * Drives one AdView's visibility from AdMob load callbacks. A failed load makes it GONE, so a
 * banner with no fill takes no layout space, as MNWidgetsTest checks with an unfilled unit.
 */
package app.adpromo.ads.core;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shows the banner when it loads and hides it when the load fails.
 */
public class BannerAdListener extends AdListener {

    private final AdView adView;

    public BannerAdListener(AdView adView, long finalRes) {
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        adView.setVisibility(View.GONE);
    }
}
