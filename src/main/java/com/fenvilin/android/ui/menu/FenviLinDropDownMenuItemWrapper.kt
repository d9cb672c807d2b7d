package com.fenvilin.android.ui.menu

import Z.j
import androidx.compose.runtime.d_2
import l0.n_2
import menumodel.NotificationMenuItem

internal class FenviLinDropDownMenuItemWrapper(
    private val item: NotificationMenuItem,
    private val onClick: (Any?) -> Unit,
    private val modifier: n_2,
    private val changed: Int,
) :
    Function2<d_2, Int, Unit> {
    /**
     * Sets the lowest bit of changed before `j.N`. For example, 4 becomes 5. changedFlags is
     * ignored.
     */
    override fun invoke(composer: d_2, changedFlags: Int) {
        FenviLinDropDownMenuItem(item, onClick, modifier, composer, j.N(changed or 1))
    }
}
