/*
 * Toggles whether the previewed lesson is a favourite. The body flips the activity's flag, writes
 * the new value for the lesson id through the preview view model's repository, then changes the
 * bookmark button icon to match. Every invoke builds a fresh instance and runs it at once, so
 * repeated taps alternate the state.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityPreviewBinding;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

import java.util.Objects;

import kotlin.ResultKt;

import app.presenter.PreviewViewModel;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity$initListeners$3", f = "PreviewActivity.kt", l = {}, m = "invokeSuspend")
public final class PreviewFavouriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PreviewActivity activity;

   public PreviewFavouriteContinuation(PreviewActivity activity, Continuation<? super PreviewFavouriteContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new PreviewFavouriteContinuation(this.activity, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      PreviewFavouriteContinuation favouriteContinuation = new PreviewFavouriteContinuation(this.activity, (Continuation) continuation);
      favouriteContinuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PreviewActivity previewActivity = this.activity;
      // The favourite flag is flipped first, so the saved value and the
      // icon below both use the new state.
      previewActivity.isFavourite = !previewActivity.isFavourite;
      PreviewViewModel viewModel = (PreviewViewModel)previewActivity.viewModelLazy.getValue();
      boolean bookmarked = this.activity.isFavourite;
      String lessonId = this.activity.lessonId;
      Objects.requireNonNull(viewModel);
      // A null lessonId throws here, after the flag has already flipped and before anything is
      // saved or the icon changes.
      Intrinsics.checkNotNullParameter(lessonId, "id");
      // Example: if isFavourite was false before the tap, the flag becomes true,
      // setBookmarked(true, lessonId) is stored, and the filled icon is shown below.
      viewModel.repository.setBookmarked(bookmarked, lessonId);
      // The icon follows the flag as just flipped, not any value read back from the repository.
      if (this.activity.isFavourite) {
         ActivityPreviewBinding binding = this.activity.binding;
         // The binding must be set before the first tap. The helper throws, so the throw null
         // after it never runs.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.btBookmark.setImageResource(R.drawable.ic_favourites_image_filled);
      } else {
         ActivityPreviewBinding binding = this.activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.btBookmark.setImageResource(R.drawable.ic_favourites_image);
      }

      return Unit.INSTANCE;
   }
}
