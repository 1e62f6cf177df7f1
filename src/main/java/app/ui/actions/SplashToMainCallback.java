package app.ui.actions;

import android.content.Intent;

import androidx.activity.result.c_2;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;
import brarotra.gumballdrawstepbystepeasy.ui.SplashActivity;

/**
 * Starts MainActivity from the splash screen. This callback does not finish the splash activity
 * itself.
 */
public final class SplashToMainCallback extends c_2 {

    public final SplashActivity activity;

    public SplashToMainCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void U() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
