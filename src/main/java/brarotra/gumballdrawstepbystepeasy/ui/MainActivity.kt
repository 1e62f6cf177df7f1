/*
 * Runs the main screen with three lists: every drawing, the popular ones and the other apps. The
 * view model's flows fill them, and items mirrors the latest drawing list. A tapped drawing can be
 * opened through an interstitial: setPendingItem records which drawing it is, and showAd shows the
 * ad with OpenPreviewCallback, or calls that callback at once when no ad is loaded. Each shown ad
 * is replaced by a new load. The Firestore apps fetch runs in a coroutine, followed by the banner
 * step.
 */
package brarotra.gumballdrawstepbystepeasy.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.model.AdmobApp
import app.model.DrawingItem
import app.presenter.BannerContinuation
import app.presenter.MainViewModel
import app.ui.actions.MainDialogContinuation
import app.ui.actions.MainItemClickHandler
import app.ui.actions.MainItemOpenHandler
import app.ui.actions.MainListUpdater
import app.ui.actions.MainMenuContinuation
import app.ui.actions.MainNativeAdBinder
import app.ui.actions.MainResetContinuation
import app.ui.actions.MarketLinkHandler
import app.ui.actions.OpenPreviewCallback
import app.ui.adapters.AdAdapter
import app.ui.adapters.PopularTodayAdapter
import app.ui.adapters.StepsWithAddAdapter
import app.ui.clicks.clicks
import brarotra.gumballdrawstepbystepeasy.app.App
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import storage.LocalStorage

class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding
    /**
     * Cleared and refilled on each jsonFlow emission; a null list leaves it empty.
     */
    @JvmField val items = ArrayList<DrawingItem>()
    @JvmField val adsConfig = LocalStorage()
    val adapter = StepsWithAddAdapter()
    val popularAdapter = PopularTodayAdapter()
    val adAdapter = AdAdapter()
    val viewModel: MainViewModel by lazy { ViewModelProvider(this, App.ViewModelFactory())[MainViewModel::class.java] }
    /**
     * Set when a load completes, and cleared in showAd before that ad is shown.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * The drawing that showAd opens: an empty id and position 0 until setPendingItem sets them.
     */
    private var pendingId = ""
    private var pendingPosition = 0

    companion object {
        /** Remembers the drawing that the interstitial about to show leads to. */
        @JvmStatic
        fun setPendingItem(activity: MainActivity, id: String, position: Int) {
            activity.pendingId = id
            activity.pendingPosition = position
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rcMain.adapter = adapter
        binding.popularRc.adapter = popularAdapter
        binding.rcAd.adapter = adAdapter
        // Taps on the main list and on the popular list go to different handlers.
        adapter.onStepSelected = MainItemClickHandler(this) as (String, Boolean, Int) -> Unit
        popularAdapter.onStepSelected = MainItemOpenHandler(this) as (String, Boolean, Int) -> Unit
        adAdapter.onAdClick = MarketLinkHandler(this) as (String) -> Unit
        // Each launchIn subscribes at once on the main dispatcher, so the collectors exist before
        // the loads below start.
        initObservers()
        initListeners()
        if (adsConfig.canShowAd()) {
            loadInterstitial()
        }
        viewModel.getLocalFromJson()
        // Cancelled with the activity; BannerContinuation is invoked with this coroutine's scope
        // once getAdmobAppFromFb returns.
        lifecycleScope.launch {
            viewModel.getAdmobAppFromFb()
            BannerContinuation(viewModel)(this)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initObservers() {
        // The first onEach refreshes items and the popular list, so MainListUpdater then sees the
        // new list.
        viewModel.jsonFlow
            .onEach { items.clear(); items.addAll(it.orEmpty()); popularAdapter.submitList(it) }
            .onEach(MainListUpdater(this, null) as suspend (ArrayList<DrawingItem>?) -> Unit)
            .launchIn(lifecycleScope)
        // The unchecked cast hands the emitted list to the adapter as it is.
        viewModel.admobFlow.onEach { adAdapter.submitList(it as List<AdmobApp>?) }.launchIn(lifecycleScope)
        viewModel.bannerFlow.onEach(MainNativeAdBinder(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initListeners() {
        binding.ratingUsBtn.clicks().onEach(MainDialogContinuation(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.moreBtn.clicks().onEach(MainMenuContinuation(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.showNextLessonButton.clicks().onEach(MainResetContinuation(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
    }

    private fun loadInterstitial() {
        // Only onAdLoaded is overridden, so a failed load leaves interstitialAd as it was.
        InterstitialAd.load(this, adsConfig.getInterId(), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                this@MainActivity.interstitialAd = interstitialAd
            }
        })
    }

    /** Shows the interstitial, then opens the pending drawing; with none loaded, opens it at once. */
    fun showAd() {
        // Built first so both paths open the same pending drawing.
        val callback = OpenPreviewCallback(this, pendingId, pendingPosition)
        val ad = interstitialAd
        if (ad == null) {
            // With no ad loaded, calling the dismissal callback directly opens the drawing without
            // an ad.
            callback.onAdDismissedFullScreenContent()
            return
        }
        // Cleared before show, so a second call cannot show the same ad again.
        interstitialAd = null
        ad.fullScreenContentCallback = callback
        ad.show(this)
        // The next ad starts loading while this one is shown.
        loadInterstitial()
    }
}
