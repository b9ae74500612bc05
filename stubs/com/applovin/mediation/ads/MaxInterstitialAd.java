// Stand-in for the ad SDK (stubs/): there is no ad server. A load makes the ad ready; a shown ad
// closes at once. Callbacks reach the listener on the main thread.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxInterstitialAd {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;
    private boolean ready;

    /**
     * Both arguments are ignored in this stub, unlike the SDK, whose ad serves the given ad unit
     * in that activity.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        final MaxAd ad = new MaxAd();
        listener.onAdDisplayed(ad);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdHidden(ad);
            }
        });
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
    }
}
