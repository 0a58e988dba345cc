// Stand-in for the ads SDK's AdListener; no ad server is behind it.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
