package app.ui.actions;

import adrequests.AdLoadError;

import fullscreenads.FullScreenAd;
import fullscreenads.FullScreenAdLoadCallback;

import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

/**
 * Keeps the latest interstitial on the lesson activity. A failed load sets interstitialAd to null.
 */
public final class LessonInterstitialLoadCallback extends FullScreenAdLoadCallback {

    public final LessonActivity activity;

    public LessonInterstitialLoadCallback(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        LessonActivity self = activity;
        // The loaded object must be a FullScreenAd, or the cast throws ClassCastException.
        self.interstitialAd = (FullScreenAd) interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(AdLoadError loadAdError) {
        activity.interstitialAd = null;
    }
}
