/*
 * Looks up one drawing item by id through the repository and publishes successful results on a
 * shared flow, collected in viewModelScope.
 */
package app.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DrawingItem
import app.model.Resource
import app.repository.DrawingRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PreviewViewModel(@JvmField val repository: DrawingRepository) : ViewModel() {
    private val _dataFlow: MutableSharedFlow<DrawingItem?> =
        MutableSharedFlow<DrawingItem?>()
    val dataFlow: MutableSharedFlow<DrawingItem?> get() = _dataFlow

    /**
     * pos is passed on as the id. Each call adds another collection, and items emitted with no
     * active subscriber are dropped.
     */
    fun observeDataById(pos: String) {
        repository.getDataById(pos).onEach {
            when (it) {
                is Resource.Success -> {
                    _dataFlow.emit(it.data)
                }
            }
        }.launchIn(viewModelScope)
    }

}
