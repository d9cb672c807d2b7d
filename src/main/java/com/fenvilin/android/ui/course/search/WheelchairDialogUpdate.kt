/*
 * Recompose callback for WheelchairAccessibilityDialog. It passes the updated flags and the
 * composer first, then the captured nullable modifier and onClose, in the order that function
 * takes them.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.d_2
import composition.ChangedFlagsKt
import uilayout.UiModifier

internal class WheelchairDialogUpdate(
    val `$changed`: Int,
    val modifier: UiModifier?,
    val onClose: () -> Unit
) : (d_2, Int) -> Unit {
    override fun invoke(composer: d_2, changed: Int) {
        WheelchairAccessibilityDialog(
            ChangedFlagsKt.updateChangedFlags(`$changed` or 1),
            composer,
            modifier,
            onClose
        )
    }
}
