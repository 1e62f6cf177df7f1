/*
 * Handles the bookmark screen's popup menu. Home restarts the main screen in a fresh task and
 * closes this screen, and privacy policy opens the policy address in a viewer. Any other item is
 * consumed with no action.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;
import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;

public final class BookmarkMenuListener implements PopupMenu.OnMenuItemClickListener {
   public final BookmarkActivity activity;

   public BookmarkMenuListener(BookmarkActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      BookmarkActivity bookmarkActivity = this.activity;
      int itemId = item.getItemId();
      // Every branch returns true, so the menu reports each click as handled.
      if (itemId != R.id.home) {
         if (itemId == R.id.privacy_policy) {
            // The address comes from a string resource, and this screen stays open behind the
            // viewer.
            bookmarkActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bookmarkActivity.getString(R.string.privacy_policy))));
         }

         return true;
      } else {
         Intent intent = new Intent(bookmarkActivity, MainActivity.class);
         // CLEAR_TASK acts only with NEW_TASK. The bookmark screen then finishes itself as well.
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
         bookmarkActivity.startActivity(intent);
         bookmarkActivity.finish();
         return true;
      }
   }
}
