/*
 * Composable tab indicator for the quick-filter row that takes the list of tab positions. It reads
 * the selected index from the row state and draws a 4 dp bar in the theme's primary color under
 * that tab.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals

class EventSearchQuickFilterRowIndicator(
    private val rowState: EventSearchQuickFilterRowState
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // selectedIndex must lie within tabPositions, or the lookup below throws.
        val selectedIndex = rowState.selectedIndex
        // With three tabs and selectedIndex 1, the bar takes the offset and width of the second
        // tab.
        val modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
        TabRowDefaults.Indicator(
            modifier = modifier,
            height = 4.dp,
            color = ThemeLocals.appColors.current.primaryColor()
        )
    }
}
