/*
 * Robolectric tests of the favourites screen. @Before imports the drawings from local.json, tests
 * mark favourites through the repository before opening the screen, and open() waits until the
 * screen has submitted its list. Rows are read by position, so the order Cat then Fish is part of
 * what is checked.
 */
package brarotra.gumballdrawstepbystepeasy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.util.function.IntConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import brarotra.gumballdrawstepbystepeasy.Drawings;
import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.Waits;
import brarotra.gumballdrawstepbystepeasy.app.App;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {
    @Before
    public void importDrawings() {
        Drawings.imported();
    }

    private static BookmarkActivity open() {
        // The cast to Object makes != a reference comparison with the shared Collections.emptyList
        // instance, so an empty list submitted by the screen still ends the wait.
        BookmarkActivity a = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        // The list the screen submits, even an empty one, replaces the adapter's initial list.
        Waits.until(() -> (Object) a.getAdapter().getCurrentList() != Collections.emptyList());
        return a;
    }

    @Test
    public void listsTheFavouritesAndOpensOnesPreview() {
        App.instance.getRepository().setBookmarked(true, "cat");
        App.instance.getRepository().setBookmarked(true, "fish");
        BookmarkActivity a = open();
        Waits.until(() -> a.binding.rcBookmark.getChildCount() == 2);
        assertEquals("Cat", ((TextView) a.binding.rcBookmark.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Fish", ((TextView) a.binding.rcBookmark.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // Clicking the second row opens the preview with the drawing's id fish.
        a.binding.rcBookmark.getChildAt(1).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("fish", started.getStringExtra("id"));
    }

    @Test
    public void showsNoneWhenThereAreNoFavourites() {
        BookmarkActivity a = open();
        assertTrue(a.getAdapter().getCurrentList().isEmpty());
        assertEquals(0, a.binding.rcBookmark.getChildCount());
    }

    @Test
    public void menuGoesHomeOrToThePrivacyPolicyAndBackFinishes() {
        BookmarkActivity a = open();
        IntConsumer menu = Drawings.menu(a.binding.moreBtn);

        // The menu consumer keeps the popup from the first open, so each item is clicked without
        // reopening it.
        menu.accept(R.id.privacy_policy);
        Intent policy = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(a.getString(R.string.privacy_policy), policy.getDataString());

        menu.accept(R.id.home);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking keeps only these two bits, so the check passes whatever other flags the home
        // intent also carries.
        int clearTask = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(clearTask, home.getFlags() & clearTask);
        assertTrue(a.isFinishing());

        // A second screen is opened for the back press because a is already finishing after going
        // home.
        BookmarkActivity b = open();
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }
}
