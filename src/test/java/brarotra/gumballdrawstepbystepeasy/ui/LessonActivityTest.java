/*
 * Robolectric tests of the step-by-step lesson screen for the imported drawings dog (eight steps)
 * and cat (three steps). open() starts LessonActivity with an id extra and waits for the step
 * counter; tap() clicks and lets the looper run once; icon() and image() read which resources the
 * buttons and preview hold. Ad settings are written to LocalStorage before open(), and the ad
 * tests trace where a native ad or an interstitial takes the place of a step.
 */
package brarotra.gumballdrawstepbystepeasy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static brarotra.gumballdrawstepbystepeasy.Drawings.icon;
import static brarotra.gumballdrawstepbystepeasy.Drawings.image;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.animation.RotateAnimation;

import java.util.function.IntConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.actions.LessonFinishCallback;
import app.ui.actions.LessonNextStepCallback;
import brarotra.gumballdrawstepbystepeasy.Drawings;
import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.Waits;
import storage.LocalStorage;

@RunWith(RobolectricTestRunner.class)
public class LessonActivityTest {
    @Before
    public void importDrawings() {
        Drawings.imported();
    }

    private static LessonActivity open(String id) {
        LessonActivity a = Drawings.open(LessonActivity.class, id);
        Waits.until(() -> a.binding.stepCount.length() > 0);
        return a;
    }

    /** Taps a view and lets its click handler run. */
    private static void tap(View view) {
        view.performClick();
        Waits.until(() -> true);
    }

    private static String counter(LessonActivity a) {
        return a.binding.stepCount.getText().toString();
    }

    /**
     * Sets admobEnabled to true and interOrNative to the argument; the tests below pass false for
     * the native-ad path and true for the interstitial.
     */
    private static void adsOn(boolean interOrNative) {
        LocalStorage s = new LocalStorage();
        s.admobEnabled.setValue(s, LocalStorage.delegatedProperties[5], true);
        s.interOrNative.setValue(s, LocalStorage.delegatedProperties[4], interOrNative);
    }

    @Test
    public void opensAtTheFirstStep() {
        LessonActivity a = open("dog");
        assertEquals("Dog", a.binding.titleTv.getText().toString());
        assertEquals("Dog", a.binding.tvName.getText().toString());
        assertEquals("1/8 step", counter(a));
        assertEquals(R.drawable.ic_favourites_image, icon(a.binding.btBookmark));
        // image() returns 0 until the loaded bitmap is set, so the preview is polled until it
        // shows step1.
        Waits.until(() -> image(a.binding.previewImage) == R.drawable.step1);
    }

