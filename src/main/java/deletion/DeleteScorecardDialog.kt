/*
 * A stateless dialog: the state picks the message and which buttons appear, and each button
 * reports to its own callback, leaving the action and the closing to the caller.
 */
package deletion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scoring.dialogs.DeleteScorecardDialogState
import app.scoring.dialogs.DialogOption
import app.theme2.LocalThemeColors
import app.theme2.text
import com.fenvilin.android.ui.dialogs.base.FenviLinDialog
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * Asks how a round goes: its text, the optional hide-from-stats and scoring-mode buttons that the
 * state's flags turn on, one button for each deletion option the state lists, and Cancel.
 */
@Composable
fun DeleteScorecardDialog(
    state: DeleteScorecardDialogState,
    onDismissed: () -> Unit,
    onHideFromStatsClicked: () -> Unit,
    onEnableStrokeModeClicked: () -> Unit,
    onEnableParModeClicked: () -> Unit,
    onDeleteAllDataClicked: (DialogOption) -> Unit,
) {
    FenviLinDialog(onDismiss = onDismissed) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The message comes from the state's string resource, in the theme's text color.
            Text(stringResource(state.textRes), color = LocalThemeColors.current.text)
            if (state.showHideFromStatsHistoryButton) {
                DialogButton(ButtonStyle.Secondary, stringResource(R.string.scorecard_hide_from_stats_history), onHideFromStatsClicked)
            }
            // The activity-round button calls onEnableStrokeModeClicked and the scoring-round
            // button onEnableParModeClicked.
            if (state.showSwitchToActivityRoundButton) {
                DialogButton(ButtonStyle.Secondary, stringResource(R.string.scorecard_switch_to_activity_round), onEnableStrokeModeClicked)
            }
            if (state.showSwitchToScoringRoundButton) {
                DialogButton(ButtonStyle.Secondary, stringResource(R.string.scorecard_switch_to_scoring_round), onEnableParModeClicked)
            }
            // Options appear in buttonTypes order, each with its own title and icon; the chosen
            // option is passed back, so one callback serves them all.
            state.buttonTypes.forEach { option ->
                AppButton(
                    ButtonState(ButtonStyle.OutlinedPrimary, stringResource(option.titleResId), option.iconResId),
                    { onDeleteAllDataClicked(option) },
                    Modifier.fillMaxWidth(),
                )
            }
            // Cancel uses onDismissed, the same callback handed to FenviLinDialog's onDismiss.
            DialogButton(ButtonStyle.Text, stringResource(R.string.all_cancel), onDismissed)
        }
    }
}

/**
 * A full-width button without an icon, for the fixed buttons.
 */
@Composable
private fun DialogButton(style: ButtonStyle, text: String, onClick: () -> Unit) =
    AppButton(ButtonState(style, text), onClick, Modifier.fillMaxWidth())
