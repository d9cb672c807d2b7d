/*
 * Draws a schedule item's description in the secondary text colour, followed by fixed spacing, as
 * content for an animated visibility block.
 */
package com.fenvilin.android.ui.events.details.schedule

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.J0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals
import schedule.ScheduleDayItem

internal class DescriptionContent(
    private val item: ScheduleDayItem,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column {
            Text(
                text = item.description,
                color = ThemeLocals.current.secondaryText(),
                style = J0_2.a.current.k,
            )
            // The 12 dp spacer sits inside the column, so it appears and disappears with the
            // description instead of leaving a gap when hidden.
            Spacer(Modifier.height(12.dp))
        }
    }
}
