package app.ui.actions;

import androidx.activity.result.c_2;

import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

/**
 * Closes the lesson screen by finishing its activity. Nothing else happens.
 */
public final class LessonFinishCallback extends c_2 {

    public final LessonActivity activity;

    public LessonFinishCallback(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void U() {
        activity.finish();
    }
}
