package app.ui.actions;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

/**
 * Interstitial load callback for the preview screen. W stores the loaded ad, and V clears it so
 * callers see null after an error.
 */
public final class PreviewAdCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final PreviewActivity previewActivity;

    public PreviewAdCallback(PreviewActivity activity) {
        super();
        this.previewActivity = activity;
    }

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        previewActivity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        previewActivity.interstitialAd = null;
    }
}
