/*
 * Builds the matchup history header as a lazy-list item: a caption-styled label followed by a
 * tooltip trigger, in a full-width row inset 12dp horizontally. The tooltip gets two composable
 * lambdas from sibling files, the description text and a title that reuses this label's
 * player_matchup_history string.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.tooltips.MatchupHistoryTooltip
import designsystem.captionStyle

@Composable
internal fun LazyItemScope.ViewPlayerScreenLambda7() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.player_matchup_history),
            color = LocalAppColors.current.secondaryText,
            style = MaterialTheme.typography.captionStyle()
        )
        Spacer(modifier = Modifier.width(4.dp))
        // ViewPlayerScreenLambda5 and 6 take no LazyItemScope receiver, so they can be called from
        // inside these plain lambdas; the description goes first, the title second.
        MatchupHistoryTooltip({ ViewPlayerScreenLambda5() }, { ViewPlayerScreenLambda6() })
    }
}
