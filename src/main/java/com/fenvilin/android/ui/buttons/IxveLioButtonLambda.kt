/*
 * Re-runs IxveLioButton with the captured onClick, passing changed with its lowest bit set through
 * j_2.M.
 */
package com.fenvilin.android.ui.buttons

import T.j_2
import androidx.compose.runtime.d_2

internal class IxveLioButtonLambda(
    private val onClick: () -> Unit,
    private val changed: Int
) : (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, changedFlags: Int) {
        IxveLioButtonKt.IxveLioButton(onClick, composer, j_2.M(changed or 1))
    }
}
