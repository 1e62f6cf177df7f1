package app.ui.actions;

import androidx.activity.result.c_2;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

/**
 * U only finishes the preview activity.
 */
public final class PreviewBackCallback extends c_2 {
    public final PreviewActivity previewActivity;

    public PreviewBackCallback(PreviewActivity activity) {
        super();
        this.previewActivity = activity;
    }

    @Override
    public final void U() {
        previewActivity.finish();
    }
}
