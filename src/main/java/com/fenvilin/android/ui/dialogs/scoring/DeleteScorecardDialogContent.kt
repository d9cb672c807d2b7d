/*
 * Builds the body of a delete-scorecard dialog from a DeleteScorecardState: a title, up to three
 * optional mode buttons, each shown by its own state flag, one delete button per player and a
 * final cancel button. The composable keeps no state of its own. Every click goes straight to a
 * caller callback, and onDelete receives the player whose button was pressed. It has no layout
 * container of its own, so the parent decides how these elements are stacked.
 */
package com.fenvilin.android.ui.dialogs.scoring

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonConfig
import buttonstyle.DeleteCancelStyle
import buttonstyle.DeleteMenuAction
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalColors
import com.fenvilin.android.ui.buttons.ConfigButton
import dialogstate.DeleteScorecardState
import dialogstate.PlayerItem

@Composable
internal fun DeleteScorecardDialogContent(
    state: DeleteScorecardState,
    onHideFromStats: () -> Unit,
    onSwitchToScoring: () -> Unit,
    onSwitchToActivity: () -> Unit,
    onCancel: () -> Unit,
    onDelete: (PlayerItem) -> Unit,
) {
    Text(
        text = stringResource(state.titleResId),
        modifier = Modifier.fillMaxWidth(),
        color = LocalColors.current.text,
        style = MaterialTheme.typography.bodyMedium,
    )

    Spacer(Modifier.height(12.dp))

    // The three flags are checked independently, so any combination of the mode buttons can
    // appear, including none or all three.
    if (state.showHideFromStats) {
        HideFromStatsHistoryButton(onClick = onHideFromStats)
    }
    if (state.showSwitchToScoring) {
        SwitchToScoringModeButton(onClick = onSwitchToScoring)
    }
    if (state.showSwitchToActivity) {
        SwitchToActivityModeButton(onClick = onSwitchToActivity)
    }

    // Separates the optional mode buttons from the delete options
    val hasOptions = state.showHideFromStats || state.showSwitchToScoring || state.showSwitchToActivity
    // The 16dp spacer and the divider appear only when at least one mode button was drawn. With no
    // options, the title is followed by 12dp plus 20dp, a 32dp gap before the first player button.
    if (hasOptions) {
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(color = LocalColors.current.divider)
    }

    Spacer(Modifier.height(20.dp))

    // Each player's button and its trailing spacer are wrapped in their own Column so they stay
    // together. If the player list is empty, nothing is emitted here and cancel follows after 20dp
    // plus 8dp.
    state.players.forEachIndexed { index, basicPlayer ->
        Column {
            ConfigButton(
                config = ButtonConfig(
                    style = DeleteMenuAction,
                    title = stringResource(basicPlayer.nameResId),
                    iconResId = basicPlayer.iconRes,
                ),
                onClick = { onDelete(basicPlayer) },
                modifier = Modifier.fillMaxWidth(),
            )

            // The 4dp gap goes only between buttons. For example, three players give gaps after
            // indices 0 and 1 but none after index 2, so the last button is followed only by the
            // 8dp spacer before cancel.
            if (index != state.players.lastIndex) {
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }

    // This 8dp spacer is added whether or not any players exist, keeping cancel visually apart
    // from the delete list.
    Spacer(Modifier.height(8.dp))

    ConfigButton(
        config = ButtonConfig(
            style = DeleteCancelStyle,
            title = stringResource(R.string.all_cancel),
        ),
        onClick = onCancel,
        modifier = Modifier.fillMaxWidth(),
    )
}
