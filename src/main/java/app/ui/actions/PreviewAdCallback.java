package app.ui.actions;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

/**
 * Interstitial load callback for the preview screen. W stores the loaded ad, and V clears it so
 * callers see null after an error.
 */
public final class PreviewAdCallback extends r2.b_2 {
    public final PreviewActivity previewActivity;

    public PreviewAdCallback(PreviewActivity activity) {
        super();
        this.previewActivity = activity;
    }

    @Override
    public final void W(Object ad) {
        previewActivity.interstitialAd = (r2.a_2) ad;
    }

    @Override
    public final void V(i2.j_2 error) {
        previewActivity.interstitialAd = null;
    }
}
