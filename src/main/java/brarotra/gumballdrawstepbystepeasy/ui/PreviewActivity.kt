/*
 * Shows one drawing before its lesson starts. The intent's "id" extra is kept in lessonId and
 * observed through PreviewViewModel, and PreviewInfoObserver receives each drawing. The start,
 * home, bookmark and more buttons go to their own continuation objects. An interstitial is loaded
 * only when canShowAd allows it, with PreviewAdCallback getting the result. Back shows that ad
 * with PreviewCloseCallback when ads are still allowed and one is held, and otherwise finishes.
 */
package brarotra.gumballdrawstepbystepeasy.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.model.DrawingItem
import app.presenter.PreviewViewModel
import app.ui.actions.PreviewAdCallback
import app.ui.actions.PreviewBackContinuation
import app.ui.actions.PreviewCloseCallback
import app.ui.actions.PreviewFavouriteContinuation
import app.ui.actions.PreviewInfoObserver
import app.ui.actions.PreviewLessonContinuation
import app.ui.actions.PreviewMenuOpener
import app.ui.clicks.clicks
import brarotra.gumballdrawstepbystepeasy.app.App
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityPreviewBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import storage.LocalStorage

class PreviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityPreviewBinding
    @JvmField val state = LocalStorage()
    /**
     * Null until an ad is held; onBackPressed then finishes without one.
     */
    @JvmField var interstitialAd: InterstitialAd? = null
    /** The drawing's favourite flag on this screen. */
    @JvmField var isFavourite = false
    @JvmField val viewModelLazy: Lazy<PreviewViewModel> = lazy { ViewModelProvider(this, App.ViewModelFactory())[PreviewViewModel::class.java] }
    /**
     * Null when the intent has no "id" extra; onCreate passes an empty id in that case.
     */
    @JvmField var lessonId: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lessonId = intent.getStringExtra("id")
        if (state.canShowAd()) {
            InterstitialAd.load(this, state.getInterId(), AdRequest.Builder().build(), PreviewAdCallback(this))
        }
        // Subscribed at once on the main dispatcher, before observeDataById at the end of
        // onCreate.
        viewModelLazy.value.dataFlow.onEach(PreviewInfoObserver(this, null) as suspend (DrawingItem?) -> Unit).launchIn(lifecycleScope)
        binding.startLessonButton.clicks().onEach(PreviewLessonContinuation(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.goHomeBtn.clicks().onEach(PreviewBackContinuation(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.btBookmark.clicks().onEach(PreviewFavouriteContinuation(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        binding.moreBtn.clicks().onEach(PreviewMenuOpener(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        viewModelLazy.value.observeDataById(lessonId.orEmpty())
    }

    /** As the back button: through the interstitial when one may show, else at once. */
    override fun onBackPressed() {
        val ad = interstitialAd
        // canShowAd is read again at press time, so switching ads off after the load skips the
        // held ad.
        if (state.canShowAd() && ad != null) {
            // The callback is set before show, so the ad's dismissal reaches PreviewCloseCallback.
            ad.fullScreenContentCallback = PreviewCloseCallback(this)
            ad.show(this)
        } else {
            finish()
        }
    }
}
