/*
 * Emits one Unit on the view model's banner flow when invoked.
 */
package app.presenter

import kotlinx.coroutines.CoroutineScope

class BannerContinuation(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) = scope.run {
        viewModel.bannerFlow.emit(Unit)
    }
}
