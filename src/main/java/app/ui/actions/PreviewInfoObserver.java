/*
 * Coroutine block run with each DrawingItem, or null, passed to invoke. It fills the preview
 * screen from the item, or closes the screen when there is no item. The main image, title, step
 * total and bookmark state all come from the DrawingItem. isFavourite is copied onto the activity
 * so that the activity's flag matches the stored bookmark.
 */
package app.ui.actions;

import app.model.DrawingItem;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityPreviewBinding;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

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

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity$initObservers$1", f = "PreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class PreviewInfoObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value given to create; invokeSuspend casts it to DrawingItem.
    public Object state;
    public final PreviewActivity previewActivity;

    public PreviewInfoObserver(PreviewActivity previewActivity, Continuation<? super PreviewInfoObserver> continuation) {
        super(2, (Continuation) continuation);
        this.previewActivity = previewActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int imageRes;
        ResultKt.throwOnFailure(result);
        DrawingItem state = (DrawingItem) this.state;
        // A null item finishes the activity instead of showing an empty preview.
        if (state != null) {
            ActivityPreviewBinding binding = this.previewActivity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PreviewActivity activity = this.previewActivity;

            // An empty mainImage falls back to the bundled app logo. Any other value is resolved
            // through ImagePaths.toImageSource and loaded by Picasso without fading.
            if (!Intrinsics.areEqual(state.mainImage, "")) {
                RequestCreator request = Picasso.get().load(ImagePaths.toImageSource(state.mainImage));
                request.noFade();
                request.purgeable();
                request.into(binding.previewImage, null);
            } else {
                binding.previewImage.setImageResource(R.drawable.app_logo);
            }

            binding.tvTitle.setText(state.title);
            binding.tvName.setText(state.title);
            // The total comes from the size of the stepImages list, so 12 images give "12 steps".
            // The same title fills both text views.
            binding.stepCount.setText(state.stepImages.size() + " steps");

            // A favourite gets the filled bookmark icon.
            activity.isFavourite = state.isBookmarked;
            if (activity.isFavourite) {
                ActivityPreviewBinding activityPreviewBinding = activity.binding;
                if (activityPreviewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                imageRes = R.drawable.ic_favourites_image_filled;
                activityPreviewBinding.btBookmark.setImageResource(imageRes);
            } else {
                ActivityPreviewBinding activityPreviewBinding2 = activity.binding;
                if (activityPreviewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                imageRes = R.drawable.ic_favourites_image;
                activityPreviewBinding2.btBookmark.setImageResource(imageRes);
            }
        } else {
            this.previewActivity.finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Unlike the lesson handlers, this one keeps the value it is given, because that value is
        // the data this block shows.
        PreviewInfoObserver observer = new PreviewInfoObserver(this.previewActivity, (Continuation) completion);
        observer.state = value;
        return (Continuation<Unit>) (Continuation) observer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is passed on without a cast, so any value reaches create; it is cast to DrawingItem
        // only inside invokeSuspend.
        return ((PreviewInfoObserver) (Continuation) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
