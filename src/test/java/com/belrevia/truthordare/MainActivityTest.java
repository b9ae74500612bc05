/*
 * Robolectric tests of the launch path and of the interstitial lifecycle, driven through the ad
 * SDK classes under stubs, whose callbacks arrive only when the main looper is idled. Static ad
 * state is reset before each test, and the level cache is cleared after it. Reflection reads
 * AdActivity's private static interstitialAd and swaps in a fresh one, so a test can start from an
 * ad that was never loaded.
 */
package com.belrevia.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.applovin.mediation.ads.MaxInterstitialAd;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void resetAds() throws Exception {
        // AdActivity keeps the SDK state and the shared ad in statics, which outlive one test.
        field(AdActivity.class, "isAppLovinSdkInitialized").set(null, false);
        field(AdActivity.class, "interstitialAd").set(null, null);
    }

    @After
    public void clearLevels() {
        App.jsonLevels = null;
    }

    @Test
    public void launcherStartsMainActivityAndApp() {
        Application application = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent must resolve to MainActivity. Building from it also
        // brings up the application that App.getInstance() must return.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertSame(application, App.getInstance());
        assertNotNull(App.getContext());
        // No level is chosen at launch, so both decks start empty.
        assertTrue(App.getTruth().isEmpty());
        assertTrue(App.getDare().isEmpty());
        assertTrue(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void adsOnLoadShowAndReloadOneSharedInterstitial() throws Exception {
        // One truth and one dare, so a tap on kids yields decks of size one each.
        App.jsonLevels = new JSONArray("[{\"truths\":[\"t\"],\"dares\":[\"d\"]}]");
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling delivers the SDK's posted callbacks, including the first load, so the shared ad
        // is ready afterwards.
        idle();
        MaxInterstitialAd ad = sharedAd();
        assertTrue(ad.isReady());

        first.findViewById(R.id.kids).performClick();
        assertEquals(1, App.getTruth().size());
        assertEquals(1, App.getDare().size());
        // Showing consumed the ad; it is ready again only after the queued callbacks run on the
        // next idle.
        assertFalse(ad.isReady());
        idle();
        assertTrue(ad.isReady());

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // A second activity reuses the same static ad instead of creating one, but registers
        // itself as that ad's listener.
        assertSame(ad, sharedAd());
        assertSame(second, field(MaxInterstitialAd.class, "listener").get(ad));
    }

    @Test
    public void adsOffCreateAndShowNothing() throws Exception {
        // Created on its own, AdActivity leaves showAds off and makes no interstitial.
        Robolectric.buildActivity(AdActivity.class).setup();
        idle();
        assertNull(sharedAd());

        resetAds();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Once MainActivity has created and loaded the shared ad, an AdActivity with ads off asks
        // to show it, and the ad stays untouched and still ready.
        Robolectric.buildActivity(AdActivity.class).setup().get().showInterstitial();
        assertTrue(sharedAd().isReady());
    }

    @Test
    public void failedLoadRetriesAfterADelayAndFailedDisplayReloads() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();

        // The load between the two rounds resets the count: the second retry waits 2 s again, not 4.
        for (int round = 0; round < 2; round++) {
            MaxInterstitialAd ad = unloadedSharedAd(activity);
            // A load failure must not reload at once. After 1.5 s the ad is still unloaded, and
            // polling for up to 2 s more must then see it ready.
            activity.onAdLoadFailed("YOUR_AD_UNIT_ID", -1);
            Thread.sleep(1500);
            idle();
            assertFalse(ad.isReady());
            for (int i = 0; i < 20 && !ad.isReady(); i++) {
                Thread.sleep(100);
                idle();
            }
            assertTrue(ad.isReady());
        }

        MaxInterstitialAd ad = unloadedSharedAd(activity);
        // A display failure reloads without the retry delay, so a single idle is enough.
        activity.onAdDisplayFailed(null, -1);
        idle();
        assertTrue(ad.isReady());
    }

    /**
     * Builds a never-loaded ad wired to the activity and installs it as the shared ad, so the next
     * callback acts on a known state.
     */
    private static MaxInterstitialAd unloadedSharedAd(MainActivity activity) throws Exception {
        MaxInterstitialAd ad = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
        ad.setListener(activity);
        field(AdActivity.class, "interstitialAd").set(null, ad);
        return ad;
    }

    private static MaxInterstitialAd sharedAd() throws Exception {
        // Returns null when no interstitial has been created since the last reset.
        return (MaxInterstitialAd) field(AdActivity.class, "interstitialAd").get(null);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
