package brarotra.gumballdrawstepbystepeasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brarotra.gumballdrawstepbystepeasy.ui.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void startsAtSplashAndEnablesTheStartButtonAfterTheWait() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(activity.binding.imageView.isShown());

        Waits.until(() -> activity.binding.startBtn.getText().length() > 0);

        assertEquals(activity.getString(R.string.get_started), activity.binding.startBtn.getText().toString());
        assertEquals(1f, activity.binding.startBtn.getAlpha(), 0.01f);
        assertTrue(activity.binding.startBtn.isClickable());
    }
}
