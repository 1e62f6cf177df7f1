/*
 * Starts MainActivity once the user dismisses a full-screen ad shown from the splash screen, and
 * does not finish the splash activity here.
 */
package app.ui.actions;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import brarotra.gumballdrawstepbystepeasy.ui.MainActivity;
import brarotra.gumballdrawstepbystepeasy.ui.SplashActivity;

public final class SplashToMainCallback extends FullScreenContentCallback {

    public final SplashActivity activity;

    public SplashToMainCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
