/*
 * Closes the lesson screen once the user dismisses a full-screen ad, by finishing the activity it
 * was built with.
 */
package app.ui.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

public final class LessonFinishCallback extends FullScreenContentCallback {

    public final LessonActivity activity;

    public LessonFinishCallback(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.finish();
    }
}
