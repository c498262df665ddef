// Stand-in for the Audience Network SDK: its ads come only from the network service, so a plain replacement lets the library run.
// It serves only the ads that a run puts in with serve(placementId, ...).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAd implements Ad {
    private static final Map<String, String[]> ADS = new HashMap<>();

    private final String placementId;
    private NativeAdListener listener;
    private String[] assets;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** A null callToAction makes an ad without one. */
    public static void serve(String placementId, String advertiserName, String body, String callToAction) {
        ADS.put(placementId, new String[] {advertiserName, body, callToAction});
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener before returning, while the SDK loads over the network and calls back
     * later.
     */
    public void loadAd() {
        assets = ADS.get(placementId);
        if (assets == null) {
            listener.onError(this, AdError.NO_FILL);
        } else {
            listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return assets[0];
    }

    public String getAdBodyText() {
        return assets[1];
    }

    public String getAdCallToAction() {
        return assets[2];
    }

    public boolean hasCallToAction() {
        return assets[2] != null;
    }

    /**
     * Always English in this stub; the SDK gives the label in the device's language.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /** The clickable views answer clicks for this ad until it is unregistered. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
        unregisterView();
        // The stand-in has no creatives: plain colours stand in for the ad's media and icon.
        mediaView.setBackgroundColor(0xffb0c4de);
        adIconView.setBackgroundColor(0xff4682b4);
        for (View clickable : clickableViews) {
            // The real SDK opens the advertiser's page here; the stand-in has none to open.
            clickable.setOnClickListener(v -> { });
        }
        this.clickableViews.addAll(clickableViews);
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
