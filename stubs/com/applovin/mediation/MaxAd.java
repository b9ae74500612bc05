// Stand-in for the ad SDK (stubs/): the ad that the listener's callbacks name. It holds nothing.
package com.applovin.mediation;

public class MaxAd {
}
