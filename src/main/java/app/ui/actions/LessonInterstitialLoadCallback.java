/*
 * Records the outcome of an interstitial ad load on the lesson activity. A loaded ad replaces its
 * interstitialAd field, and a failed load clears that field to null.
 */
package app.ui.actions;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

public final class LessonInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final LessonActivity activity;

    public LessonInterstitialLoadCallback(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        LessonActivity self = activity;
        self.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Setting null on failure also drops any ad stored by an earlier successful load, so the
        // field holds an ad only after the latest load succeeded.
        activity.interstitialAd = null;
    }
}
