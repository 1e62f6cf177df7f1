package app.ui.actions;

import androidx.activity.result.c_2;

import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;

public final class CloseBookmarkCallback extends c_2 {
   public final BookmarkActivity activity;

   public CloseBookmarkCallback(BookmarkActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void U() {
      // Finishes the bookmark screen with no ad or state work first.
      this.activity.finish();
   }
}
