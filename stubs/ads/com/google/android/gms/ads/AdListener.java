// Stand-in for the ad service's AdListener (no ad network is reachable here): only the callbacks
// the app overrides, all empty.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
