/*
 * Receives the Audience Network result for a native ad. On load it hands the held ad and container
 * to MNWidgets.inflateFacebookNative; on error it does nothing unless isShuffle is set.
 */
package app.adpromo.ads.core;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.obtalia.der.day.MNWidgets;

/**
 * Puts a loaded Audience Network native ad into the container; when it fails and isShuffle is
 * set, tries the AdMob native ad once.
 */
public class FacebookNativeListener implements NativeAdListener {

    private final boolean isShuffle;
    private final long finalRes;
    private final ViewGroup container;
    private final NativeAd nativeAd;

    public FacebookNativeListener(boolean isShuffle, long finalRes, ViewGroup container, NativeAd nativeAd) {
        this.isShuffle = isShuffle;
        this.finalRes = finalRes;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        MNWidgets.inflateFacebookNative(finalRes, nativeAd, container);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if (isShuffle) {
            // Passing false keeps the AdMob attempt from falling back to Audience Network again.
            // When neither network fills, each is therefore tried once, and MNWidgetsTest checks
            // that the container then stays empty.
            MNWidgets.addNativeWidgetAdmobMn(container, false);
        }
    }
}
