/*
 * Creates AdMob and Facebook Audience Network ads and places them into a container view that the
 * caller supplies. Each add... entry point first checks that the server config has a unit ID and
 * derives finalRes from the current time. It then calls AdSetup and starts a load whose listener
 * object receives the result. The inflate and bind methods replace the container's children with a
 * layout and copy the ad's fields into its child views. finalRes is passed through every call, and
 * its remainder modulo 3 decides which branches also send a random value to ScoreTracker.record.
 */
package com.obtalia.der.day;

import app.adpromo.AdSetup;
import app.adpromo.ads.core.BannerAdListener;
import app.adpromo.ads.core.FacebookBannerListener;
import app.adpromo.ads.core.FacebookNativeListener;
import app.adpromo.ads.core.NativeAdLoadListener;
import app.adpromo.ScoreTracker;
import app.adpromo.ads.core.UnifiedNativeListener;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds only static methods and one nested callback interface, with no fields and no shared state.
 * Because every method touches Android views, Android's rule applies: views may only be changed on
 * the thread that created them.
 */
public class MNWidgets {

    /**
     * Builds a default AdRequest, records one random value, and then loads. For example, with c=4
     * and d1=2, d2=3, d3=4, it records 2 - 12 = -10, so the recorded value can be negative. Case 1
     * can reach 50*50*50 = 125000.
     */
    public static void loadBannerRequest(AdView adView) {

        AdRequest request = new AdRequest.Builder().build();

        // c falls in 1..4, so exactly one switch case runs each time. Each d value falls in 1..50.
        int c = new Random().nextInt(4) + 1;
        int d1 = new Random().nextInt(50) + 1;
        int d2 = new Random().nextInt(50) + 1;
        int d3 = new Random().nextInt(50) + 1;
        switch (c) {
            case 1: ScoreTracker.record(d1 * d2 * d3 ); break;
            case 2: ScoreTracker.record(d1 + d2 + d3 ); break;
            case 3: ScoreTracker.record(d1 * d2 + d3 ); break;
            case 4: ScoreTracker.record(d1 - d2 * d3 ); break;
        }

        adView.loadAd(request);
    }


    /**
     * Passes its arguments straight through to inflateFacebookBannerLayout.
     */
    public static void inflateFacebookBanner(long finalRes, NativeAd ad, ViewGroup wrapper) {
        inflateFacebookBannerLayout(finalRes, ad, wrapper);
    }

    /**
     * Inflates the AdMob native layout, replaces the wrapper's children with it, and hands the
     * UnifiedNativeAdView inside it to bindAdmobNativeView. finalRes only selects the ScoreTracker
     * branches.
     */
    public static void inflateAdmobNativeView(long finalRes, ViewGroup wrapper, UnifiedNativeAd ad) {
        LayoutInflater inflater = LayoutInflater.from(wrapper.getContext());
        // attachToRoot is false, so the wrapper's layout params are applied without adding the
        // view. The add happens explicitly after removeAllViews, which leaves exactly one ad in
        // the wrapper.
        View adContainer = inflater.inflate(R.layout.monday_admob_native, wrapper, false);

        wrapper.removeAllViews();

        // For example, finalRes 40 gives 40 % 3 = 1, so this branch runs. It adds up c draws of
        // 0..9 and records the sum when it is even, or -1 when it is odd.
        if (finalRes % 3 == 1) {
            int c = new Random().nextInt(100) + 1;
            int sum = 0;
            for (int i = 0; i < c; i++) {
                sum += new Random().nextInt(10);
            }
            if (sum % 2 == 0) { ScoreTracker.record(sum); } else { ScoreTracker.record(-1); }
        }

        wrapper.addView(adContainer);

        // The inflated layout must contain this id. bindAdmobNativeView calls methods on adView
        // directly and never checks it for null.
        UnifiedNativeAdView adView = adContainer.findViewById(R.id.ad_view_monday_day);
        bindAdmobNativeView(finalRes, ad, adView);
    }

    /**
     * Finds the AdChoices container in an already inflated Facebook layout and inserts a new
     * AdChoicesView at index 0, so it comes before any existing children.
     */
    public static void bindFacebookAdChoices(long finalRes, NativeAd ad, View adView, ViewGroup wrapper) {
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container_monday_day);

