// Stand-in for the ad SDK (stubs/): the callbacks that AdActivity overrides.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, int errorCode);

    void onAdDisplayed(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdDisplayFailed(MaxAd ad, int errorCode);

    void onAdCollapsed(MaxAd ad);

    void onAdExpanded(MaxAd ad);
}
