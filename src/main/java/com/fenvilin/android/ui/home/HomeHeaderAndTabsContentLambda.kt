/*
 * Calls HomeHeaderAndTabs again with every value it captured: state, grid state, padding, the
 * three callbacks and the modifier. This lets a composer re-run that whole header-and-tabs section
 * as a function of composer and flags.
 */
package com.fenvilin.android.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fenvilin.android.screens.home.HomeScreenState

internal class HomeHeaderAndTabsContentLambda(
    private final val state: HomeScreenState,
    private final val gridState: LazyStaggeredGridState,
    private final val contentPadding: PaddingValues,
    private final val onTabSelected: Function1<HomeScreenState.ViewState.ViewType, Unit>,
    private final val onSearch: Function0<Unit>,
    private final val onProfileClick: Function0<Unit>,
    private final val modifier: Modifier,
    private final val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed on are the captured changed value with bit 0 set, run through
        // updateChangedFlags. For example, a captured 6 becomes 7 before that call.
        HomeYouViewKt.HomeHeaderAndTabs(
            state,
            gridState,
            contentPadding,
            onTabSelected,
            onSearch,
            onProfileClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
