/*
 * Stores a menu item, a click callback and a modifier, and exposes them as a no-argument
 * composable that passes all three to FenviLinDropDownMenuItem.
 */
package com.fenvilin.android.ui.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import menumodel.NotificationMenuItem

internal class FenviLinDropDownMenuItemWrapper(
    private val item: NotificationMenuItem,
    private val onClick: (Any?) -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenviLinDropDownMenuItem(item, onClick, modifier)
    }
}
