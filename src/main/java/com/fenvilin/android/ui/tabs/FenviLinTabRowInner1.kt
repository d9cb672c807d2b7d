/*
 * Draws the selection indicator under the tab at the captured index, when the tab row supplies a
 * position for it.
 */
package com.fenvilin.android.ui.tabs

import androidx.compose.material3.TabPosition
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class FenviLinTabRowInner1(
    private val index: Int
): Lambda<Unit>(3), (List<TabPosition>, Composer, Int) -> Unit {
    override fun invoke(tabPositions: List<TabPosition>, composer: Composer, flags: Int) {
        // An index at or past tabPositions.size draws no indicator, for example index 3 with three
        // positions.
        if (index < tabPositions.size) {
            val currentTabPosition = tabPositions[index]
            // The indicator is inset 24dp on each side, so on a 120dp tab it spans the middle
            // 72dp.
            val peripheryPadding = 24f
            val indicator: @Composable () -> Unit = {
                TabRowDefaults.SecondaryIndicator(
                    TabRowDefaults.run { Modifier.tabIndicatorOffset(currentTabPosition) }.padding(horizontal = peripheryPadding.dp)
                )
            }
            // The composable lambda is invoked directly with this composer and flags 0.
            @Suppress("UNCHECKED_CAST")
            (indicator as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
