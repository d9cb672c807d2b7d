/*
 * Renders a scorecard list item's celebration rows from ScorecardCelebrationFooterState, holding
 * only an expanded flag as local state. That flag decides whether all celebrations or just the
 * first are drawn, and the chevron is the only thing that changes it.
 */
package app.scorecard.labels

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.labelRegular
import com.regasoftware.fenvilin.R

/**
 * The celebrations under a scorecard list item, one tinted row each. Collapsed, only the first
 * shows; the chevron row (when [ScorecardCelebrationFooterState.showExpandButton]) toggles the rest.
 */
@Composable
fun CelebrationFooter(state: ScorecardCelebrationFooterState, modifier: Modifier = Modifier) {
    // Keyed on state, so when a different (unequal) state arrives the flag resets to
    // defaultIsExpanded and the user's last toggle is lost.
    var expanded by remember(state) { mutableStateOf(state.defaultIsExpanded) }
    // Collapsed, three celebrations draw one row; an empty list draws no rows, since take(1) of an
    // empty list is empty.
    val shown = if (expanded) state.celebrationStates else state.celebrationStates.take(1)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.backgroundComponent, RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
    ) {
        // Each row's background comes from its own celebration's theme tint, so rows can differ in
        // colour.
        shown.forEach { celebration ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(celebration.theme.getTintColor())
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified leaves the icon drawable's own colours untouched.
                Icon(painterResource(celebration.iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = Color.Unspecified)
                Spacer(Modifier.width(8.dp))
                Text(celebration.message, style = MaterialTheme.typography.labelRegular, color = LocalThemeColors.current.text_default)
            }
        }
        // Whether the chevron appears depends only on showExpandButton, not on how many
        // celebrations there are.
        if (state.showExpandButton) {
            // clickable comes before padding and size, so the tap target is the 16dp icon plus 4dp
            // on each side, 24dp square; the icon is turned 180 degrees while expanded.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { expanded = !expanded }
                    .padding(4.dp)
                    .size(16.dp)
                    .rotate(if (expanded) 180f else 0f),
                tint = LocalThemeColors.current.text_placeholder
            )
        }
    }
}
