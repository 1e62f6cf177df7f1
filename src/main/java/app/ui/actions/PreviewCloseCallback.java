package app.ui.actions;

import androidx.activity.result.c_2;

import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

/**
 * Same behaviour as PreviewBackCallback: U only finishes the preview activity.
 */
public final class PreviewCloseCallback extends c_2 {
    public final PreviewActivity previewActivity;

    public PreviewCloseCallback(PreviewActivity activity) {
        super();
        this.previewActivity = activity;
    }

    @Override
    public final void U() {
        previewActivity.finish();
    }

}
