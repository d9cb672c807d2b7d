/*
 * Calls NewFeatureSwitchRow again with the captured switch state, both callbacks, the modifier and
 * the adjusted change flags.
 */
package com.fenvilin.android.ui.misc

import androidx.compose.runtime.d_2
import features.NewFeatureSwitchState
import recompose.updateChangedFlags
import ui.UiModifier

internal class NewFeatureSwitchRowUpdate(
    val featureFlag: NewFeatureSwitchState,
    val onCheckedChange: Function1<Boolean, Unit>,
    val onClick: () -> Unit,
    val modifier: UiModifier,
    val changed: Int,
): Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, p1: Int) {
        // The lowest bit is set before conversion, for example 0 becomes 1. The captured field is
        // shadowed, so only the adjusted value reaches the row.
        val changed = updateChangedFlags(changed or 1)
        NewFeatureSwitchRow(
            featureFlag,
            onCheckedChange,
            onClick,
            modifier,
            composer,
            changed
        )
    }
}
