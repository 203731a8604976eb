// Stand-in for the ad SDK's mediation adapter: only its class is named, as the key of extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