        // c is at least 1, so the list is never empty and nextInt(s.size()) always gets a positive
        // bound. nextInt(0) would throw.
        if (finalRes % 3 == 2)  {

            int c = new Random().nextInt(50) + 1;
            List<Boolean> s = new ArrayList<>();
            for (int i = 0; i < c; i++) {
                s.add(new Random().nextBoolean());
            }
            if (s.get(new Random().nextInt(s.size()))) { ScoreTracker.record(100); } else { ScoreTracker.record(-100); }
        }

        AdChoicesView adChoicesView = new AdChoicesView(wrapper.getContext(), ad, true);
        adChoicesContainer.addView(adChoicesView, 0);
    }

    /**
     * Passes its arguments straight through to inflateAdmobNativeView.
     */
    public static void inflateAdmobNativeViewKt(long finalRes, ViewGroup wrapper, UnifiedNativeAd ad) {
        inflateAdmobNativeView(finalRes, wrapper, ad);
    }

    /**
     * Sets the sponsored label to the ad's sponsored text. When finalRes % 3 == 0, it first
     * records the product of three randomly picked list entries.
     */
    public static void bindFacebookSponsoredLabel(long finalRes, NativeAd ad, View adView, ViewGroup wrapper) {
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label_monday_day);

        if (finalRes % 3 == 0) {
            List<Integer> a = new ArrayList<>();
            // The list holds 1..20 entries of 0..9, so the index bounds are positive and the
            // recorded product falls in 0..729.
            int c = new Random().nextInt(20) + 1;
            for (int i = 0; i < c; i++) {
                a.add(new Random().nextInt(10));
            }
            int a1 = new Random().nextInt(a.size());
            int a2 = new Random().nextInt(a.size());
            int a3 = new Random().nextInt(a.size());
            ScoreTracker.record(a.get(a1) * a.get(a2) * a.get(a3));
        }

        sponsoredLabel.setText(ad.getSponsoredTranslation());
    }

    public static void bindFacebookBody(long finalRes, NativeAd ad, View adView, ViewGroup wrapper) {
        // Called from inflateFacebookNativeLayout after the layout has been added, so this body
        // TextView belongs to the ad currently shown.
        TextView body = adView.findViewById(R.id.native_ad_body_monday_day);

        if (finalRes % 3 == 1) {
            new Random().nextInt(100);
        }

        body.setText(ad.getAdBodyText());
    }

    /**
     * Registers the icon view with the SDK before checking whether the ad has an icon, so the view
     * is registered either way.
     */
    public static void bindAdmobIcon(long finalRes, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        com.google.android.gms.ads.formats.NativeAd.Image image = ad.getIcon();
        ImageView imageView = adView.findViewById(R.id.ad_icon_monday_day);
        adView.setIconView(imageView);

        if (image == null) {
            if (finalRes % 3 == 0) {
                int c = new Random().nextInt(100) + 10;
                int[] a = new int[c];
                for (int k : a) {
                    a[k] = new Random().nextInt(2);
                }

                for (int i = 0; i < a.length; i++) {
                    int aa = a[i]; // not used
                }
            }
            // INVISIBLE keeps the icon's space in the layout, unlike GONE, so the other views stay
            // where they are when there is no icon.
            imageView.setVisibility(View.INVISIBLE);

        } else {
            // Combines three values in 1..50 with one operator. For example, d1=5, d2=3, d3=6
            // records 0 for &, 7 for |, 0 for ^ and 14 for +.
            if (finalRes % 3 == 1) {
                int c = new Random().nextInt(4) + 1;
                int d1 = new Random().nextInt(50) + 1;
                int d2 = new Random().nextInt(50) + 1;
                int d3 = new Random().nextInt(50) + 1;
                switch (c) {
                    case 1: ScoreTracker.record(d1 & d2 & d3 ); break;
                    case 2: ScoreTracker.record(d1 | d2 | d3 ); break;
                    case 3: ScoreTracker.record(d1 ^ d2 ^ d3 ); break;
                    case 4: ScoreTracker.record(d1 + d2 + d3 ); break;
                }
            }

            imageView.setImageDrawable(image.getDrawable());
            // Setting VISIBLE explicitly undoes an INVISIBLE left by an earlier bind on the same
            // view.
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the star rating view, then either hides it when getStarRating returns null or
     * fills it and shows it.
     */
    public static void bindAdmobStarRating(long finalRes, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        RatingBar starRating = adView.findViewById(R.id.ad_stars_monday_day);
        adView.setStarRatingView(starRating);
        Double starRatingValue = ad.getStarRating();
        if (starRatingValue == null) {
            if (finalRes % 3 == 0) {
                int c = new Random().nextInt(100) + 10;
                int[] a = new int[c];
                for (int k : a) {
                    a[k] = new Random().nextInt(2);
                }

                for (int i = 0; i < a.length; i++) {
                    int aa = a[i]; // not used
                }
            }
            starRating.setVisibility(View.INVISIBLE);

        } else {
            // The Double rating is turned into a float because RatingBar.setRating takes a float.
            starRating.setRating(ad.getStarRating().floatValue());
            if (finalRes % 3 == 2) {
                int c = new Random().nextInt(4) + 1;
                int d1 = new Random().nextInt(50) + 1;
                int d2 = new Random().nextInt(50) + 1;
                int d3 = new Random().nextInt(50) + 1;

                // The cases are listed in reverse order, but each value of c maps to the same
                // operator as in bindAdmobIcon.
                switch (c) {
                    case 4: ScoreTracker.record(d1 + d2 + d3 ); break;
                    case 3: ScoreTracker.record(d1 ^ d2 ^ d3 ); break;
                    case 2: ScoreTracker.record(d1 | d2 | d3 ); break;
                    case 1: ScoreTracker.record(d1 & d2 & d3 ); break;
                }
            }
            starRating.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the advertiser text when the ad has none, and otherwise fills it and shows it. The
     * call-to-action button is filled and registered in both cases.
     */
    public static void bindAdmobAdvertiserAndCta(long finalRes, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        TextView adAdvertiser = adView.findViewById(R.id.ad_advertiser_monday_day);
        adView.setAdvertiserView(adAdvertiser);
        if (ad.getAdvertiser() == null) {

            if (finalRes % 3 == 0) {
                // c falls in 1..10, and each case records its own number, so this records a value
                // from 1 to 10.
                int c = new Random().nextInt(10) + 1;

                switch (c) {
                    case 1: ScoreTracker.record(1); break;
                    case 2: ScoreTracker.record(2); break;
                    case 3: ScoreTracker.record(3); break;
                    case 4: ScoreTracker.record(4); break;
                    case 5: ScoreTracker.record(5); break;
                    case 6: ScoreTracker.record(6); break;
                    case 7: ScoreTracker.record(7); break;
                    case 8: ScoreTracker.record(8); break;
                    case 9: ScoreTracker.record(9); break;
                    case 10: ScoreTracker.record(10); break;
                }
            }
            adAdvertiser.setVisibility(View.INVISIBLE);

        } else {
            adAdvertiser.setText(ad.getAdvertiser());
            adAdvertiser.setVisibility(View.VISIBLE);
            // Uses the same four formulas as loadBannerRequest. For example, case 3 with 10, 20, 5
            // records 205.
            if (finalRes % 3 == 2) {
                int c = new Random().nextInt(4) + 1;
                int d1 = new Random().nextInt(50) + 1;
                int d2 = new Random().nextInt(50) + 1;
                int d3 = new Random().nextInt(50) + 1;

                switch (c) {
                    case 1: ScoreTracker.record(d1 * d2 * d3 ); break;
                    case 2: ScoreTracker.record(d1 + d2 + d3 ); break;
                    case 3: ScoreTracker.record(d1 * d2 + d3 ); break;
                    case 4: ScoreTracker.record(d1 - d2 * d3 ); break;
                }
            }
        }

        // The call-to-action text is set without a null check, unlike the advertiser text above.
        Button adCallToAction = adView.findViewById(R.id.ad_call_to_action_monday_day);
        adCallToAction.setText(ad.getCallToAction());
        adView.setCallToActionView(adCallToAction);
    }

    /**
     * Fills and registers the body and headline views without null checks. The body's random
     * branch runs when finalRes % 3 == 1.
     */
    public static void bindAdmobBodyAndHeadline(long finalRes, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        TextView adBody = adView.findViewById(R.id.ad_body_monday_day);
        if (finalRes % 3 == 1) {
            int c = new Random().nextInt(50) + 1;
            List<Boolean> s = new ArrayList<>();
            for (int i = 0; i < c; i++) {
                s.add(new Random().nextBoolean());
            }
            if (s.get(new Random().nextInt(s.size()))) { ScoreTracker.record(100); } else { ScoreTracker.record(-100); }
        }

        adBody.setText(ad.getBody());
        adView.setBodyView(adBody);

        TextView adHeadline = adView.findViewById(R.id.ad_headline_monday_day);
        adHeadline.setText(ad.getHeadline());
        adView.setHeadlineView(adHeadline);
    }

    /**
     * Binds every asset in a fixed order and calls setNativeAd last. The SDK ties impressions and
     * clicks to the asset views that are already registered when setNativeAd runs, so moving that
     * call earlier would leave later views unregistered.
     */
    public static void bindAdmobNativeView(long finalRes, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        bindAdmobBodyAndHeadline(finalRes, ad, adView);
        bindAdmobIcon(finalRes, ad, adView);
        bindAdmobAdvertiserAndCta(finalRes, ad, adView);
        // If the coin comes up true, it records a+b+c in 0..297 plus d in -99..0, so a value in
        // -99..297. Otherwise it records 1.
        boolean r = new Random().nextBoolean();
        if (r) {
            int a = new Random().nextInt(100);
            int b = new Random().nextInt(100);
            int c = new Random().nextInt(100);
            int d = new Random().nextInt(100) * -1;
            ScoreTracker.record(a + b + c + d);
        }

        if (!r) {
            ScoreTracker.record(1);
        }

        bindAdmobStarRating(finalRes, ad, adView);

        // The layout must contain this MediaView. setMediaView lets the SDK show the ad's main
        // image or video there.
        MediaView mediaView = adView.findViewById(R.id.ad_media_monday_day);
        adView.setMediaView(mediaView);

        adView.setNativeAd(ad);
    }

    /**
     * Releases the ad's earlier view binding, inflates a fresh layout into the wrapper, fills it,
     * and registers it for interaction. unregisterView must come first so the same NativeAd is not
     * bound to two view trees.
     */
    public static void inflateFacebookNativeLayout(long finalRes, NativeAd ad, ViewGroup wrapper) {
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(wrapper.getContext());
        // As with the AdMob layout, attachToRoot is false. The explicit addView further down is
        // the only add.
        View adView = inflater.inflate(R.layout.qx_monday_day_native, wrapper, false);

        // remove old views from wrapper
        wrapper.removeAllViews();

        // Records a value from 1 to 10, the same way as bindAdmobAdvertiserAndCta.
        if (finalRes % 3 == 2) {
            int c = new Random().nextInt(10) + 1;

            switch (c) {
                case 1: ScoreTracker.record(1); break;
                case 2: ScoreTracker.record(2); break;
                case 3: ScoreTracker.record(3); break;
                case 4: ScoreTracker.record(4); break;
                case 5: ScoreTracker.record(5); break;
                case 6: ScoreTracker.record(6); break;
                case 7: ScoreTracker.record(7); break;
                case 8: ScoreTracker.record(8); break;
                case 9: ScoreTracker.record(9); break;
                case 10: ScoreTracker.record(10); break;
            }
        }

        // add the new ad view
        wrapper.addView(adView);

        AdIconView adIcon = adView.findViewById(R.id.native_ad_icon_monday_day);
        Button adCallToAction = adView.findViewById(R.id.native_ad_call_to_action_monday_day);
        com.facebook.ads.MediaView adMedia = adView.findViewById(R.id.native_ad_media_monday_day);

        // When the ad has no call to action, INVISIBLE hides the button but keeps its space. The
        // text is still set.
        adCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        adCallToAction.setText(ad.getAdCallToAction());

        if (finalRes % 3 == 1) {
            int c = new Random().nextInt(50) + 1;
            List<Boolean> s = new ArrayList<>();
            for (int i = 0; i < c; i++) {
                s.add(new Random().nextBoolean());
            }
            if (s.get(new Random().nextInt(s.size()))) { ScoreTracker.record(100); } else { ScoreTracker.record(-100); }
        }

        // These helpers search adView, so they must run after inflation. The wrapper is passed
        // only for its Context.
        bindFacebookAdChoices(finalRes, ad, adView, wrapper);
        bindFacebookBody(finalRes, ad, adView, wrapper);

        TextView adTitle = adView.findViewById(R.id.native_ad_title_monday_day);
        // The title shows the advertiser name, not a separate headline.
        adTitle.setText(ad.getAdvertiserName());

        bindFacebookSponsoredLabel(finalRes, ad, adView, wrapper);

        // Only the title and the call-to-action button are passed as clickable views. Other
        // children such as the body stay non-clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adTitle);
        clickableViews.add(adCallToAction);

        if (finalRes % 3 == 0) {
            int c = new Random().nextInt(10) + 1;

            switch (c) {
                case 1: ScoreTracker.record(1); break;
                case 2: ScoreTracker.record(2); break;
                case 3: ScoreTracker.record(3); break;
                case 4: ScoreTracker.record(4); break;
                case 5: ScoreTracker.record(5); break;
                case 6: ScoreTracker.record(6); break;
                case 7: ScoreTracker.record(7); break;
                case 8: ScoreTracker.record(8); break;
                case 9: ScoreTracker.record(9); break;
                case 10: ScoreTracker.record(10); break;
            }
        }
        // Registration comes after every child has been filled, so it sees the final views. The
        // media view and the icon are passed separately from the clickable list.
        ad.registerViewForInteraction(
            adView,
            adMedia,
            adIcon,
            clickableViews);
    }

    /**
     * The Intent has no FLAG_ACTIVITY_NEW_TASK, so ctx should be an Activity. Starting an activity
     * from a non-Activity context without that flag fails on most Android versions.
     */
    public static void showPrizeActivity(Context ctx) {
        ctx.startActivity(new Intent(ctx, MNSaluteActivity.class));
    }

    /**
     * Does the same steps as inflateFacebookNativeLayout, but uses the banner layout and its ids
     * and records nothing to ScoreTracker. finalRes is not read here.
     */
    public static void inflateFacebookBannerLayout(long finalRes, NativeAd ad, ViewGroup wrapper) {
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(wrapper.getContext());
        View adView = inflater.inflate(R.layout.monday_day_fb_native_banner, wrapper, false);

// remove old views from wrapper
        wrapper.removeAllViews();

// add the new ad view
        wrapper.addView(adView);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon_monday_day_banner);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action_monday_day_banner);

        // Set the Text.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdCallToAction.setText(ad.getAdCallToAction());

        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title_monday_day_banner);
        nativeAdTitle.setText(ad.getAdvertiserName());

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container_banner);

        // Add adChoices icon
        AdChoicesView adChoicesView = new AdChoicesView(wrapper.getContext(), ad, true);
        // Index 0 places the AdChoices icon first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        TextView adBodyTV = adView.findViewById(R.id.native_ad_body_monday_day_banner);
        adBodyTV.setText(ad.getAdBodyText());

        TextView adSponsoredLabelTV = adView.findViewById(R.id.native_ad_sponsored_label_monday_day_banner);
        adSponsoredLabelTV.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // This media view is registered below together with the icon and the clickable title and
        // button.
        com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_add_medio_mn);

