/*
 * Click handler that reports the opposite of state.isLiked to onChange, read when the click
 * happens.
 */
package com.fenvilin.android.ui.buttons

import ui.buttons.LikeButtonState

internal class LikeButtonToggle(
    private val onChange: (isLiked: Boolean) -> Unit,
    private val state: LikeButtonState,
) : () -> Unit {
    override fun invoke() {
        onChange(!state.isLiked)
    }
}
