/*
 * Stand-in for the ad service (com.google.android.gms.ads), written for this project: only the
 * members the app calls. There is no ad network here, so no ad ever loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdLoaded() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdOpened() {}

    public void onAdLeftApplication() {}
}
