package app.ui.actions;

import android.util.Log;

import ads.AdsConfig;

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
public final class RemoteConfigFetchListener implements OnCompleteListener {

    public final SplashActivity splashActivity;

    public RemoteConfigFetchListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity self = splashActivity;
        // Nothing below runs unless this check passes. Otherwise AdsConfig keeps the values it
        // already held.
        if (task.m()) {
            // Each remote config key is suffixed with the app's Firebase name and written
            // through the matching delegated property of AdsConfig.
            AdsConfig config;
            FirebaseRemoteConfig remoteConfig;

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            // If remoteConfig was never set, the first block throws and none of the later keys are
            // written.
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean oa = remoteConfig.getBoolean(android.support.v4.media.c_2.a("isInterEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            // Each property is paired with its own index in AdsConfig.delegatedProperties, not
            // with the order of these blocks. For example, interEnabled uses 1 and bannerEnabled
            // uses 0. Any edit must keep each property matched to its index.
            config.interEnabled.setValue(config, AdsConfig.delegatedProperties[1], oa);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean ob = remoteConfig.getBoolean(android.support.v4.media.c_2.a("isBannerEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.bannerEnabled.setValue(config, AdsConfig.delegatedProperties[0], ob);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean oc = remoteConfig.getBoolean(android.support.v4.media.c_2.a("isNativeEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.nativeEnabled.setValue(config, AdsConfig.delegatedProperties[3], oc);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean od = remoteConfig.getBoolean(android.support.v4.media.c_2.a("isRewardedEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.rewardedEnabled.setValue(config, AdsConfig.delegatedProperties[2], od);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean oe = remoteConfig.getBoolean(android.support.v4.media.c_2.a("isInterOrNative_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.interOrNative.setValue(config, AdsConfig.delegatedProperties[4], oe);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            boolean of2 = remoteConfig.getBoolean(android.support.v4.media.c_2.a("isAdmobEnabled_").append(self.getString(R.string.app_name_for_firebase)).toString());
            config.admobEnabled.setValue(config, AdsConfig.delegatedProperties[5], of2);


            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String id = remoteConfig.getString(android.support.v4.media.c_2.a("banner_id_").append(self.getString(R.string.app_name_for_firebase)).toString());
            // Throws NullPointerException if adsConfig is null, before the id is stored.
            Objects.requireNonNull(config);
            config.bannerId.setValue(config, AdsConfig.delegatedProperties[6], id);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String e = remoteConfig.getString(android.support.v4.media.c_2.a("inter_id_").append(self.getString(R.string.app_name_for_firebase)).toString());
            Objects.requireNonNull(config);
            config.interId.setValue(config, AdsConfig.delegatedProperties[7], e);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String v = remoteConfig.getString(android.support.v4.media.c_2.a("nativ_id_").append(self.getString(R.string.app_name_for_firebase)).toString());
            Objects.requireNonNull(config);
            config.nativeId.setValue(config, AdsConfig.delegatedProperties[8], v);

            config = self.adsConfig;
            remoteConfig = self.remoteConfig;
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                throw null;
            }
            String c = remoteConfig.getString(android.support.v4.media.c_2.a("rewarded_id_").append(self.getString(R.string.app_name_for_firebase)).toString());
            Objects.requireNonNull(config);
            config.rewardedId.setValue(config, AdsConfig.delegatedProperties[9], c);

            // The ad counter resets to 0 on every successful fetch, before the enabled check.
            self.adsConfig.setAdCounter(0);
            Log.d("!1111", "" + self.adsConfig.isAdsEnabled());
            // isAdsEnabled is read only after all the values above are written, so every write
            // must stay ahead of this check. loadAds runs only when it reports true.
            if (self.adsConfig.isAdsEnabled()) {
                self.loadAds();
            }
        }
    }
}
