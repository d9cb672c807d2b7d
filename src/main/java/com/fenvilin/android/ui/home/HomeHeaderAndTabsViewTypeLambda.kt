/*
 * Handles a tab choice on the home grid. It compares the chosen view type with the one in the
 * current state and may start a scroll on the given coroutine scope. It then always forwards the
 * choice.
 */
package com.fenvilin.android.ui.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import com.fenvilin.android.screens.home.HomeScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeHeaderAndTabsViewTypeLambda(
    private val state: HomeScreenState,
    private val scope: CoroutineScope,
    private val onViewTypeChanged: Function1<HomeScreenState.ViewState.ViewType, Unit>,
    private val gridState: LazyStaggeredGridState
) : Function1<HomeScreenState.ViewState.ViewType, Unit> {
    override fun invoke(viewType: HomeScreenState.ViewState.ViewType) {
        // Selecting the tab that is already shown scrolls the grid back to the top
        if (viewType == state.viewState.viewType) {
            scope.launch {
                // Index 0 with offset 0 brings the first item flush to the top.
                gridState.animateScrollToItem(0, 0)
            }
        }
        // This runs on every selection, including a repeat of the current tab, and does not wait
        // for the launched scroll to finish.
        onViewTypeChanged.invoke(viewType)
    }
}
