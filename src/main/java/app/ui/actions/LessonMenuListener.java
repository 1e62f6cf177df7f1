/*
 * Handles clicks in the lesson screen's popup menu. bookmark opens BookmarkActivity, home finishes
 * the lesson activity, and privacy_policy opens the URL held in the privacy_policy string resource
 * through an ACTION_VIEW intent.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;
import brarotra.gumballdrawstepbystepeasy.ui.LessonActivity;

public final class LessonMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final LessonActivity lessonActivity;

    public LessonMenuListener(LessonActivity lessonActivity) {
        this.lessonActivity = lessonActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.bookmark:
                lessonActivity.startActivity(new Intent(lessonActivity, BookmarkActivity.class));
                break;
            case R.id.home:
                lessonActivity.finish();
                break;
            case R.id.privacy_policy:
                // If no installed app can handle the view intent, startActivity throws
                // ActivityNotFoundException.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,  Uri.parse(lessonActivity.getString(R.string.privacy_policy)));
                lessonActivity.startActivity(browserIntent);
                break;
        }
        // Returns true for every item, including ids that match no case, so the click always
        // counts as handled.
        return true;
    }
}
