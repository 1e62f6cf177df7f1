package com.google.android.gms.ads;

/**
 * Plain stand-in for the Google Mobile Ads SDK's full-screen callback.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
