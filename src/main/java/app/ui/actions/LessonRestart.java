/*
 * Coroutine block behind the restart button. It spins the restart button with the spin_anim
 * animation, sets stepIndex back to 0, and shows the first step's counter and image. Only the
 * index, counter and image are reset; the next button icon and the native ad view keep whatever
 * state the other handlers left them in.
 */
package app.ui.actions;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityLessonBinding;
import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import images.ImagePaths;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.LessonActivity$initListeners$1$3", f = "LessonActivity.kt", l = {}, m = "invokeSuspend")
public final class LessonRestart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityLessonBinding binding;
    public final LessonActivity lessonActivity;

    public LessonRestart(LessonActivity lessonActivity, ActivityLessonBinding activityLessonBinding, Continuation<? super LessonRestart> continuation) {
        super(2, (Continuation) continuation);
        this.lessonActivity = lessonActivity;
        this.binding = activityLessonBinding;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Animation animation = AnimationUtils.loadAnimation(this.lessonActivity, R.anim.spin_anim);
        this.binding.restartBtn.startAnimation(animation);

        // Reset before the counter text is built, so with 8 items the text reads "1/8 step". items
        // must be non-empty for the get(0) below.
        this.lessonActivity.stepIndex = 0;

        this.binding.stepCount.setText(this.lessonActivity.stepIndex + 1 + "/" + this.lessonActivity.items.size() + " step");
        RequestCreator request = Picasso.get().load(ImagePaths.toImageSource(this.lessonActivity.items.get(this.lessonActivity.stepIndex)));
        request.noFade();
        request.purgeable();
        // Loads into the captured binding's preview image without fading and as a purgeable
        // request, the same options the step handlers use.
        request.into(binding.previewImage, null);

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Fresh instance sharing the activity and the captured binding; the input value is
        // ignored.
        return (Continuation<Unit>) (Continuation) new LessonRestart(this.lessonActivity, this.binding, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LessonRestart) (Continuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
