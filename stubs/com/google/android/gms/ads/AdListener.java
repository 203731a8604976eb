// Stand-in for the ad SDK's AdListener: the stand-in ads never load, so no callback is made.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() { }

    public void onAdFailedToLoad(int errorCode) { }

    public void onAdOpened() { }

    public void onAdLeftApplication() { }

    public void onAdClosed() { }
}
