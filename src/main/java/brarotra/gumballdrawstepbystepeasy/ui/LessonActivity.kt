/*
 * Runs a drawing lesson one step at a time. The drawing id from the intent's "id" extra is
 * observed through PreviewViewModel, and LessonObserverContinuation receives each drawing. The
 * previous, next and restart buttons go to action objects that also get the binding, and they work
 * on the shared stepIndex, items and isFavourite fields. Leaving goes through
 * showInterstitialOrFinish, which shows a loaded interstitial with LessonFinishCallback or
 * finishes at once.
 */
package brarotra.gumballdrawstepbystepeasy.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.model.DrawingItem
import app.presenter.PreviewViewModel
import app.ui.actions.LessonFavoriteToggle
import app.ui.actions.LessonFinishCallback
import app.ui.actions.LessonFinishHandler
import app.ui.actions.LessonInterstitialLoadCallback
import app.ui.actions.LessonMenuContinuation
import app.ui.actions.LessonNextStep
import app.ui.actions.LessonObserverContinuation
import app.ui.actions.LessonPreviousStep
import app.ui.actions.LessonRestart
import app.ui.clicks.clicks
import brarotra.gumballdrawstepbystepeasy.app.App
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityLessonBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import storage.LocalStorage

class LessonActivity : AppCompatActivity() {

    lateinit var binding: ActivityLessonBinding
    @JvmField val state = LocalStorage()
    /**
     * Null means no ad is ready; showInterstitialOrFinish then finishes without one.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * The position in items of the step being shown, starting at the first.
     */
    @JvmField var stepIndex = 0
    /** The step images of the lesson. */
    @JvmField val items = ArrayList<String>()
    /** The drawing's favourite flag on this screen. */
    @JvmField var isFavourite = false
    /**
     * Kept as a Lazy and read through value; the view model is made on first access, which happens
     * in onCreate.
     */
    @JvmField val viewModel: Lazy<PreviewViewModel> = lazy { ViewModelProvider(this, App.ViewModelFactory())[PreviewViewModel::class.java] }

    companion object {
        /** Finishes the lesson through the loaded interstitial, or at once without one. */
        @JvmStatic
        fun showInterstitialOrFinish(activity: LessonActivity) {
            val ad = activity.interstitialAd
            if (ad == null) {
                activity.finish()
                return
            }
            // The callback is set before show, so the dismissal of this ad reaches
            // LessonFinishCallback.
            ad.fullScreenContentCallback = LessonFinishCallback(activity)
            ad.show(activity)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLessonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Here only the AdMob switch is checked, not the interstitial switch.
        if (state.isAdsEnabled()) {
            InterstitialAd.load(this, state.getInterId(), AdRequest.Builder().build(), LessonInterstitialLoadCallback(this))
        }
        // The subscription starts at once on the main dispatcher, before observeDataById at the
        // end of onCreate.
        viewModel.value.dataFlow.onEach(LessonObserverContinuation(this, null) as suspend (DrawingItem?) -> Unit).launchIn(lifecycleScope)
        binding.previoseBtn.clicks().onEach(LessonPreviousStep(this, binding, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.nextBtn.clicks().onEach(LessonNextStep(this, binding, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.restartBtn.clicks().onEach(LessonRestart(this, binding, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.goHomeBtn.clicks().onEach(LessonFinishHandler(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.btBookmark.clicks().onEach(LessonFavoriteToggle(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.moreBtn.clicks().onEach(LessonMenuContinuation(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        // A missing "id" extra becomes an empty id.
        viewModel.value.observeDataById(intent.getStringExtra("id").orEmpty())
    }
}
