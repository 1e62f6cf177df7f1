package app.ui.actions;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import brarotra.gumballdrawstepbystepeasy.ui.SplashActivity;

public final class SplashStartListener implements OnInitializationCompleteListener {
    /**
     * One shared instance serves every caller. It holds no fields, so reusing it carries no state.
     */
    public static final SplashStartListener instance = new SplashStartListener();
    @Override
    public void onInitializationComplete(InitializationStatus p0) {
        // Only reads a static field of SplashActivity; nothing else happens on completion.
        int marker = SplashActivity.DEFAULT_VALUE;
    }
}
