/*
 * Opens the overflow popup menu on the bookmark screen. Each invoke builds a new instance and runs
 * its body at once. The body anchors a new PopupMenu to the more button, inflates the popup menu
 * resource into it and sends clicks to a BookmarkMenuListener for the same activity. The
 * activity's binding must already be set.
 */
package app.ui.actions;

import android.widget.ImageButton;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityBookmarkBinding;
import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;

import kotlin.ResultKt;

@DebugMetadata(c = "brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity$initListeners$2", f = "BookmarkActivity.kt", l = {}, m = "invokeSuspend")
public final class BookmarkPopupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BookmarkActivity activity;

   public BookmarkPopupContinuation(BookmarkActivity activity, Continuation<? super BookmarkPopupContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new BookmarkPopupContinuation(this.activity, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // The incoming value is ignored, and only the continuation is passed on.
      BookmarkPopupContinuation popupContinuation = new BookmarkPopupContinuation(this.activity, (Continuation) continuation);
      popupContinuation.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      BookmarkActivity bookmarkActivity = this.activity;
      ActivityBookmarkBinding binding = bookmarkActivity.binding;
      // A null binding means the late-initialised property was read too early. The helper throws,
      // so the throw null after it is never reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ImageButton menuButton = binding.moreBtn;
      PopupMenu popupMenu = new PopupMenu(bookmarkActivity, menuButton);
      popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
      // A fresh menu and listener are made on each call, so nothing from an earlier popup is
      // reused.
      popupMenu.setOnMenuItemClickListener(new BookmarkMenuListener(this.activity));
      popupMenu.show();
      return Unit.INSTANCE;
   }
}
