/*
 * Restarts LocationButton from saved values, passing j.N(changed or 1) in place of the
 * changedFlags it receives.
 */
package com.fenvilin.android.ui.buttons

import Z.j

import androidx.compose.runtime.d_2

import l0.n_2

internal class LocationButtonRestart(
    private val changed: Int,
    private val modifier: n_2,
    private val onClick: () -> Unit,
) : Function2<d_2, Int, Unit> {

    override fun invoke(composer: d_2, changedFlags: Int) {
        // The flags come first and the composer second, the reverse of the other restart lambdas.
        LocationButton(
            j.N(changed or 1),
            composer,
            modifier,
            onClick
        )
    }
}
