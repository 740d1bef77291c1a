/*
 * Stand-in for the ad service (com.google.android.gms.ads), written for this project: only the
 * members the app calls. There is no ad network here, so no ad ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad that never loads.
 */
public class InterstitialAd
{
    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest adRequest) {}

    public boolean isLoaded()
    {
        return false;
    }

    public void show() {}
}
