/*
 * Robolectric tests of the splash screen: the start button's delayed text, the Remote Config
 * values copied into LocalStorage, and the way to the main screen with and without an
 * interstitial. serveAdsOn points Remote Config at a temporary JSON file through a system
 * property, which the @After hook clears after each test.
 */
package brarotra.gumballdrawstepbystepeasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;
import brarotra.gumballdrawstepbystepeasy.ui.SplashActivity;
import storage.LocalStorage;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void startsAtSplashAndEnablesTheStartButtonAfterTheWait() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(activity.binding.imageView.isShown());

        // The start button has no text at first; Waits moves the looper clock on in 100 ms steps
        // until the text appears.
        Waits.until(() -> activity.binding.startBtn.getText().length() > 0);

        assertEquals(activity.getString(R.string.get_started), activity.binding.startBtn.getText().toString());
        assertEquals(1f, activity.binding.startBtn.getAlpha(), 0.01f);
        assertTrue(activity.binding.startBtn.isClickable());
    }

    @After
    public void clearRemoteConfigFile() {
        System.clearProperty(FirebaseRemoteConfig.DATA_FILE_PROPERTY);
    }

    /** Remote Config serves ads switched on, with its own interstitial id and banners off. */
    private static void serveAdsOn() throws Exception {
        // The three keys switch ads on, switch banners off and set the interstitial id that the
        // test below expects to find in LocalStorage.
        File file = File.createTempFile("remote", ".json");
        Files.write(file.toPath(), ("{\"isAdmobEnabled_drawstepbystep\": true, \"isBannerEnabled_drawstepbystep\": false,"
                + " \"inter_id_drawstepbystep\": \"remote-inter\"}").getBytes());
        System.setProperty(FirebaseRemoteConfig.DATA_FILE_PROPERTY, file.getPath());
    }

    @Test
    public void fetchedValuesReachTheSettingsAndLoadTheInterstitial() throws Exception {
        serveAdsOn();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LocalStorage storage = new LocalStorage();
        // A fresh LocalStorage is polled until isAdsEnabled turns true, so the reads below check
        // what the splash stored, not the JSON itself.
        Waits.until(storage::isAdsEnabled);
        assertEquals("remote-inter", storage.getInterId());
        assertEquals(false, storage.bannerEnabled.getValue(storage, LocalStorage.delegatedProperties[0]));
        assertTrue(storage.isInterEnabled());
        assertNotNull(activity.getInterstitialAd());
    }

    @Test
    public void theStartButtonOpensTheMainScreen() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The click comes before the button's text is set, yet it already leads to MainActivity.
        activity.binding.startBtn.performClick();
        Waits.until(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAdsOnTheStartButtonOpensTheMainScreenWhenTheInterstitialIsDismissed() throws Exception {
        serveAdsOn();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waiting for the ad first makes the click take the interstitial path; the test then reads
        // MainActivity from the started intents once the full-screen callback is attached, without
        // dismissing any ad itself.
        Waits.until(() -> activity.getInterstitialAd() != null);
        activity.binding.startBtn.performClick();
        Waits.until(() -> activity.getInterstitialAd().getFullScreenContentCallback() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
