/*
 * Robolectric tests of the main screen. Each test builds MainActivity through start(), finds rows
 * by their shown title with row(), and checks what the screen shows or which intent it started,
 * read back from the activity's shadow. getNextStartedActivity removes the intent it returns, so
 * each assertion sees only what the click just before it started. Tests that need ads store the
 * flag before start(), so the activity is created with it already set. One test points Firestore
 * at a temporary JSON file through a system property, and the @After hook clears it for later
 * tests.
 */
package brarotra.gumballdrawstepbystepeasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;

import brarotra.gumballdrawstepbystepeasy.ui.BookmarkActivity;
import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;
import brarotra.gumballdrawstepbystepeasy.ui.PreviewActivity;
import dialogs.MainDialog;
import storage.LocalStorage;

/**
 * getChildCount and row() see only rows the RecyclerView has laid out, so the 800dp height
 * qualifier gives the lists room for the rows these tests look for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class MainActivityTest {
    @After
    public void clearFirestoreFile() {
        System.clearProperty(FirebaseFirestore.DATA_FILE_PROPERTY);
    }

    /**
     * Returns only once rcMain holds exactly three children, the number of drawings these tests
     * expect; with any other count Waits throws an AssertionError after its ten-second limit.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.until(() -> activity.binding.rcMain.getChildCount() == 3);
        return activity;
    }

    /**
     * Stores admobEnabled as true by calling its Kotlin property delegate directly with the
     * matching entry of LocalStorage.delegatedProperties.
     */
    private static void switchAdsOn() {
        LocalStorage storage = new LocalStorage();
        storage.admobEnabled.setValue(storage, LocalStorage.delegatedProperties[5], true);
    }

    /**
     * Scans only the laid-out children and compares the tv_name text exactly, so case matters; a
     * row not on screen is not found and the test fails with an AssertionError naming the title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void listsTheDrawingsWithStepCountsInBothLists() {
        MainActivity activity = start();
        View dog = row(activity.binding.rcMain, "Dog");
        assertEquals("8 steps", ((TextView) dog.findViewById(R.id.step_count)).getText().toString());
        assertEquals(3, activity.items.size());
        // start() waited only for rcMain, so the popular list gets its own wait before its first
        // row is read.
        Waits.until(() -> activity.binding.popularRc.getChildCount() > 0);
        assertEquals("Cat", ((TextView) activity.binding.popularRc.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // ads are off: no drawing is marked as unlocked by an ad
        assertEquals(View.GONE, row(activity.binding.rcMain, "Fish").findViewById(R.id.is_add_enabled).getVisibility());
    }

    @Test
    public void tappingADrawingOpensItsPreview() {
        MainActivity activity = start();
        row(activity.binding.rcMain, "Fish").performClick();
        // The row's title is Fish but the extra is the lower-case id fish, so the click passes the
        // drawing's id, not its shown name.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("fish", intent.getStringExtra("id"));
    }

    @Test
    public void aBlockedDrawingWithAdsOnOpensThroughTheInterstitialAndIsUnblocked() {
        switchAdsOn();
        MainActivity activity = start();
        View fish = row(activity.binding.rcMain, "Fish");
        assertEquals(View.VISIBLE, fish.findViewById(R.id.is_add_enabled).getVisibility());
        fish.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("fish", intent.getStringExtra("id"));
        // Index 2 is the Fish entry in items; after the click its isBlocked flag is false, while
        // the preview intent still carries fish.
        assertFalse(activity.items.get(2).isBlocked);
    }

    @Test
    public void otherAppsAreListedAndOpenTheirStorePage() throws Exception {
        File file = File.createTempFile("firestore", ".json");
        Files.write(file.toPath(), "{\"admobApp\": [{\"name\": \"Other\", \"icon\": \"android.resource://brarotra.gumballdrawstepbystepeasy/drawable/app_logo\", \"link\": \"com.example.other\"}]}".getBytes());
        System.setProperty(FirebaseFirestore.DATA_FILE_PROPERTY, file.getPath());
        MainActivity activity = start();
        Waits.until(() -> activity.binding.rcAd.getChildCount() == 1);
        View app = activity.binding.rcAd.getChildAt(0);
        assertEquals("Other", ((TextView) app.findViewById(R.id.tv_name)).getText().toString());
        app.performClick();
        assertEquals("market://details?id=com.example.other", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateUsOpensTheDialogWhoseSendOpensTheStoreForHighRatings() {
        MainActivity activity = start();
        activity.binding.ratingUsBtn.performClick();
        // The rating dialog is found by its fragment tag TTT; it is added and given a view only as
        // the looper runs, hence the two waits.
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("TTT") != null);
        MainDialog dialog = (MainDialog) activity.getSupportFragmentManager().findFragmentByTag("TTT");
        Waits.until(() -> dialog.getView() != null);
        ((android.widget.RatingBar) dialog.getView().findViewById(R.id.rating_bar)).setRating(5);
        dialog.getView().findViewById(R.id.send_btn).performClick();
        // A five-star rating sent from the dialog opens the store page of the app's own package,
        // and the dialog fragment is then removed.
        assertEquals("market://details?id=brarotra.gumballdrawstepbystepeasy", shadowOf(activity).getNextStartedActivity().getDataString());
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentByTag("TTT") == null);
    }

    @Test
    public void theMenuOpensTheFavouritesAndThePrivacyPolicy() {
        MainActivity activity = start();
        activity.binding.moreBtn.performClick();
        Waits.until(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Each item is clicked through the shadow's listener without reopening the menu; bookmark
        // starts BookmarkActivity.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.bookmark));
        assertEquals(BookmarkActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.privacy_policy));
        assertEquals(activity.getString(R.string.privacy_policy), shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.home));
        // Home starts nothing from the main screen, so no started intent is left to read.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refreshReloadsTheList() {
        MainActivity activity = start();
        app.repository.MainRepositoryImpl repository = (app.repository.MainRepositoryImpl) ((brarotra.gumballdrawstepbystepeasy.app.App) activity.getApplication()).getRepository();
        // The Owl row is written straight into the DAO, so the screen only shows it once the
        // refresh button reloads the list, taking adapter and items from three to four.
        repository.getMaterialDatabase().getMaterialDao().insertMaterial(new app.model.DrawingItem(0, "owl", "Owl", "step1", new java.util.ArrayList<>(java.util.Arrays.asList("step1")), false, false));
        activity.binding.showNextLessonButton.performClick();
        Waits.until(() -> activity.getAdapter().getItemCount() == 4);
        assertEquals(4, activity.items.size());
    }

    @Test
    public void theNativeAdTemplateShowsWhenNativeAdsAreOn() {
        switchAdsOn();
        MainActivity activity = start();
        // The template turns visible some time after start(), so it is polled rather than checked
        // at once.
        Waits.until(() -> activity.binding.nativeTemplateView.getVisibility() == View.VISIBLE);
        assertNotNull(activity.binding.nativeTemplateView);
        assertTrue(activity.binding.nativeTemplateView.isShown());
    }
}
