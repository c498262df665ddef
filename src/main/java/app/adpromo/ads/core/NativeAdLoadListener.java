/*
 * Acts only on a failed AdMob native load; a loaded ad reaches the separate native listener given
 * to the same AdLoader.Builder.
 */
package app.adpromo.ads.core;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.obtalia.der.day.MNWidgets;

/**
 * When the AdMob native ad fails and isShuffle is set, tries the Audience Network ad once.
 */
public class NativeAdLoadListener extends AdListener {

    private final boolean isShuffle;
    private final ViewGroup container;

    public NativeAdLoadListener(boolean isShuffle, long finalRes, ViewGroup container) {
        this.isShuffle = isShuffle;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (isShuffle) {
            // Passing false stops the Audience Network attempt from handing back to AdMob, so a
            // double no-fill ends after one try on each network.
            MNWidgets.addNativeWidgetFacebookMn(container, false);
        }
    }
}
