/*
 * Coroutine block behind the lesson's previous button. It moves stepIndex back by one, stopping at
 * 0, and hides the native ad view if it is showing. It then refreshes the counter and the step
 * image and resets the next button to its plain arrow icon. Resetting the icon undoes the heart
 * icon that the next-step handler sets on reaching the last step.
 */
package app.ui.actions;

import android.view.View;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityLessonBinding;
import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import images.ImagePaths;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.LessonActivity$initListeners$1$1", f = "LessonActivity.kt", l = {}, m = "invokeSuspend")
public final class LessonPreviousStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLessonBinding binding;
    public final LessonActivity lessonActivity;

    public LessonPreviousStep(LessonActivity lessonActivity, ActivityLessonBinding activityLessonBinding, Continuation<? super LessonPreviousStep> continuation) {
        super(2, (Continuation) continuation);
        this.lessonActivity = lessonActivity;
        this.binding = activityLessonBinding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ActivityLessonBinding binding = this.lessonActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.restartBtn.animate().cancel();
        LessonActivity activity = this.lessonActivity;
        int i = activity.stepIndex;
        // At index 0 nothing changes: with 5 items the counter stays "1/5 step" and the first
        // image is reloaded. From index 4 the index becomes 3 and the counter shows "4/5 step".
        if (i > 0) {
            activity.stepIndex = i - 1;
        }

        ActivityLessonBinding binding2 = this.lessonActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Leaving an ad step: hide the native ad and show the step image again
        if (binding2.nativeTemplateView.getVisibility() == 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. The preview image is restored so that the step
            // just moved back to is actually visible.
            ActivityLessonBinding binding3 = this.lessonActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = binding3.nativeTemplateView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.nativeTemplateView");
            view.setVisibility(8);

            ActivityLessonBinding binding4 = this.lessonActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = binding4.previewImage;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.previewImage");
            view2.setVisibility(0);
        }
        // Counter, image and button go through the binding captured at construction, as in
        // LessonNextStep.
        this.binding.stepCount.setText(this.lessonActivity.stepIndex + 1 + "/" + this.lessonActivity.items.size() + " step");
        RequestCreator request = Picasso.get().load(ImagePaths.toImageSource(this.lessonActivity.items.get(this.lessonActivity.stepIndex)));
        request.noFade();
        request.purgeable();
        request.into(this.binding.previewImage, null);
        // Set on every call, even when the index did not move. The next-step handler shows the
        // heart again only when advancing from the second-to-last step.
        this.binding.nextBtn.setImageResource(R.drawable.ic_next_png);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Fresh instance sharing the activity and the captured binding; the input value is
        // ignored.
        return (Continuation<Unit>) (Continuation) new LessonPreviousStep(this.lessonActivity, this.binding, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LessonPreviousStep) (Continuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
