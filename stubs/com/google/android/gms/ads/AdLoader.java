// Stand-in for the Google Mobile Ads SDK (not served by the registries): a plain replacement so the library runs.
// It serves only the native ads that a run puts in with serve(unitId, ad).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.HashMap;
import java.util.Map;

public class AdLoader {
    private static final Map<String, UnifiedNativeAd> ADS = new HashMap<>();

    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public static void serve(String adUnitId, UnifiedNativeAd ad) {
        ADS.put(adUnitId, ad);
    }

    /**
     * Answers before returning and ignores the request; the SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        UnifiedNativeAd ad = ADS.get(builder.adUnitId);
        if (ad == null) {
            builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        } else {
            builder.nativeListener.onUnifiedNativeAdLoaded(ad);
        }
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored in this stub.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
