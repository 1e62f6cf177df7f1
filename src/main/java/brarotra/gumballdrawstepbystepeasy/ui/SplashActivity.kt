/*
 * Shows a splash screen that sets Remote Config defaults, starts MobileAds and a Remote Config
 * fetch, then enables the start button after a delay. A click on the button either shows a loaded
 * interstitial, which hands control to SplashToMainCallback, or opens MainActivity and finishes.
 * The interstitialAd field is the state they share: loadInterstitial fills it asynchronously and
 * the click handler reads it, so an ad shows only if its load finished before the click.
 */
package brarotra.gumballdrawstepbystepeasy.ui

import app.ui.actions.RemoteConfigFetchListener
import app.ui.actions.SplashToMainCallback
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import brarotra.gumballdrawstepbystepeasy.R
import brarotra.gumballdrawstepbystepeasy.databinding.ActivitySplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.clicks.clicks
import storage.LocalStorage

class SplashActivity : AppCompatActivity() {

    lateinit var binding: ActivitySplashBinding
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Stays null until a load succeeds and is reset to null on failure; the click handler treats
     * null as having no ad.
     */
    var interstitialAd: InterstitialAd? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reads the unit id from LocalStorage at call time; the result arrives later on the callback,
     * so the field is not yet set when this returns.
     */
    fun loadInterstitial() {
        val request = AdRequest.Builder().build()
        InterstitialAd.load(this, localStorage.getInterId(), request,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                    Log.d("!1111", "interAdSuccess")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitialAd = null
                    Log.d("!1111", "interAdFailed")
                }
            })

    }

    val localStorage = LocalStorage()
    /**
     * Exposes the same LocalStorage instance as a Java field under a second name.
     */
    @JvmField val adsConfig = localStorage
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each key ends with the app_name_for_firebase string, so fetched keys must use the same
        // suffix to override them; these defaults apply until a fetch is activated.
        val defaultConfigMap: HashMap<String, Any> = hashMapOf(
            "nativ_id_${getString(R.string.app_name_for_firebase)}" to
                "ca-app-pub-3940256099942544/2247696110",
            "banner_id_${getString(R.string.app_name_for_firebase)}" to
                "ca-app-pub-3940256099942544/6300978111",
            "inter_id_${getString(R.string.app_name_for_firebase)}" to
                "ca-app-pub-3940256099942544/1033173712",
            "rewarded_id_${getString(R.string.app_name_for_firebase)}" to
                "ca-app-pub-3940256099942544/5224354917",
            "isInterEnabled_${getString(R.string.app_name_for_firebase)}" to true,
            "isBannerEnabled_${getString(R.string.app_name_for_firebase)}" to true,
            "isNativeEnabled_${getString(R.string.app_name_for_firebase)}" to true,
            "isRewardedEnabled_${getString(R.string.app_name_for_firebase)}" to true,
            "isInterOrNative_${getString(R.string.app_name_for_firebase)}" to true,
            "isAdmobEnabled_${getString(R.string.app_name_for_firebase)}" to false,
            )
        binding.imageView.clipToOutline = true
        MobileAds.initialize(this) {}
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetched values are reused from cache for up to 3600 seconds, one hour, before
        // fetchAndActivate contacts the server again.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(defaultConfigMap)
        lifecycleScope.launchWhenCreated {
            // The listener is tied to this activity's lifecycle. fetchAndActivate does not
            // suspend, so the delay below starts at once rather than after the fetch.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this@SplashActivity, RemoteConfigFetchListener(this@SplashActivity))
            // Waits 2800 ms when ads are enabled and 1000 ms otherwise, reading the flag before
            // the fetched values may be active.
            if (localStorage.isAdsEnabled()) {
                delay(2800)
            }else{
                delay(1000)
            }
            // Restores full opacity and makes the button clickable only after the wait.
            binding.startBtn.alpha = 1f
            binding.startBtn.text = getString(R.string.get_started)
            binding.startBtn.isClickable = true
        }
        // Clicks within 50 ms of each other emit only the last one, and collection stops with
        // lifecycleScope.
        binding.startBtn.clicks()
            .debounce(50)
            .onEach {
                // Both flags must be set before an ad is tried; otherwise navigation is direct.
                if (localStorage.isAdsEnabled() && localStorage.isInterEnabled()) {
                    if (interstitialAd != null) {
                        if (interstitialAd != null) {
                            // The callback is set before show so the ad's full-screen events reach
                            // SplashToMainCallback, since this branch does not start MainActivity
                            // itself.
                            interstitialAd?.fullScreenContentCallback = SplashToMainCallback(this@SplashActivity)
                            interstitialAd?.show(this@SplashActivity)
                        } else {
                            loadInterstitial()
                        }
                    } else {
                        // With no loaded ad, goes straight to MainActivity and finishes so that
                        // Back does not return to the splash.
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                        finish()
                    }
                } else {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            }
            .launchIn(lifecycleScope)



    }
}
