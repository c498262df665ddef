/*
 * Runs a host activity under Robolectric with native graphics, so its views really draw. onCreate
 * registers one ad for each unit, points MondayLib at those units in test mode, and only then asks
 * MNWidgets to fill four stacked containers and start the prize screen. Loads answer during the
 * call, so the ads must be registered and MondayLib set up before any widget call. run() then
 * prints the visible text of each container, builds the prize activity from the intent the host
 * started, and renders the host screen to a PNG.
 */
package com.obtalia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obtalia.der.day.MNSaluteActivity;
import com.obtalia.der.day.MNWidgets;
import com.obtalia.der.day.MondayLib;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The example host app, run under Robolectric: it prints what each container shows and writes
 * target/example-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleMain {

    public static class HostActivity extends Activity {
        /**
         * Index order matters: run() labels container i with names[i]. Slot 0 holds the AdMob
         * banner, 1 the AdMob native ad, 2 the Audience Network native ad and 3 its banner.
         */
        final FrameLayout[] containers = new FrameLayout[4];

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The ads that the stand-ins serve for this app's units.
            AdView.serve("banner-unit", "AdMob banner: Spring sale, 20% off");
            AdLoader.serve("native-unit", new UnifiedNativeAd("Trail Shoes", "Light shoes for long runs.",
                    "Runner Co.", "Shop now", new com.google.android.gms.ads.formats.NativeAd.Image(
                    new ColorDrawable(Color.rgb(40, 120, 200))), 4.5));
            NativeAd.serve("fb-placement", "Corner Coffee", "Fresh coffee near you.", "Order");
            // MNWidgetsTest shows that, with test mode on, this code reaches
            // AdSettings.TEST_DEVICES when an Audience Network widget is added, so it is set
            // before those calls.
            MondayLib.testCodeFbMn = "example-device";
            // The unit names must match the ones registered above. A unit with nothing registered
            // fails with no fill, and its container stays empty or, for the banner, hidden.
            MondayLib.init(this, new MondayLib.ServerConfig("banner-unit", "native-unit", "fb-placement"), true);

            LinearLayout screen = new LinearLayout(this);
            screen.setOrientation(LinearLayout.VERTICAL);
            screen.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < containers.length; i++) {
                containers[i] = new FrameLayout(this);
                screen.addView(containers[i]);
            }
            setContentView(screen);

            MNWidgets.addBannerAdmobMn(containers[0]);
            MNWidgets.addNativeWidgetAdmobMn(containers[1]);
            MNWidgets.addNativeWidgetFacebookMn(containers[2]);
            // The callback runs only if the Audience Network banner fails. fb-placement has an ad,
            // so nothing is printed in this run.
            MNWidgets.addNativeWidgetFacebookBanner(containers[3], () -> System.out.println("banner failed"));
            // Under Robolectric the start is only recorded; run() picks the intent up with
            // getNextStartedActivity and builds the activity itself.
            MNWidgets.showPrizeActivity(this);
        }
    }

    /**
     * Collects, depth first, the text of each visible TextView in brackets. For example, a
     * FrameLayout holding a visible "A" and an invisible "B" gives " [A]". Only each TextView's
     * own visibility is checked, not its parents'.
     */
    private static String shown(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            return " [" + ((TextView) view).getText() + "]";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void run() throws Exception {
        // setup() runs create, start and resume, so onCreate has filled the containers before they
        // are read.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        String[] names = {"AdMob banner", "AdMob native", "Audience Network native", "Audience Network banner"};
        for (int i = 0; i < names.length; i++) {
            System.out.println(names[i] + ":" + shown(host.containers[i]));
        }
        MNSaluteActivity prize = Robolectric.buildActivity(MNSaluteActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        System.out.println("Prize screen:" + shown(prize.findViewById(android.R.id.content)));

        View screen = host.findViewById(android.R.id.content);
        // The exact 480-pixel width and the unspecified height let the vertical layout take its
        // natural height. layout() must follow so that getWidth and getHeight are not zero, since
        // createBitmap rejects a zero size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/example-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/example-screen.png");
    }
}
