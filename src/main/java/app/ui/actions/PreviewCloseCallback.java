package app.ui.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

/**
 * Same behaviour as PreviewBackCallback: dismissing the ad only finishes the preview activity.
 */
public final class PreviewCloseCallback extends FullScreenContentCallback {
    public final PreviewActivity previewActivity;

    public PreviewCloseCallback(PreviewActivity activity) {
        super();
        this.previewActivity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        previewActivity.finish();
    }

}
