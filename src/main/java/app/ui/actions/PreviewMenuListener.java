/*
 * Handles the preview screen's popup menu. Bookmark opens the bookmark screen and home restarts
 * the main screen in a new task, and both then close the preview. Privacy policy opens the policy
 * address and leaves the preview open. Any other item is consumed with no action.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;
import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;

public final class PreviewMenuListener implements PopupMenu.OnMenuItemClickListener {
   public final PreviewActivity activity;

   public PreviewMenuListener(PreviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      PreviewActivity previewActivity = this.activity;
      int itemId = item.getItemId();
      // Set by the bookmark or home branch and started by the shared code at the end.
      Intent intent;
      if (itemId != R.id.bookmark) {
         if (itemId != R.id.home) {
            if (itemId != R.id.privacy_policy) {
               // Unknown items still return true, so the click counts as handled.
               return true;
            }

            previewActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(previewActivity.getString(R.string.privacy_policy))));
            return true;
         }

         intent = new Intent(previewActivity, MainActivity.class);
         // CLEAR_TASK acts only with NEW_TASK. The bookmark path sets no flags.
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
      } else {
         intent = new Intent(previewActivity, BookmarkActivity.class);
      }

      previewActivity.startActivity(intent);
      previewActivity.finish();
      return true;
   }
}
