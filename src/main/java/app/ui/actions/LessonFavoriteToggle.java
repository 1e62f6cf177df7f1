/*
 * Coroutine block that toggles whether the current lesson is bookmarked. It inverts the activity's
 * isFavourite flag and stores the new value through the preview view model's repository, under the
 * lesson id read from the launching intent's "id" extra. It then swaps the bookmark button between
 * the filled and the outline favourite icon. The flag is changed first, so the stored value and
 * the icon both show the new state. create and invoke follow the Kotlin SuspendLambda pattern:
 * build a fresh instance, then run invokeSuspend once with Unit.
 */
package app.ui.actions;

import android.os.Bundle;
import android.widget.ImageView;

import app.presenter.PreviewViewModel;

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

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.LessonActivity$initListeners$1$5", f = "LessonActivity.kt", l = {}, m = "invokeSuspend")
public final class LessonFavoriteToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonActivity lessonActivity;

    public LessonFavoriteToggle(LessonActivity lessonActivity, Continuation<? super LessonFavoriteToggle> continuation) {
        super(2, (Continuation) continuation);
        this.lessonActivity = lessonActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageView imageView;
        int imageRes;

        // Rethrows if the coroutine was resumed with a failure; otherwise the result carries no
        // data and is not used.
        ResultKt.throwOnFailure(result);
        // Flips the favourite flag.
        this.lessonActivity.isFavourite = !this.lessonActivity.isFavourite;

        PreviewViewModel vm = (PreviewViewModel) this.lessonActivity.viewModel.getValue();
        boolean isFavourite = this.lessonActivity.isFavourite;
        Bundle extras = this.lessonActivity.getIntent().getExtras();
        // With no extras bundle or no "id" extra, id stays null and checkNotNull throws a
        // NullPointerException before anything is stored, after the flag has already been
        // inverted.
        String id = null;
        if (extras != null) {
            id = extras.getString("id");
        }

        Intrinsics.checkNotNull(id);
        vm.repository.setBookmarked(isFavourite, id);

        if (this.lessonActivity.isFavourite) {
            ActivityLessonBinding binding = this.lessonActivity.binding;
            // binding is a lateinit property of the activity, so reading it before it is set
            // throws UninitializedPropertyAccessException; the throw null after it is never
            // reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = binding.btBookmark;
            imageRes = R.drawable.ic_favourites_image_filled;
            imageView.setImageResource(imageRes);
        } else {
            ActivityLessonBinding binding2 = this.lessonActivity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageView = binding2.btBookmark;
            imageRes = R.drawable.ic_favourites_image;
            imageView.setImageResource(imageRes);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a new instance bound to the same activity; the input value is ignored.
        return (Continuation<Unit>) (Continuation) new LessonFavoriteToggle(this.lessonActivity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LessonFavoriteToggle) (Continuation) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
