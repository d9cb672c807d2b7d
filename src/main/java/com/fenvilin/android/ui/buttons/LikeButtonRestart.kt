/*
 * Restarts LikeButton with the saved state, size and onChange. It ignores the incoming
 * changedFlags and passes j.N of the saved changed with its lowest bit set.
 */
package com.fenvilin.android.ui.buttons

import Z.j

import androidx.compose.runtime.d_2

import model.LikeButtonUiState

internal class LikeButtonRestart(
    private val state: LikeButtonUiState,
    private val size: Float,
    private val onChange: (isLiked: Boolean) -> Unit,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changedFlags: Int) {
        LikeButton(
            state,
            size,
            onChange,
            composer,
            j.N(changed or 1),
        )
    }
}
