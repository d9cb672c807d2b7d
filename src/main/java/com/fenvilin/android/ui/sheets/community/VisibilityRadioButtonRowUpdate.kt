/*
 * Replays one VisibilityRadioButtonRow call using the option, selection, click handler, modifier
 * and changed value captured at construction. When invoked, it uses the composer it receives and
 * passes changed with bit 0 set, after j.N.
 */
package com.fenvilin.android.ui.sheets.community

import Z.j
import com.fenvilin.android.ui.scorecard.personalize.ShareWithCommunityToggleState.ToggleSelection
import l0.n_2

internal class VisibilityRadioButtonRowUpdate(
    private val option: ToggleSelection,
    private val selected: ToggleSelection,
    private val onClick: () -> Unit,
    private val modifier: n_2?,
    private val changed: Int
): (androidx.compose.runtime.d_2, Int) -> Unit {
    override fun invoke(composedInstance: androidx.compose.runtime.d_2, flags: Int) {
        // Setting bit 0 forces the restarted call to recompose.
        val otherChanged = j.N(changed or 1)

        // Only the composer and changed differ from the captured call, so the replayed row gets
        // the same option, selection and handler.
        VisibilityRadioButtonRow(
            option = option,
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            composer = composedInstance,
            changed = otherChanged
        )
    }
}
