/*
 * Restarts FollowButton from saved arguments. It ignores the changedFlags given to invoke and
 * passes j.N(changed or 1) with defaultFlags; for example, a saved changed of 6 becomes 7.
 */
package com.fenvilin.android.ui.buttons

import Z.j

import androidx.compose.runtime.d_2

import l0.n_2

import model.FollowButtonUiState

internal class FollowButtonRestart(
    private val state: FollowButtonUiState,
    private val modifier: n_2,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changedFlags: Int) {
        FollowButton(
            state,
            modifier,
            onClick,
            composer,
            j.N(changed or 1),
            defaultFlags,
        )
    }
}
