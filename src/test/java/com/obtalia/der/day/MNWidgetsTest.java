/*
 * Tests MNWidgets under Robolectric against ads registered per unit with the serve methods. setUp
 * builds a fresh activity and a container that already holds one TextView, so a test can tell
 * whether a widget replaced the container's content or left it alone. It then points MondayLib at
 * the units banner, native and placement and registers one ad for each. Loads finish inside the
 * add call, so each assertion right after an add sees the final views. Calling setup() again moves
 * a widget to another unit, and a unit name never served, such as no-native, makes that load fail
 * with no fill.
 */
package com.obtalia.der.day;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.adpromo.ads.core.FacebookNativeListener;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MNWidgetsTest {

    /**
     * Sets every asset: headline, body, advertiser, call to action, a colour icon and a 4.5
     * rating, so every view in the AdMob layout has data.
     */
    private static final UnifiedNativeAd FULL_AD = new UnifiedNativeAd("Headline", "Body", "Advertiser",
            "Open", new com.google.android.gms.ads.formats.NativeAd.Image(new ColorDrawable(0xff3366cc)), 4.5);

    private Activity activity;
    private FrameLayout container;
    /**
     * Bumped by the BannerCallback lambdas. JUnit 4 makes a new instance for each test method, so
     * every test starts at 0.
     */
    private int failures;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        // This placeholder shows whether a widget cleared the container: tests compare the child
        // count or the same instance against it.
        container.addView(new TextView(activity));
        setup("banner", "native", "placement", false);
        AdView.serve("banner", "Banner ad");
        AdLoader.serve("native", FULL_AD);
        NativeAd.serve("placement", "FB Advertiser", "FB body", "Install");
    }

    private void setup(String banner, String nativeId, String placement, boolean testMode) {
        MondayLib.init(activity, new MondayLib.ServerConfig(banner, nativeId, placement), testMode);
    }

    /**
     * Throws if the id is missing under root or is not a TextView, which also fails the test.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return container.findViewById(id).getVisibility();
    }

    @Test
    public void testModeHandsTheTestDeviceToAudienceNetwork() {
        // Test mode comes from the fourth argument to setup. The first assertion shows the code
        // reached AdSettings by the time the widget was added.
        MondayLib.testCodeFbMn = "device-1";
        setup("banner", "native", "placement", true);
        MNWidgets.addNativeWidgetFacebookMn(container);
        assertTrue(AdSettings.TEST_DEVICES.contains("device-1"));
        assertEquals("FB Advertiser", text(container, R.id.native_ad_title_monday_day));
    }

    @Test
    public void bannerReplacesChildrenAndShowsOrHides() {
        // The placeholder is gone and only the AdView remains, carrying the smart size, the unit
        // and full width, with the served text as its child.
        MNWidgets.addBannerAdmobMn(container);
        assertEquals(1, container.getChildCount());
        AdView adView = (AdView) container.getChildAt(0);
        assertSame(AdSize.SMART_BANNER, adView.getAdSize());
        assertEquals("banner", adView.getAdUnitId());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adView.getLayoutParams().width);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Banner ad", ((TextView) adView.getChildAt(0)).getText().toString());

        // no-banner has no ad, so the load fails. Index 0 being GONE also shows that the earlier
        // AdView was replaced rather than kept beside it.
        setup("no-banner", "native", "placement", false);
        MNWidgets.addBannerAdmobMn(container);
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void loadAdmobBannerLoadsTheCallersAdView() {
        // The caller builds and configures this AdView. The assertion checks only that
        // loadAdmobBanner filled it.
        AdView own = new AdView(activity);
        own.setAdUnitId("banner");
        MNWidgets.loadAdmobBanner(own);
        assertEquals("Banner ad", ((TextView) own.getChildAt(0)).getText().toString());
    }

    @Test
    public void emptyUnitsLeaveTheContainerAlone() {
        View old = container.getChildAt(0);
        // Both null and "" are tried for all three units at once. No views may be added, and no
        // banner failure callback may fire.
        for (String unit : new String[] {null, ""}) {
            setup(unit, unit, unit, false);
            MNWidgets.addBannerAdmobMn(container);
            MNWidgets.addNativeWidgetAdmobMn(container);
            MNWidgets.addNativeWidgetFacebookMn(container);
            MNWidgets.addNativeWidgetFacebookBanner(container, () -> failures++);
        }
        assertEquals(1, container.getChildCount());
        assertSame(old, container.getChildAt(0));
        assertEquals(0, failures);
    }

    @Test
    public void admobNativeBindsEveryAsset() {
        // false turns off the fallback, so only AdMob is tried.
        MNWidgets.addNativeWidgetAdmobMn(container, false);
        assertEquals(1, container.getChildCount());
        UnifiedNativeAdView adView = container.findViewById(R.id.ad_view_monday_day);
        assertSame(FULL_AD, adView.getNativeAd());
        assertEquals("Headline", text(adView, R.id.ad_headline_monday_day));
        assertEquals("Body", text(adView, R.id.ad_body_monday_day));
        assertEquals("Advertiser", text(adView, R.id.ad_advertiser_monday_day));
        assertEquals("Open", text(adView, R.id.ad_call_to_action_monday_day));
        // 4.5 is exact in both double and float, so a delta of 0 holds.
        assertEquals(4.5f, ((RatingBar) adView.findViewById(R.id.ad_stars_monday_day)).getRating(), 0f);
        assertEquals(View.VISIBLE, visibility(R.id.ad_icon_monday_day));
        assertEquals(View.VISIBLE, visibility(R.id.ad_stars_monday_day));
    }

    @Test
    public void admobNativeHidesMissingAssets() {
        // The advertiser, icon and rating are null. Their views become INVISIBLE, which keeps
        // their space, rather than GONE.
        AdLoader.serve("bare", new UnifiedNativeAd("Bare", "Only text", null, "Go", null, null));
        setup("banner", "bare", "placement", false);
        MNWidgets.addNativeWidgetAdmobMn(container, false);
        assertEquals("Bare", text(container, R.id.ad_headline_monday_day));
        assertEquals(View.INVISIBLE, visibility(R.id.ad_icon_monday_day));
        assertEquals(View.INVISIBLE, visibility(R.id.ad_stars_monday_day));
        assertEquals(View.INVISIBLE, visibility(R.id.ad_advertiser_monday_day));
    }

    @Test
    public void failedNativeLoadTriesTheOtherNetworkOnceWhenShuffling() {
        View old = container.getChildAt(0);
        setup("banner", "no-native", "placement", false);
        // With shuffling off, the failed AdMob load leaves even the placeholder instance in place.
        // With the default call, the same failure falls through to the Audience Network ad.
        MNWidgets.addNativeWidgetAdmobMn(container, false);
        assertSame(old, container.getChildAt(0));
        MNWidgets.addNativeWidgetAdmobMn(container);
        assertEquals("FB Advertiser", text(container, R.id.native_ad_title_monday_day));

        setup("banner", "native", "no-placement", false);
        container.removeAllViews();
        // This is the mirror case: the Audience Network failure leaves the container empty without
        // shuffling, and falls to AdMob with it.
        MNWidgets.addNativeWidgetFacebookMn(container, false);
        assertEquals(0, container.getChildCount());
        MNWidgets.addNativeWidgetFacebookMn(container);
        assertEquals("Headline", text(container, R.id.ad_headline_monday_day));

        // Neither network fills: each is tried once and the container stays empty.
        setup("banner", "no-native", "no-placement", false);
        container.removeAllViews();
        // Each call's fallback runs once, so both calls return, and nothing was added after
        // removeAllViews.
        MNWidgets.addNativeWidgetAdmobMn(container);
        MNWidgets.addNativeWidgetFacebookMn(container);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void facebookNativeBindsAndRegistersTitleAndCallToAction() {
        MNWidgets.addNativeWidgetFacebookMn(container, false);
        assertEquals(1, container.getChildCount());
        assertEquals("FB Advertiser", text(container, R.id.native_ad_title_monday_day));
        assertEquals("FB body", text(container, R.id.native_ad_body_monday_day));
        // The label comes from the ad's getSponsoredTranslation, not from the served assets.
        assertEquals("Sponsored", text(container, R.id.native_ad_sponsored_label_monday_day));
        assertEquals("Install", text(container, R.id.native_ad_call_to_action_monday_day));
        assertEquals(View.VISIBLE, visibility(R.id.native_ad_call_to_action_monday_day));
        LinearLayout choices = container.findViewById(R.id.ad_choices_container_monday_day);
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);
        // Only the title and the call to action are registered as clickable, so the body has no
        // listener.
        assertTrue(container.findViewById(R.id.native_ad_title_monday_day).hasOnClickListeners());
        assertTrue(container.findViewById(R.id.native_ad_call_to_action_monday_day).hasOnClickListeners());
        assertFalse(container.findViewById(R.id.native_ad_body_monday_day).hasOnClickListeners());
    }

    @Test
    public void facebookNativeWithoutCallToActionHidesTheButton() {
        // A null call to action makes hasCallToAction false. The button is then made INVISIBLE,
        // not removed.
        NativeAd.serve("no-cta", "Quiet", "No button", null);
        setup("banner", "native", "no-cta", false);
        MNWidgets.addNativeWidgetFacebookMn(container, false);
        assertEquals("Quiet", text(container, R.id.native_ad_title_monday_day));
        assertEquals(View.INVISIBLE, visibility(R.id.native_ad_call_to_action_monday_day));
    }

    @Test
    public void facebookBannerShowsTheAdOrCallsBackOnFailure() {
        // The banner layout uses its own ids ending in _banner, so the native ids above do not
        // match it.
        MNWidgets.addNativeWidgetFacebookBanner(container, () -> failures++);
        assertEquals(1, container.getChildCount());
        assertEquals("FB Advertiser", text(container, R.id.native_ad_title_monday_day_banner));
        assertEquals("FB body", text(container, R.id.native_ad_body_monday_day_banner));
        assertEquals("Sponsored", text(container, R.id.native_ad_sponsored_label_monday_day_banner));
        assertEquals("Install", text(container, R.id.native_ad_call_to_action_monday_day_banner));
        LinearLayout choices = container.findViewById(R.id.ad_choices_container_banner);
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);
        assertTrue(container.findViewById(R.id.native_ad_title_monday_day_banner).hasOnClickListeners());
        assertEquals(0, failures);

        // The unfilled placement calls the callback exactly once, raising failures from 0 to 1.
        setup("banner", "native", "no-placement", false);
        MNWidgets.addNativeWidgetFacebookBanner(container, () -> failures++);
        assertEquals(1, failures);
    }

    @Test
    public void showingALoadedAdAgainMovesItToTheNewViews() {
        // The ad is loaded by hand with a non-shuffling FacebookNativeListener, which inflates it
        // into the container once.
        NativeAd ad = new NativeAd(activity, "placement");
        ad.setAdListener(new FacebookNativeListener(false, 0, container, ad));
        ad.loadAd();
        View firstTitle = container.findViewById(R.id.native_ad_title_monday_day);
        // Showing the same ad again unregisters the first views before registering the new ones,
        // so the old title loses its click listener. The new layout replaces the old one, and the
        // count stays 1.
        MNWidgets.inflateFacebookNative(1, ad, container);
        assertEquals(1, container.getChildCount());
        assertFalse(firstTitle.hasOnClickListeners());
        assertTrue(container.findViewById(R.id.native_ad_title_monday_day).hasOnClickListeners());

        // An AdMob view shown in the same container also replaces the Audience Network one.
        MNWidgets.inflateAdmobNativeViewKt(2, container, FULL_AD);
        assertEquals(1, container.getChildCount());
        assertEquals("Headline", text(container, R.id.ad_headline_monday_day));
    }

    @Test
    public void prizeScreenShowsANativeAd() {
        MNWidgets.showPrizeActivity(activity);
        // showPrizeActivity only records the start, so the test builds MNSaluteActivity from that
        // intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MNSaluteActivity.class.getName(), started.getComponent().getClassName());
        Activity prize = Robolectric.buildActivity(MNSaluteActivity.class, started).setup().get();
        assertEquals("Headline", text(prize.getWindow().getDecorView(), R.id.ad_headline_monday_day));
        assertEquals("Open", text(prize.getWindow().getDecorView(), R.id.ad_call_to_action_monday_day));

        setup("banner", "no-native", "placement", false);
        // The same intent is used again after re-init. The ad is chosen in onCreate, so the new
        // unit without AdMob fill falls back to Audience Network.
        prize = Robolectric.buildActivity(MNSaluteActivity.class, started).setup().get();
        assertEquals("FB Advertiser", text(prize.getWindow().getDecorView(), R.id.native_ad_title_monday_day));
    }
}
