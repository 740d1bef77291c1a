/*
 * Stand-in for the ad service (com.google.android.gms.ads), written for this project: only the
 * members the app calls. There is no ad network here, so no ad ever loads.
 */
package com.google.android.gms.ads;

public final class AdSize
{
    public static final AdSize BANNER = new AdSize();
}
