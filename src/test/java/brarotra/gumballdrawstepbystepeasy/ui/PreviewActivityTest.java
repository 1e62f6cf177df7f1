/*
 * Robolectric tests of the drawing preview screen, opened with an id extra after @Before has
 * imported the drawings. open() waits until the step count is shown or the activity finishes, so
 * an unknown id ends the wait too. The back tests check which interstitial callback the screen
 * leaves on its ad when ads are on, and that it finishes at once when they are off or no ad is
 * held.
 */
package brarotra.gumballdrawstepbystepeasy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static brarotra.gumballdrawstepbystepeasy.Drawings.icon;
import static brarotra.gumballdrawstepbystepeasy.Drawings.image;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.function.IntConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.actions.PreviewBackCallback;
import app.ui.actions.PreviewCloseCallback;
import brarotra.gumballdrawstepbystepeasy.Drawings;
import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.Waits;
import brarotra.gumballdrawstepbystepeasy.app.App;
import storage.LocalStorage;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Before
    public void importDrawings() {
        Drawings.imported();
    }

    private static PreviewActivity open(String id) {
        PreviewActivity a = Drawings.open(PreviewActivity.class, id);
        Waits.until(() -> a.binding.stepCount.length() > 0 || a.isFinishing());
        return a;
    }

    @Test
    public void showsTheDrawingAndItsStoredFavouriteFlag() {
        PreviewActivity dog = open("dog");
        assertEquals("Dog", dog.binding.tvTitle.getText().toString());
        assertEquals("Dog", dog.binding.tvName.getText().toString());
        assertEquals("8 steps", dog.binding.stepCount.getText().toString());
        assertEquals(R.drawable.ic_favourites_image, icon(dog.binding.btBookmark));
        // image() is 0 until the bitmap is set, so the wait covers the main picture dog_main
        // loading.
        Waits.until(() -> image(dog.binding.previewImage) == R.drawable.dog_main);
        assertFalse(dog.isFinishing());

        // Marking cat before opening shows the stored flag: its button starts with the filled
        // icon.
        App.instance.getRepository().setBookmarked(true, "cat");
        PreviewActivity cat = open("cat");
        assertEquals("3 steps", cat.binding.stepCount.getText().toString());
        assertEquals(R.drawable.ic_favourites_image_filled, icon(cat.binding.btBookmark));
    }

    @Test
    public void anUnknownIdFinishesTheScreen() {
        assertTrue(open("no-such-drawing").isFinishing());
    }

    @Test
    public void favouriteButtonFlipsStoresAndSwapsTheIcon() {
        PreviewActivity a = open("dog");
        a.binding.btBookmark.performClick();
        // The icon changes only after the click's work runs, so the test polls it instead of
        // reading it at once.
        Waits.until(() -> icon(a.binding.btBookmark) == R.drawable.ic_favourites_image_filled);
        assertEquals(java.util.List.of("dog"), Drawings.favourites());

        a.binding.btBookmark.performClick();
        Waits.until(() -> icon(a.binding.btBookmark) == R.drawable.ic_favourites_image);
        assertTrue(Drawings.favourites().isEmpty());
    }

    @Test
    public void startLessonOpensTheLessonOfTheSameIdAndFinishes() {
        PreviewActivity a = open("dog");
        a.binding.startLessonButton.performClick();
        Waits.until(a::isFinishing);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(LessonActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dog", started.getStringExtra("id"));
    }

    @Test
    public void backWithAdsAllowedGoesThroughTheLoadedInterstitial() {
        LocalStorage s = new LocalStorage();
        s.admobEnabled.setValue(s, LocalStorage.delegatedProperties[5], true);
        PreviewActivity a = open("dog");
        a.binding.goHomeBtn.performClick();
        // Back through goHomeBtn leaves a PreviewBackCallback on the ad, while the system back
        // press below leaves a PreviewCloseCallback.
        Waits.until(a::isFinishing);
        assertTrue(a.interstitialAd.getFullScreenContentCallback() instanceof PreviewBackCallback);

        PreviewActivity b = open("cat");
        b.onBackPressed();
        assertTrue(b.isFinishing());
        assertTrue(b.interstitialAd.getFullScreenContentCallback() instanceof PreviewCloseCallback);

        PreviewActivity unloaded = open("cat");
        // With no ad held, the button still finishes the screen.
        unloaded.interstitialAd = null;
        unloaded.binding.goHomeBtn.performClick();
        Waits.until(unloaded::isFinishing);
    }

    @Test
    public void backWithAdsOffFinishesAtOnce() {
        PreviewActivity a = open("dog");
        a.binding.goHomeBtn.performClick();
        Waits.until(a::isFinishing);
        // With ads off no interstitial is held at all.
        assertEquals(null, a.interstitialAd);

        PreviewActivity b = open("cat");
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void menuOpensFavouritesHomeAndThePrivacyPolicy() {
        PreviewActivity a = open("dog");
        IntConsumer menu = Drawings.menu(a.binding.moreBtn);

        menu.accept(R.id.bookmark);
        assertEquals(BookmarkActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Unlike the lesson screen, favourites here finishes the preview as well.
        assertTrue(a.isFinishing());

        menu.accept(R.id.home);
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Masking checks only the clear-task and new-task bits, whatever other flags the intent
        // has.
        int clearTask = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;
        assertEquals(clearTask, home.getFlags() & clearTask);

        // The menu still answers after the preview is finishing, since the consumer holds the
        // popup it captured.
        menu.accept(R.id.privacy_policy);
        Intent policy = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(a.getString(R.string.privacy_policy), policy.getDataString());
    }
}
