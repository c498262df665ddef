/*
 * Receives the Audience Network result for a native banner. On load it hands the held ad and
 * container to MNWidgets.inflateFacebookBanner. On error it calls the caller's BannerCallback and
 * adds nothing. The callback's own Ad argument is not used, so this listener must be set on the
 * same NativeAd it was built with.
 */
package app.adpromo.ads.core;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.obtalia.der.day.MNWidgets;

/**
 * Puts a loaded Audience Network native banner into the container, or tells the callback that
 * it failed.
 */
public class FacebookBannerListener implements NativeAdListener {

    private final MNWidgets.BannerCallback callback;
    private final NativeAd nativeAd;
    private final long finalRes;
    private final ViewGroup container;

    public FacebookBannerListener(MNWidgets.BannerCallback callback, NativeAd nativeAd, long finalRes, ViewGroup container) {
        this.callback = callback;
        this.nativeAd = nativeAd;
        this.finalRes = finalRes;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        MNWidgets.inflateFacebookBanner(finalRes, nativeAd, container);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        callback.onFailedToLoad();
    }
}