    @Test
    public void nextWalksTheEightStepsThenShowsTheCongratulations() {
        LessonActivity a = open("dog");
        for (int step = 2; step <= 8; step++) {
            tap(a.binding.nextBtn);
            assertEquals(step + "/8 step", counter(a));
            // On the last step, 8, the next button's icon turns into the favourite icon instead of
            // the arrow.
            assertEquals(step == 8 ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_next_png, icon(a.binding.nextBtn));
            assertNull(a.getSupportFragmentManager().findFragmentByTag("TTT"));
        }
        // A ninth tap keeps the counter at 8/8 and shows the TTT dialog instead of moving on.
        tap(a.binding.nextBtn);
        assertEquals("8/8 step", counter(a));
        Waits.until(() -> image(a.binding.previewImage) == R.drawable.step8);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("TTT"));
    }

    @Test
    public void previousGoesBackNeverBelowTheFirstStep() {
        LessonActivity a = open("cat");
        // Cat has three steps: two taps reach 3/3, one previous gives 2/3, and two more end at
        // 1/3, not below.
        tap(a.binding.nextBtn);
        tap(a.binding.nextBtn);
        tap(a.binding.previoseBtn);
        assertEquals("2/3 step", counter(a));
        assertEquals(R.drawable.ic_next_png, icon(a.binding.nextBtn));
        tap(a.binding.previoseBtn);
        tap(a.binding.previoseBtn);
        assertEquals("1/3 step", counter(a));
    }

    @Test
    public void restartSpinsAndReturnsToTheFirstStep() {
        LessonActivity a = open("dog");
        tap(a.binding.nextBtn);
        tap(a.binding.nextBtn);
        // performClick without tap() checks the state right after the click: the rotate animation
        // is still attached and the counter has already reset.
        a.binding.restartBtn.performClick();
        assertTrue(a.binding.restartBtn.getAnimation() instanceof RotateAnimation);
        assertEquals("1/8 step", counter(a));
        Waits.until(() -> image(a.binding.previewImage) == R.drawable.step1);
    }

    @Test
    public void favouriteFlipsStoresAndSwapsTheIcon() {
        LessonActivity a = open("cat");
        tap(a.binding.btBookmark);
        assertEquals(R.drawable.ic_favourites_image_filled, icon(a.binding.btBookmark));
        // The repository now lists only cat as a favourite; the second tap empties the list again.
        assertEquals(java.util.List.of("cat"), Drawings.favourites());
        tap(a.binding.btBookmark);
        assertEquals(R.drawable.ic_favourites_image, icon(a.binding.btBookmark));
        assertTrue(Drawings.favourites().isEmpty());
    }

    @Test
    public void withAdsOnTheNativeAdTakesTheImagesPlaceAfterStepOne() {
        adsOn(false);
        LessonActivity a = open("dog");
        // Trace with native ads: from 1/8, next gives 2/8 with the ad hidden, next keeps 2/8 and
        // shows the ad in place of the image, and next gives 3/8 and swaps them back.
        tap(a.binding.nextBtn);
        assertEquals("2/8 step", counter(a));
        assertEquals(View.GONE, a.binding.nativeTemplateView.getVisibility());
        tap(a.binding.nextBtn);
        assertEquals("2/8 step", counter(a));
        assertEquals(View.VISIBLE, a.binding.nativeTemplateView.getVisibility());
        assertEquals(View.GONE, a.binding.previewImage.getVisibility());
        tap(a.binding.nextBtn);
        assertEquals("3/8 step", counter(a));
        assertEquals(View.GONE, a.binding.nativeTemplateView.getVisibility());
        assertEquals(View.VISIBLE, a.binding.previewImage.getVisibility());

        // Back to step two, where the native ad shows again, and previous hides it.
        tap(a.binding.previoseBtn);
        tap(a.binding.nextBtn);
        tap(a.binding.previoseBtn);
        // The three taps go from 3/8 to 2/8, then stay at 2/8 with the ad, then go straight to 1/8
        // with the image back.
        assertEquals("1/8 step", counter(a));
        assertEquals(View.GONE, a.binding.nativeTemplateView.getVisibility());
        assertEquals(View.VISIBLE, a.binding.previewImage.getVisibility());
    }

    @Test
    public void withAdsOnAndInterOrNativeTheInterstitialShowsAfterStepOneAndAdvances() {
        adsOn(true);
        LessonActivity a = open("dog");
        tap(a.binding.nextBtn);
        // With interOrNative on, the second tap does not stop at 2/8 as the native path does; it
        // reaches 3/8 and leaves the interstitial with a LessonNextStepCallback.
        tap(a.binding.nextBtn);
        assertEquals("3/8 step", counter(a));
        assertTrue(a.interstitialAd.getFullScreenContentCallback() instanceof LessonNextStepCallback);
        assertEquals(View.GONE, a.binding.nativeTemplateView.getVisibility());
    }

    @Test
    public void exitGoesThroughTheInterstitialWhenTheStoredCountIsThreeAndCountsEveryExit() {
        adsOn(false);
        LocalStorage s = new LocalStorage();
        // Trace: stored 2, so the first exit finishes with no ad callback and stores 3; the second
        // exit sees 3, goes through the interstitial with a LessonFinishCallback and stores 4.
        s.setExitCount(2);
        LessonActivity a = open("cat");
        tap(a.binding.goHomeBtn);
        assertTrue(a.isFinishing());
        assertNull(a.interstitialAd.getFullScreenContentCallback());
        assertEquals(3, s.getExitCount());

        LessonActivity b = open("cat");
        tap(b.binding.goHomeBtn);
        assertTrue(b.isFinishing());
        assertTrue(b.interstitialAd.getFullScreenContentCallback() instanceof LessonFinishCallback);
        assertEquals(4, s.getExitCount());
    }

    @Test
    public void menuOpensFavouritesFinishesAndOpensThePrivacyPolicy() {
        LessonActivity a = open("cat");
        IntConsumer menu = Drawings.menu(a.binding.moreBtn);

        // Favourites opens BookmarkActivity but leaves the lesson running, while home only
        // finishes it.
        menu.accept(R.id.bookmark);
        assertEquals(BookmarkActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.isFinishing());

        menu.accept(R.id.privacy_policy);
        Intent policy = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(a.getString(R.string.privacy_policy), policy.getDataString());

        menu.accept(R.id.home);
        assertTrue(a.isFinishing());
    }
}
