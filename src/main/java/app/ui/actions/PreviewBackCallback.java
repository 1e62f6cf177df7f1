/*
 * Holds the PreviewActivity given at construction so that, when a full-screen ad closes, the
 * screen it covered closes too. All other ad events keep the base class behaviour.
 */
package app.ui.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

/**
 * Dismissing the ad only finishes the preview activity.
 */
public final class PreviewBackCallback extends FullScreenContentCallback {
    public final PreviewActivity previewActivity;

    public PreviewBackCallback(PreviewActivity activity) {
        super();
        this.previewActivity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        previewActivity.finish();
    }
}
