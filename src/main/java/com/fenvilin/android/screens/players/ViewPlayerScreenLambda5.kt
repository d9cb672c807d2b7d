/*
 * Renders the matchup history description with FenvilinText in bodyMedium and the secondary text
 * color; ViewPlayerScreenLambda7 passes it as the first content lambda to MatchupHistoryTooltip.
 */
package com.fenvilin.android.screens.players

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.text.FenvilinText

@Composable
internal fun ViewPlayerScreenLambda5() {
    FenvilinText(
        text = stringResource(R.string.player_matchup_history_info_description),
        color = LocalAppColors.current.secondaryText,
        style = MaterialTheme.typography.bodyMedium
    )
}
