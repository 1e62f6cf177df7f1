/*
 * Runs when a remote config task completes and, only on success, reads ten values: six ad flags
 * and four ad unit ids. Each key is a prefix plus the app_name_for_firebase string. Each value is
 * written to the splash activity's adsConfig through a delegated property paired with its own
 * index. After that the ad counter is reset to 0, and the splash activity loads an interstitial if
 * adsConfig then reports ads enabled. Both remoteConfig and adsConfig are read from the splash
 * activity, so remoteConfig must be set before the task completes.
 */
package app.ui.actions;

import android.util.Log;

import storage.LocalStorage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import brarotra.gumballdrawstepbystepeasy.R;
import brarotra.gumballdrawstepbystepeasy.ui.SplashActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies fetched Firebase Remote Config values into the splash activity's LocalStorage. It starts ad
 * loading when ads end up enabled.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    /**
     * The splash activity supplies both the remote config source and the adsConfig target, and it
     * also receives the loadInterstitial call.
     */
    public final SplashActivity splashActivity;

    public RemoteConfigFetchListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    /**
     * Runs once per completed task, and only the task's success is checked, never its Boolean
     * result.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
        SplashActivity self = splashActivity;
        // Nothing below runs unless this check passes. Otherwise LocalStorage keeps the values it
        // already held.
        if (task.isSuccessful()) {
            // Each remote config key is suffixed with the app's Firebase name and written
            // through the matching delegated property of LocalStorage.
            LocalStorage config;
            FirebaseRemoteConfig remoteConfig;

            // config and remoteConfig are read again from the activity before each value, so every
            // block uses the activity's current fields.
            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            // An unset remoteConfig throws UninitializedPropertyAccessException in this first
            // block, before any value is written.
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            // getBoolean returns false for a key found in neither the fetched nor the default
            // values.
            boolean interEnabled = remoteConfig.getBoolean("isInterEnabled_" + self.getString(R.string.app_name_for_firebase));
            // Each property is paired with its own index in LocalStorage.delegatedProperties, not
            // with the order of these blocks. For example, interEnabled uses 1 and bannerEnabled
            // uses 0. Any edit must keep each property matched to its index.
            config.interEnabled.setValue(config, LocalStorage.delegatedProperties[1], interEnabled);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean bannerEnabled = remoteConfig.getBoolean("isBannerEnabled_" + self.getString(R.string.app_name_for_firebase));
            config.bannerEnabled.setValue(config, LocalStorage.delegatedProperties[0], bannerEnabled);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean nativeEnabled = remoteConfig.getBoolean("isNativeEnabled_" + self.getString(R.string.app_name_for_firebase));
            // nativeEnabled uses index 3 while rewardedEnabled below uses 2, another pair whose
            // indices do not follow the block order.
            config.nativeEnabled.setValue(config, LocalStorage.delegatedProperties[3], nativeEnabled);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean rewardedEnabled = remoteConfig.getBoolean("isRewardedEnabled_" + self.getString(R.string.app_name_for_firebase));
            config.rewardedEnabled.setValue(config, LocalStorage.delegatedProperties[2], rewardedEnabled);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean interOrNative = remoteConfig.getBoolean("isInterOrNative_" + self.getString(R.string.app_name_for_firebase));
            // interOrNative and admobEnabled take 4 and 5, and the four id strings that follow
            // take 6 through 9 in block order.
            config.interOrNative.setValue(config, LocalStorage.delegatedProperties[4], interOrNative);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean admobEnabled = remoteConfig.getBoolean("isAdmobEnabled_" + self.getString(R.string.app_name_for_firebase));
            config.admobEnabled.setValue(config, LocalStorage.delegatedProperties[5], admobEnabled);


            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String bannerId = remoteConfig.getString("banner_id_" + self.getString(R.string.app_name_for_firebase));
            Objects.requireNonNull(config);
            // bannerId is index 6, and the value fetched under banner_id_ plus the suffix replaces
            // whatever adsConfig held before.
            config.bannerId.setValue(config, LocalStorage.delegatedProperties[6], bannerId);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String interId = remoteConfig.getString("inter_id_" + self.getString(R.string.app_name_for_firebase));
            Objects.requireNonNull(config);
            config.interId.setValue(config, LocalStorage.delegatedProperties[7], interId);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String nativeId = remoteConfig.getString("nativ_id_" + self.getString(R.string.app_name_for_firebase));
            Objects.requireNonNull(config);
            config.nativeId.setValue(config, LocalStorage.delegatedProperties[8], nativeId);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String rewardedId = remoteConfig.getString("rewarded_id_" + self.getString(R.string.app_name_for_firebase));
            Objects.requireNonNull(config);
            // rewardedId is index 9, the last of the ten properties written here, so indices 0
            // through 9 are each used once.
            config.rewardedId.setValue(config, LocalStorage.delegatedProperties[9], rewardedId);

            // The counter is reset on every successful fetch, before the enabled check below, and
            // is left alone when the task fails.
            self.adsConfig.setAdCounter(0);
            // Logs the isAdsEnabled result as text, e.g. "true", under a fixed tag, and has no
            // other effect.
            Log.d("!1111", "" + self.adsConfig.isAdsEnabled());
            // isAdsEnabled is read only after all the values above are written, so every write
            // must stay ahead of this check. loadInterstitial runs only when it reports true.
            if (self.adsConfig.isAdsEnabled()) {
                // Only the interstitial load starts here, and no banner, native or rewarded ad is
                // loaded by this listener.
                self.loadInterstitial();
            }
        }
    }
}
