// Stand-in for the Google Mobile Ads SDK (not served by the registries): a plain replacement so the library runs.
// A run makes its ads with the assets they have; a missing asset is null.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String advertiser;
    private final String callToAction;
    private final NativeAd.Image icon;
    private final Double starRating;

    /**
     * The SDK's UnifiedNativeAd is abstract and comes from an ad loader; this public constructor
     * builds one from fixed assets.
     */
    public UnifiedNativeAd(String headline, String body, String advertiser, String callToAction,
                           NativeAd.Image icon, Double starRating) {
        this.headline = headline;
        this.body = body;
        this.advertiser = advertiser;
        this.callToAction = callToAction;
        this.icon = icon;
        this.starRating = starRating;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return starRating;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
