/*
 * Loads drawing items from local JSON and ad data from the repository, then republishes each
 * successful result on a shared flow for the UI. Each load runs as a collection in viewModelScope,
 * so it stops when the view model is cleared.
 */
package app.presenter

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DrawingItem
import app.model.Resource
import app.repository.DrawingRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewModel(val repo: DrawingRepository) : ViewModel() {
    private val _jsonFlow: MutableSharedFlow<ArrayList<DrawingItem>?> =
        MutableSharedFlow(replay = 0)
    val jsonFlow get() = _jsonFlow

    private val _admobFlow: MutableSharedFlow<Any?> = MutableSharedFlow(replay = 0)
    val admobFlow get() = _admobFlow

    private val _bannerFlow: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 0)
    val bannerFlow get() = _bannerFlow

    fun getLocalFromJson() {
        Log.d("appFromJSON", "Start")
        // Each call starts a new collection, so calling this twice delivers each result twice.
        repo.getDataFromLocalJson().onEach { item ->
            when (item) {
                is Resource.Success -> {
                    Log.d("appFromJSON", "Bu VIEWMODEL: ${item.data}")

                    _jsonFlow.emit(item.data)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * It is marked suspend, but it launches the collection and returns without waiting for any
     * result.
     */
    suspend fun getAdmobAppFromFb() {
        Log.d("appFromFB", "Start")
        repo.getAdmobFromFb().onEach { item ->
            delay(500)
            when (item) {
                is Resource.Success -> {
                    Log.d("appFromFB", "Success")
                    Log.d("appFromFB", "Bu VIEWMODEL: ${item.data}")

                    _admobFlow.emit(item.data)
                }
            }
        }.launchIn(viewModelScope)
    }


}
