/*
 * Draws the position row of the scoring stats screen. On the left are an icon, the animated "from
 * → to" text and a second icon. On the right, only when details are shown, is a tappable label
 * that calls onShowPlayers. The outer row animates its size, so the label appearing or
 * disappearing resizes the row smoothly.
 */
package com.fenvilin.android.ui.scoring.content.stats

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import apptheme.actionLabel
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import scoringstate.ScoringStatsState

@Composable
internal fun LazyItemScope.ScoringStatsPositionItem(
    state: ScoringStatsState,
    onShowPlayers: () -> Unit,
) {
    // When showDetails flips and the right-hand label comes or goes, the row's size change is
    // animated over 1000 ms instead of jumping.
    Row(
        modifier = Modifier
            .animateContentSize(animationSpec = tween(durationMillis = 1000)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight 1f, this group takes only the width left after the details label is
        // measured, so the label keeps its full size and a long position text is squeezed first.
        Row(
            modifier = Modifier.weight(1f),
        ) {
            Icon(
                modifier = Modifier.size(14.dp),
                painter = painterResource(R.drawable.ic_teepad_horizontal),
                contentDescription = null,
                tint = LocalAppColors.current.primaryIcon,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The target is one combined string, so a change to either from or to animates the
            // whole text. For example, from "A" and to "B" give "A → B", and changing to to "C"
            // animates to "A → C".
            AnimatedContent(
                targetState = "${state.from} → ${state.to}",
                label = "position-names-anim",
            ) { text ->
                ScoringStatsTextContent(text)
            }
            Spacer(modifier = Modifier.width(2.dp))
            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.ic_basket),
                contentDescription = null,
                tint = LocalAppColors.current.primaryIcon,
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The label is left out of composition entirely when showDetails is false, so the left
        // group then takes the whole row width.
        if (state.showDetails) {
            // The click area covers both the icon and the text, and every tap calls onShowPlayers.
            Row(
                modifier = Modifier.clickable { onShowPlayers() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The tint is Color.Unspecified, so this icon keeps the drawable's own colors
                // instead of the theme's icon color.
                Icon(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_smart_layouts),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
                Spacer(modifier = Modifier.width(2.dp))
                Text(
                    text = stringResource(R.string.tee_target_change_label),
                    color = LocalAppColors.current.accent,
                    style = MaterialTheme.typography.actionLabel,
                )
            }
        }
    }
}
