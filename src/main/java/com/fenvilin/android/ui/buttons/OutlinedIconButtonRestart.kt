/*
 * Restarts OutlinedIconButton with every saved argument and defaultFlags, in constructor order. It
 * ignores the changedFlags given to invoke.
 */
package com.fenvilin.android.ui.buttons

import Z.j

import androidx.compose.runtime.d_2

import l0.n_2

import model.OutlinedIconButtonUiState

import s0.v_2

internal class OutlinedIconButtonRestart(
    private val modifier: n_2,
    private val state: OutlinedIconButtonUiState,
    private val onClick: () -> Unit,
    private val padding: Float,
    private val enabledColor: Long,
    private val disabledColor: Long,
    private val borderColor: Long,
    private val containerColor: v_2?,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changedFlags: Int) {
        // Worked value: a saved changed of 0 becomes 0 or 1 = 1 before j.N, while 7 already has
        // that bit and stays 7.
        OutlinedIconButton(
            modifier,
            state,
            onClick,
            padding,
            enabledColor,
            disabledColor,
            borderColor,
            containerColor,
            composer,
            j.N(changed or 1),
            defaultFlags,
        )
    }
}
