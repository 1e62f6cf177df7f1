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
 * Copies fetched Firebase Remote Config values into the splash activity's AdsConfig. It starts ad
 * loading when ads end up enabled.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    public final SplashActivity splashActivity;

    public RemoteConfigFetchListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        SplashActivity self = splashActivity;
        // Nothing below runs unless this check passes. Otherwise AdsConfig keeps the values it
        // already held.
        if (task.isSuccessful()) {
            // Each remote config key is suffixed with the app's Firebase name and written
            // through the matching delegated property of AdsConfig.
            LocalStorage config;
            FirebaseRemoteConfig remoteConfig;

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            // If remoteConfig was never set, the first block throws and none of the later keys are
            // written.
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean oa = remoteConfig.getBoolean(new StringBuilder("isInterEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            // Each property is paired with its own index in LocalStorage.delegatedProperties, not
            // with the order of these blocks. For example, interEnabled uses 1 and bannerEnabled
            // uses 0. Any edit must keep each property matched to its index.
            config.interEnabled.setValue(config, LocalStorage.delegatedProperties[1], oa);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean ob = remoteConfig.getBoolean(new StringBuilder("isBannerEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.bannerEnabled.setValue(config, LocalStorage.delegatedProperties[0], ob);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean oc = remoteConfig.getBoolean(new StringBuilder("isNativeEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.nativeEnabled.setValue(config, LocalStorage.delegatedProperties[3], oc);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean od = remoteConfig.getBoolean(new StringBuilder("isRewardedEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.rewardedEnabled.setValue(config, LocalStorage.delegatedProperties[2], od);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean oe = remoteConfig.getBoolean(new StringBuilder("isInterOrNative_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.interOrNative.setValue(config, LocalStorage.delegatedProperties[4], oe);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean of2 = remoteConfig.getBoolean(new StringBuilder("isAdmobEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.admobEnabled.setValue(config, LocalStorage.delegatedProperties[5], of2);


            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String id = remoteConfig.getString(new StringBuilder("banner_id_").append(self.getString(R.string.app_name_for_firebase)).toString());
            // Throws NullPointerException if adsConfig is null, before the id is stored.
            Objects.requireNonNull(config);
            config.bannerId.setValue(config, LocalStorage.delegatedProperties[6], id);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String e = remoteConfig.getString(new StringBuilder("inter_id_").append(self.getString(R.string.app_name_for_firebase)).toString());
            Objects.requireNonNull(config);
            config.interId.setValue(config, LocalStorage.delegatedProperties[7], e);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String v = remoteConfig.getString(new StringBuilder("nativ_id_").append(self.getString(R.string.app_name_for_firebase)).toString());
            Objects.requireNonNull(config);
            config.nativeId.setValue(config, LocalStorage.delegatedProperties[8], v);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String c = remoteConfig.getString(new StringBuilder("rewarded_id_").append(self.getString(R.string.app_name_for_firebase)).toString());
            Objects.requireNonNull(config);
            config.rewardedId.setValue(config, LocalStorage.delegatedProperties[9], c);

            // The ad counter resets to 0 on every successful fetch, before the enabled check.
            self.adsConfig.setAdCounter(0);
            Log.d("!1111", "" + self.adsConfig.isAdsEnabled());
            // isAdsEnabled is read only after all the values above are written, so every write
            // must stay ahead of this check. loadAds runs only when it reports true.
            if (self.adsConfig.isAdsEnabled()) {
                self.loadInterstitial();
            }
        }
    }
}
