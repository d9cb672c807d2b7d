package com.fenvilin.android.ui.menu

import Z.j
import androidx.compose.runtime.d_2
import l0.n_2
import menumodel.MenuState

/**
 * Calls ScorecardListDropDownMenu again with the captured arguments. changedFlags is ignored.
 */
internal class ScorecardListDropDownMenuWrapper(
    private val menuState: MenuState,
    private val onDismiss: () -> Unit,
    private val onItemClick: () -> Unit,
    private val modifier: n_2,
    private val changed: Int,
) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changedFlags: Int) {
        // `changed or 1` always sets the lowest bit before `j.N`. For example, 0 becomes 1.
        ScorecardListDropDownMenu(
            menuState,
            onDismiss,
            onItemClick,
            modifier,
            composer,
            j.N(changed or 1)
        )
    }
}
