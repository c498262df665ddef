// Stand-in for the Google Mobile Ads SDK (not served by the registries): a plain replacement so the library runs.
// It serves only the banners that a run puts in with serve(unitId, text).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class AdView extends FrameLayout {
    private static final Map<String, String> BANNERS = new HashMap<>();

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener = new AdListener() { };

    public AdView(Context context) {
        super(context);
    }

    public static void serve(String adUnitId, String banner) {
        BANNERS.put(adUnitId, banner);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Completes before returning and shows plain text; the SDK loads asynchronously and throws if
     * the size or unit is unset.
     */
    public void loadAd(AdRequest request) {
        String banner = BANNERS.get(adUnitId);
        if (banner == null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            return;
        }
        TextView view = new TextView(getContext());
        view.setText(banner);
        removeAllViews();
        addView(view);
        adListener.onAdLoaded();
    }
}
