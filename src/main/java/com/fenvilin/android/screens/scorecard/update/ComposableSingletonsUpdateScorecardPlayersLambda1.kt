/*
 * Draws an AppBar whose text comes from q0_2.R given a fixed integer, unless the masked param
 * check with composer.D() sends control to composer.P() instead.
 */
package com.fenvilin.android.screens.scorecard.update

import androidx.compose.runtime.d_2
import com.fenvilin.android.ui.app_bar.AppBar
import f6.q0_2

internal object ComposableSingletonsUpdateScorecardPlayersLambda1 : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, param: Int) {
        if (param and 0b1011 == 0b0010 && composer.D()) {
            composer.P()
        } else {
            AppBar(0, composer, q0_2.R(2131822469, composer))
        }
    }
}
