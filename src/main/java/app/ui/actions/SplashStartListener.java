package app.ui.actions;

import adinit.InitCompleteListener;
import adinit.InitStatus;
import brarotra.gumballdrawstepbystepeasy.ui.SplashActivity;

public final class SplashStartListener implements InitCompleteListener {
    /**
     * One shared instance serves every caller. It holds no fields, so reusing it carries no state.
     */
    public static final SplashStartListener instance = new SplashStartListener();
    @Override
    public void onInitComplete(InitStatus p0) {
        // Only reads a static field of SplashActivity; nothing else happens on completion.
        int marker = SplashActivity.INIT_MARKER;
    }
}
