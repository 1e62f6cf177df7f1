package app.ui.actions;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial load callback for the preview screen. onAdLoaded stores the loaded ad, and
 * onAdFailedToLoad clears it so callers see null after an error.
 */
public final class PreviewAdCallback extends InterstitialAdLoadCallback {
    public final PreviewActivity previewActivity;

    public PreviewAdCallback(PreviewActivity activity) {
        super();
        this.previewActivity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        previewActivity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        previewActivity.interstitialAd = null;
    }
}
