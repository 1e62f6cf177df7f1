/*
 * Forwards successful bookmark results from a repository flow into the bookmark view model's flow.
 */
package app.presenter

import android.util.Log
import app.model.DrawingItem
import app.model.Resource
import kotlinx.coroutines.flow.FlowCollector

class BookmarkItemsCollector(private val viewModel: BookmarkActivityViewModel) :
    FlowCollector<Resource<ArrayList<DrawingItem>?>> {
    override suspend fun emit(item: Resource<ArrayList<DrawingItem>?>) {
        // Loading and error resources are ignored, so this collector passes on nothing for them.
        if (item is Resource.Success) {
            Log.d("TTTT", "Bu VIEWMODEL: ${item.data}")
            viewModel.bookmarkFlow.emit(item.data)
        }
    }
}
