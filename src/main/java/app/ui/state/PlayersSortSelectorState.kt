package app.ui.state

import com.fenvilin.android.ui.player.PlayersSortSelectorState.Sort

data class PlayersSortSelectorState(
    val sort: Sort,
    val isReversed: Boolean
)
