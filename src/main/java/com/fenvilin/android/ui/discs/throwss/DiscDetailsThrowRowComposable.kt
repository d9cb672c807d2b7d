/*
 * Captures a throw-row state, a modifier and an Int callback so DiscDetailsThrowRow can be passed
 * around as a composable lambda.
 */
package com.fenvilin.android.ui.discs.throwss

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import throwmodel.DiscDetailsThrowRowState

class DiscDetailsThrowRowComposable(
    private val valueHolder: DiscDetailsThrowRowState,
    private val modifier: Modifier,
    private val onValueChange: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiscDetailsThrowRow(valueHolder, modifier, onValueChange)
    }
}
