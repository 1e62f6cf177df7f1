/*
 * Handles clicks in the main screen's popup menu. bookmark opens BookmarkActivity, and
 * privacy_policy opens the URL from the privacy_policy string resource with an ACTION_VIEW intent.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;
import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;

public final class MainMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity mainActivity;

    public MainMenuListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bookmark:
                mainActivity.startActivity(new Intent(mainActivity, BookmarkActivity.class));
                break;
            case R.id.privacy_policy:
                Intent browserIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(mainActivity.getString(R.string.privacy_policy))
                );
                mainActivity.startActivity(browserIntent);
                break;
        }

        // Other ids, such as the home id that the lesson screen's listener handles, fall through
        // and do nothing here. The method still returns true, so every click counts as handled.
        return true;
    }
}
