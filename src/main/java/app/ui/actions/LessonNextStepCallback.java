package app.ui.actions;

import androidx.activity.result.c_2;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dialogs.LessonCompleteDialog;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityLessonBinding;
import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

import images.ImagePaths;

import kotlin.jvm.internal.Intrinsics;

/**
 * Advances the lesson by one step. When already on the last step, it shows the completion dialog
 * instead.
 */
public final class LessonNextStepCallback extends c_2 {

    public final LessonActivity activity;

    public LessonNextStepCallback(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void U() {
        // Moving onto the last index also swaps the next button icon. With 5 steps, that is the
        // move from index 3 to 4.
        if (activity.currentStep == activity.steps.size() - 2) {
            activity.currentStep++;
            ActivityLessonBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.nextButton.setImageResource(R.drawable.ic_baseline_favorite_24);
        } else if (activity.currentStep < activity.steps.size() - 1) {
            activity.currentStep++;
        } else {
            // currentStep stays the same here, so the counter and image below redraw the last
            // step.
            LessonCompleteDialog dialogFragment = new LessonCompleteDialog();
            dialogFragment.d0();
            dialogFragment.e0(activity.getSupportFragmentManager(), "TTT");
        }
        ActivityLessonBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The counter is 1-based, so index 4 of 5 shows "5/5 step".
        binding.stepCounter.setText(activity.currentStep + 1 + "/" + activity.steps.size() + " step");

        Picasso requestManager = Picasso.get();
        RequestCreator requestBuilder = requestManager.e(ImagePaths.toImageSource(activity.steps.get(activity.currentStep)));
        requestBuilder.c = true;
        requestBuilder.b.e = true;
        ActivityLessonBinding binding1 = activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(binding1.stepImage, null);
    }
}
