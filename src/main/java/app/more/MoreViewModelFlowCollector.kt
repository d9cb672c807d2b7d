package app.more

import com.fenvilin.android.screens.more.MoreViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the More view model what it observes: mode 0 the data source's state, mode 1 the count of
 * unread help-center messages; either rebuilds the screen state.
 */
class MoreViewModelFlowCollector(private val viewModel: MoreViewModel, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> viewModel.moreData = value as MoreViewModel.MoreData
            else -> viewModel.unreadMessages = value as Int
        }
        viewModel.updateState()
    }
}
