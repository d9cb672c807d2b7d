/*
 * Adapts a menu item's click into a no-argument function that hands the item's action to onClick.
 */
package com.fenvilin.android.ui.menu

import menumodel.NotificationMenuItem

internal class FenviLinDropDownMenuItemClick(
    private val onClick: (Any?) -> Unit,
    private val item: NotificationMenuItem,
) :
    Function0<Unit> {
    override fun invoke() {
        onClick(item.action)
    }
}
