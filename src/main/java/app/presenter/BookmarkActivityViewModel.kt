/*
 * Loads the bookmarked drawings for the bookmark screen. getBookmarkedItems starts a coroutine in
 * viewModelScope that collects the repository's bookmark flow into a BookmarkItemsCollector, which
 * is given this view model.
 */
package app.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DrawingItem
import app.repository.DrawingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class BookmarkActivityViewModel(val repository: DrawingRepository) : ViewModel() {
    /** No replay: collect it before calling getBookmarkedItems. */
    val bookmarkFlow: MutableSharedFlow<ArrayList<DrawingItem>?> = MutableSharedFlow()

    fun getBookmarkedItems() {
        viewModelScope.launch {
            // viewModelScope is cancelled when the view model is cleared, which also stops this
            // collection.
            repository.getBookmarkedItems().collect(BookmarkItemsCollector(this@BookmarkActivityViewModel))
        }
    }
}
