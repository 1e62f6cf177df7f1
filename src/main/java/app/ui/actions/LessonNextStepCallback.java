/*
 * Advances the lesson by one step after the user dismisses a full-screen ad, then redraws the step
 * counter and preview image for the new stepIndex. It reads and writes stepIndex and items on the
 * lesson activity, which is the list that LessonObserverContinuation fills. Once the last step is
 * already showing, it opens CongratsPopUp instead of advancing.
 */
package app.ui.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.ui.dialogs.CongratsPopUp;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityLessonBinding;
import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

import images.ImagePaths;

import kotlin.jvm.internal.Intrinsics;

public final class LessonNextStepCallback extends FullScreenContentCallback {

    public final LessonActivity activity;

    public LessonNextStepCallback(LessonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // This check comes before the general case, so moving onto the last step also swaps the
        // next button to the heart icon. With 5 items, stepIndex 3 becomes 4 here, while the next
        // branch covers earlier steps, e.g. 2 becomes 3.
        if (activity.stepIndex == activity.items.size() - 2) {
            activity.stepIndex++;
            ActivityLessonBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.nextBtn.setImageResource(R.drawable.ic_baseline_favorite_24);
        } else if (activity.stepIndex < activity.items.size() - 1) {
            activity.stepIndex++;
        } else {
            // stepIndex stays the same here, so the counter and image below redraw the last
            // step.
            CongratsPopUp dialogFragment = new CongratsPopUp();
            dialogFragment.show(activity.getSupportFragmentManager(), "TTT");
        }
        ActivityLessonBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With stepIndex 4 and 5 items this reads "5/5 step".
        binding.stepCount.setText(activity.stepIndex + 1 + "/" + activity.items.size() + " step");

        Picasso requestManager = Picasso.get();
        // With an empty items list every branch above falls to the congratulations case, and
        // get(0) here throws.
        RequestCreator requestBuilder = requestManager.load(ImagePaths.toImageSource(activity.items.get(activity.stepIndex)));
        requestBuilder.noFade();
        requestBuilder.purgeable();
        ActivityLessonBinding binding1 = activity.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(binding1.previewImage, null);
    }
}
