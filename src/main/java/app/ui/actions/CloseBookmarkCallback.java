/*
 * Closes the bookmark screen once the user dismisses a full-screen ad that has this callback
 * attached.
 */
package app.ui.actions;

import com.google.android.gms.ads.FullScreenContentCallback;

import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;

public final class CloseBookmarkCallback extends FullScreenContentCallback {
   public final BookmarkActivity activity;

   public CloseBookmarkCallback(BookmarkActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      this.activity.finish();
   }
}
