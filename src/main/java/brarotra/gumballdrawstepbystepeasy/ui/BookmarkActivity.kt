/*
 * Shows the bookmarked drawings in a list. Choosing a row goes to OpenPreviewAction, and the more
 * button goes to BookmarkPopupContinuation. An interstitial is loaded only when LocalStorage
 * allows one. The view model's bookmarkFlow is collected before getBookmarkedItems is called, so
 * the first list reaches BookmarkListObserver. Back leaves through CloseBookmarkCallback, as a
 * dismissed ad would.
 */
package brarotra.gumballdrawstepbystepeasy.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.model.DrawingItem
import app.presenter.BookmarkActivityViewModel
import app.ui.actions.BookmarkActivityCallback
import app.ui.actions.BookmarkListObserver
import app.ui.actions.BookmarkPopupContinuation
import app.ui.actions.CloseBookmarkCallback
import app.ui.actions.OpenPreviewAction
import app.ui.adapters.StepsAdapter
import app.ui.clicks.clicks
import brarotra.gumballdrawstepbystepeasy.app.App
import brarotra.gumballdrawstepbystepeasy.databinding.ActivityBookmarkBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import storage.LocalStorage

class BookmarkActivity : AppCompatActivity() {

    lateinit var binding: ActivityBookmarkBinding
    val adapter = StepsAdapter()
    private val state = LocalStorage()
    private val viewModel by lazy { ViewModelProvider(this, App.ViewModelFactory())[BookmarkActivityViewModel::class.java] }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rcBookmark.adapter = adapter
        // The cast makes the action the adapter's three-argument callback; an object that is not a
        // Function3 throws ClassCastException here.
        adapter.onStepSelected = OpenPreviewAction(this) as (String, Boolean, Int) -> Unit
        // canShowAd needs both the AdMob switch and the interstitial switch on;
        // BookmarkActivityCallback receives the load result.
        if (state.canShowAd()) {
            InterstitialAd.load(this, state.getInterId(), AdRequest.Builder().build(), BookmarkActivityCallback(this))
        }
        // lifecycleScope uses Dispatchers.Main.immediate, so this collector subscribes at once,
        // before getBookmarkedItems below can emit into the non-replaying flow.
        viewModel.bookmarkFlow.onEach(BookmarkListObserver(this, null) as suspend (ArrayList<DrawingItem>?) -> Unit).launchIn(lifecycleScope)
        binding.moreBtn.clicks().onEach(BookmarkPopupContinuation(this, null) as suspend (Unit) -> Unit).launchIn(lifecycleScope)
        // This comes after the collector above, so the list it emits is not dropped.
        viewModel.getBookmarkedItems()
    }

    /** No interstitial is kept on this screen, so back closes it as a dismissed ad would. */
    override fun onBackPressed() {
        CloseBookmarkCallback(this).onAdDismissedFullScreenContent()
    }
}
