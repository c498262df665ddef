/*
 * Receives a loaded AdMob native ad and passes it, with the container, to
 * MNWidgets.inflateAdmobNativeView. A failure never reaches this listener; AdLoader reports it to
 * the AdListener instead. isShuffle is not kept.
 */
package app.adpromo.ads.core;

import android.view.ViewGroup;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obtalia.der.day.MNWidgets;

/**
 * Puts a loaded AdMob native ad into the container.
 */
public class UnifiedNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private final ViewGroup container;
    private final long finalRes;

    public UnifiedNativeListener(boolean isShuffle, ViewGroup container, long finalRes) {
        this.container = container;
        this.finalRes = finalRes;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        MNWidgets.inflateAdmobNativeView(finalRes, container, ad);
    }
}
