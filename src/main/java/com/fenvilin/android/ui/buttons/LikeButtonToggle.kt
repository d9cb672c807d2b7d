package com.fenvilin.android.ui.buttons

import ui.buttons.LikeButtonState as LikeButtonUiState

internal class LikeButtonToggle(
    private val onChange: (isLiked: Boolean) -> Unit,
    private val state: LikeButtonUiState,
) : () -> Unit {
    override fun invoke() {
        // Reports the opposite of state.isLiked as captured when this instance was built.
        onChange(!state.isLiked)
    }
}
