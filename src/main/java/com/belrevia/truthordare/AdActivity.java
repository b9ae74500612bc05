package com.belrevia.truthordare;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class AdActivity extends AppCompatActivity implements MaxAdViewAdListener {

    private static MaxInterstitialAd interstitialAd = null;
    /**
     * Counts consecutive load failures since the last successful load. It drives the retry delay.
     */
    private int retryAttempt;
    protected Boolean showAds = false;
    private static Boolean isAppLovinSdkInitialized = false;
    private final Timer retryTimer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialised only once per process. Later activities point the shared static
        // interstitial's listener at themselves, or create it when none is left, so load and display
        // callbacks reach the current screen.
        if (!isAppLovinSdkInitialized) {
            AppLovinSdk.getInstance(this).setMediationProvider("max");
            AppLovinSdk.getInstance(this).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    // AppLovin SDK is initialized, start loading ads
                    isAppLovinSdkInitialized = true;
                    addInterstitial();
                }
            });
        }

        else {
            if(interstitialAd != null) {
                interstitialAd.setListener(this);
            } else {
                addInterstitial();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared ad holds this activity: release it. The next activity makes a new one.
        retryTimer.cancel();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    private void addInterstitial() {
        // showAds starts false. Unless a subclass sets it first, no interstitial is created, and
        // showInterstitial also does nothing.
        if (!showAds) return;

        interstitialAd = new MaxInterstitialAd( "YOUR_AD_UNIT_ID", this );
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    void showInterstitial() {

        if(!showAds) return;

        // Check if ad exists and is ready to be shown
        if ( interstitialAd != null && interstitialAd.isReady() ) {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        // Reset retry attempt
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, int errorCode) {

        // Interstitial ad failed to load
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

        retryAttempt++;
        // The delay doubles with each failed attempt and caps at 2^6 seconds. Attempt 1 waits 2 s,
        // attempt 3 waits 8 s, and attempt 6 or later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        retryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Interstitial Ad is hidden. Pre-load the next ad.
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, int errorCode) {
        // Interstitial Ad failed to display.
        interstitialAd.loadAd(); // Pre-load the next ad.
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }
}
