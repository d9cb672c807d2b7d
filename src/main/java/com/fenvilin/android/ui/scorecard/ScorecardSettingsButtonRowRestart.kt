/*
 * Composable restart lambda that calls ScorecardSettingsButtonRow again with the captured menu
 * item, click callback and modifier.
 */
package com.fenvilin.android.ui.scorecard

import scorecardstate.MenuItemWithIcon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ScorecardSettingsButtonRowRestart(
    private val settings: MenuItemWithIcon,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        ScorecardSettingsButtonRow(
            settings, onClick, modifier
        )
    }
}
