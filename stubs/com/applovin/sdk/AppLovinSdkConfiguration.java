// Stand-in for the ad SDK (stubs/): the configuration that initialisation reports. It holds nothing.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
