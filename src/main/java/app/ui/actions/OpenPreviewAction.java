/*
 * Opens the preview screen for a lesson picked in the bookmark list and passes the lesson id under
 * the extra key id. The other two arguments are unboxed but do not affect the intent.
 */
package app.ui.actions;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

import kotlin.jvm.internal.Lambda;

public final class OpenPreviewAction extends Lambda implements Function3 {
   public final BookmarkActivity activity;

   public OpenPreviewAction(BookmarkActivity activity) {
      super(3);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object id, Object flag, Object position) {
      // A null flag or position throws when unboxed on the next lines.
      String pageId = (String)id;
      ((Boolean)flag).booleanValue();
      ((Number)position).intValue();
      // A null id throws here, before any intent is built.
      Intrinsics.checkNotNullParameter(pageId, "id");
      Intent intent = new Intent(this.activity, PreviewActivity.class);
      intent.putExtra("id", pageId);
      this.activity.startActivity(intent);
      return Unit.INSTANCE;
   }
}
