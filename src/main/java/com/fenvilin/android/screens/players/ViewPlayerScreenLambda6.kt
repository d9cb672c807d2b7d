/*
 * Renders the player_matchup_history heading in the design system's title style and secondary text
 * color; ViewPlayerScreenLambda7 passes it as the second content lambda to MatchupHistoryTooltip.
 */
package com.fenvilin.android.screens.players

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import designsystem.titleStyle

@Composable
internal fun ViewPlayerScreenLambda6() {
    Text(
        text = stringResource(R.string.player_matchup_history),
        color = LocalAppColors.current.secondaryText,
        style = MaterialTheme.typography.titleStyle()
    )
}
