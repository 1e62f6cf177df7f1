/*
 * Coroutine body that fills the lesson screen from one emitted drawing item. invoke and create put
 * the emitted value in state on a fresh instance. invokeSuspend then writes the item's title to
 * two views, loads the step image at stepIndex into previewImage, and appends the item's step
 * images to the activity's items list. It finishes by updating the counter and setting isFavourite
 * and the bookmark icon. LessonNextStepCallback later walks that same items list by stepIndex.
 */
package app.ui.actions;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityLessonBinding;
import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

import images.ImagePaths;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.model.DrawingItem;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.LessonActivity$initObservers$1", f = "LessonActivity.kt", l = {}, m = "invokeSuspend")
public final class LessonObserverContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LessonActivity activity;
    // Holds the value handed to invoke or create. invokeSuspend casts it to DrawingItem, so a
    // value of another type fails with ClassCastException.
    public Object state;

    public LessonObserverContinuation(LessonActivity activity, Continuation<? super LessonObserverContinuation> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Runs the body at once on a new instance and passes Unit as the result, so throwOnFailure
        // returns normally.
        LessonObserverContinuation continuation = new LessonObserverContinuation(activity, (Continuation) p1);
        continuation.state = p0;
        Unit result = Unit.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Same setup as invoke, but returns the instance for the coroutine machinery to start
        // instead of running it.
        LessonObserverContinuation self = new LessonObserverContinuation(activity, (Continuation<? super LessonObserverContinuation>) completion);
        self.state = value;
        return (Continuation<Unit>) (Continuation) self;
    }

    @Override
    public final Object invokeSuspend(Object s) {
        ResultKt.throwOnFailure(s);
        // Nothing in this method suspends, so the whole screen update runs in a single pass.
        DrawingItem item = (DrawingItem) state;

        Objects.requireNonNull(activity);

        LessonActivity self = activity;
        ActivityLessonBinding binding = self.binding;
        if (binding == null) {
            // The helper throws UninitializedPropertyAccessException when binding was never set,
            // so the throw null after it only closes the branch for Java's flow checks.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.titleTv.setText(item.title);

        LessonActivity self2 = activity;
        ActivityLessonBinding binding2 = self2.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.tvName.setText(item.title);

        // Reads stepImages at stepIndex, so stepIndex must be a valid index into that list. An
        // empty list throws here.
        RequestCreator requestBuilder = Picasso.get().load(ImagePaths.toImageSource(item.stepImages.get(activity.stepIndex)));
        // noFade and purgeable only set options on the builder, and the load itself starts at
        // into.
        requestBuilder.noFade();
        requestBuilder.purgeable();

        LessonActivity self3 = activity;
        ActivityLessonBinding binding3 = self3.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A null callback means neither success nor failure of the image load is reported back
        // here.
        requestBuilder.into(binding3.previewImage, null);

        // The counter below reads activity.items after this call, so the steps must be added
        // first.
        activity.items.addAll(item.stepImages);

        LessonActivity self4 = activity;
        ActivityLessonBinding binding4 = self4.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows a 1-based position. stepIndex 0 with 5 steps reads "1/5 step".
        binding4.stepCount.setText(activity.stepIndex + 1 + "/" + activity.items.size() + " step");

        // The flag is stored on the activity before the icon is picked, so isFavourite and the
        // bookmark icon agree after this runs.
        activity.isFavourite = item.isBookmarked;
        if (activity.isFavourite) {
            LessonActivity self5 = activity;
            ActivityLessonBinding binding5 = self5.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding5.btBookmark.setImageResource(R.drawable.ic_favourites_image_filled);
        } else {
            LessonActivity self6 = activity;
            ActivityLessonBinding binding6 = self6.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding6.btBookmark.setImageResource(R.drawable.ic_favourites_image);
        }
        return Unit.INSTANCE;
    }
}
