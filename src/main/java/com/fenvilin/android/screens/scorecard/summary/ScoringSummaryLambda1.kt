/*
 * Supplies the body of a lazy-list item: a full-width row with a 16dp icon and a label, both
 * tinted with the theme's subtle content colour, then a 4dp vertical gap. Colours come from
 * ThemeLocals.current, so the item recolours when that local changes; the icon and string come
 * from app resources.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals

// List item: icon and label for the scorecard detail toggle, followed by a small gap.
internal val ScoringSummaryLambda1: @Composable LazyItemScope.() -> Unit = {
    val appColors = ThemeLocals.current

    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative, so accessibility services
        // announce only the label next to it.
        Icon(
            painterResource(id = R.drawable.ic_universal_no),
            null,
            Modifier.size(16.dp),
            tint = appColors.subtleContent()
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Uses the same tint as the icon, and the Row's vertical centring lines it up with the
        // 16dp icon.
        Text(
            stringResource(id = R.string.scorecard_stats_toggle_scorecard_detail),
            color = appColors.subtleContent(),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
}