// Register the native ad view and its children to the
// NativeAd instance for ad events, like impressions and
// clicks.
        ad.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Passes its arguments straight through to inflateFacebookNativeLayout.
     */
    public static void inflateFacebookNative(long finalRes, NativeAd ad, ViewGroup wrapper) {
        inflateFacebookNativeLayout(finalRes, ad, wrapper);
    }

    /**
     * Uses isShuffle = true. The value is only passed on to FacebookNativeListener.
     */
    public static void addNativeWidgetFacebookMn(ViewGroup adViewMonday) {
        addNativeWidgetFacebookMn(adViewMonday, true);

    }

    /**
     * Returns without doing anything when the banner unit ID is null or empty. Otherwise it
     * replaces the container's children with a new smart banner AdView and loads it.
     */
    public static void addBannerAdmobMn(ViewGroup adViewMonday) {
        if (MondayLib.getServerConfigMn().getAdmobBanner() == null || MondayLib.getServerConfigMn().getAdmobBanner().length() == 0) {
            return;
        }

        // finalRes falls in 0..65. For example, a time ending in 131 ms gives 131 % 66 = 65, and
        // 65 % 3 = 2, so the branch below is skipped.
        long finalRes = System.currentTimeMillis() % 66;

        AdSetup.setupAdmob(finalRes);

        // Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
        AdView adView = new AdView(adViewMonday.getContext());
        // The banner fills the container's width, and its height follows the loaded ad.
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(MondayLib.getServerConfigMn().getAdmobBanner());

        // Same even-or-odd sum as in inflateAdmobNativeView, but run when the remainder is 0.
        if (finalRes % 3 == 0) {
            int c = new Random().nextInt(100) + 1;
            int sum = 0;
            for (int i = 0; i < c; i++) {
                sum += new Random().nextInt(10);
            }
            if (sum % 2 == 0) {
                ScoreTracker.record(sum);
            } else {
                ScoreTracker.record(-1);
            }
        }

        // Replace ad container with new ad view
        adViewMonday.removeAllViews();
        // The AdView is added before the listener is set and before the load starts, so it is
        // already in the container when load events arrive.
        adViewMonday.addView(adView);

        // Set an AdListener on the AdView to respond to lifecycle events
        adView.setAdListener(new BannerAdListener(adView, finalRes));

        // Load a new ad
        loadBannerRequest(adView);
    }

    /**
     * Only forwards to loadBannerRequest and does no config check.
     */
    public static void loadAdmobBanner(AdView adView) {
        loadBannerRequest(adView);
    }

    /**
     * Records one random value the same way as bindAdmobNativeView, then loads a native ad with
     * isShuffle = true.
     */
    public static void addNativeWidgetAdmobMn(ViewGroup adViewMonday) {
        boolean r = new Random().nextBoolean();
        if (r) {
            int a = new Random().nextInt(100);
            int b = new Random().nextInt(100);
            int c = new Random().nextInt(100);
            int d = new Random().nextInt(100) * -1;
            ScoreTracker.record(a + b + c + d);
        }

        if (!r) {
            ScoreTracker.record(1);
        }
        addNativeWidgetAdmobMn(adViewMonday, true);
    }

    /**
     * Returns without doing anything when the native unit ID is null or empty. Otherwise it builds
     * an AdLoader that gets its Context from MondayLib instead of from the container.
     */
    public static void addNativeWidgetAdmobMn(ViewGroup adViewMonday, boolean isShuffle) {
        if (MondayLib.getServerConfigMn().getAdmobNative() == null || MondayLib.getServerConfigMn().getAdmobNative().length() == 0) {
            return;
        }

        // finalRes falls in 0..98. Both listeners receive it along with isShuffle and the
        // container.
        long finalRes = System.currentTimeMillis() % 99;


        AdSetup.setupAdmob(finalRes);

        // UnifiedNativeListener receives a loaded UnifiedNativeAd. NativeAdLoadListener is the
        // loader's AdListener for load events such as failure.
        AdLoader adLoader = new AdLoader.Builder(MondayLib.getContextMn(), MondayLib.getServerConfigMn().getAdmobNative())
                .forUnifiedNativeAd(
                        new UnifiedNativeListener(isShuffle, adViewMonday, finalRes))
                .withAdListener(
                        new NativeAdLoadListener(isShuffle, finalRes, adViewMonday))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns without doing anything when the Facebook placement ID is null or empty. Otherwise it
     * creates a NativeAd, attaches FacebookNativeListener, and starts the load.
     */
    public static void addNativeWidgetFacebookMn(ViewGroup adViewMonday, boolean isShuffle) {
        if (MondayLib.getServerConfigMn().getFb_ad_space() == null || MondayLib.getServerConfigMn().getFb_ad_space().length() == 0) {
            return;
        }

        // finalRes falls in 0..626. It is passed to AdSetup and to the listener.
        long finalRes = System.currentTimeMillis() % 627;

        AdSetup.setupFacebook(finalRes);

        NativeAd nativeAd = new NativeAd(MondayLib.getContextMn(), MondayLib.getServerConfigMn().getFb_ad_space());

        nativeAd.setAdListener(new FacebookNativeListener(isShuffle, finalRes, adViewMonday, nativeAd));

        // The test device is registered only in test mode, before loadAd, so the request goes out
        // with that setting.
        if (MondayLib.isTestMode()) AdSettings.addTestDevice(MondayLib.testCodeFbMn);

        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }

    /**
     * Banner version of the Facebook load. The callback goes to FacebookBannerListener. When the
     * placement ID is missing, this returns early and never calls the callback.
     */
    public static void addNativeWidgetFacebookBanner(ViewGroup adViewMonday, BannerCallback callback) {
        if (MondayLib.getServerConfigMn().getFb_ad_space() == null || MondayLib.getServerConfigMn().getFb_ad_space().length() == 0) {
            return;
        }

        // finalRes falls in 0..282.
        long finalRes = System.currentTimeMillis() % 283;

        AdSetup.setupFacebook(finalRes);

        NativeAd nativeAd = new NativeAd(MondayLib.getContextMn(), MondayLib.getServerConfigMn().getFb_ad_space());

        nativeAd.setAdListener(new FacebookBannerListener(callback, nativeAd, finalRes, adViewMonday));

        if (MondayLib.isTestMode()) AdSettings.addTestDevice(MondayLib.testCodeFbMn);

        // Initiate a request to load an ad.
        nativeAd.loadAd();
    }

    /**
     * Implemented by callers of addNativeWidgetFacebookBanner. This class only passes it to
     * FacebookBannerListener and never calls onFailedToLoad itself.
     */
    public interface BannerCallback {
        void onFailedToLoad();
    }
}
