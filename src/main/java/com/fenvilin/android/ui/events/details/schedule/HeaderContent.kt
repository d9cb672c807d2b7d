/*
 * Builds a schedule item's header in a flow row: the title in the primary text colour, then the
 * subtitle in the secondary colour when one exists.
 */
package com.fenvilin.android.ui.events.details.schedule

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import appstyle.titleStyle
import com.fenvilin.android.theme.ThemeLocals
import schedule.ScheduleDayItem

internal class HeaderContent(
    private val item: ScheduleDayItem,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // Running inside the scope is needed because align with a vertical alignment is only
        // reachable through the row scope receiver.
        with(scope) {
            Text(
                text = item.title,
                modifier = Modifier.align(
                    alignment = Alignment.CenterVertically,
                ),
                color = ThemeLocals.current.primaryText(),
                style = J0_2.a.current.titleStyle(),
            )
            // A null subtitle skips the second text entirely. Both texts are centred vertically so
            // they line up when they share a row.
            item.subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    modifier = Modifier.align(
                        alignment = Alignment.CenterVertically,
                    ),
                    color = ThemeLocals.current.secondaryText(),
                    style = J0_2.a.current.k,
                )
            }
        }
    }

}
