/*
 * Lays out the full-stats scoring dialog as a column: a player row with a tappable tinted icon,
 * the hole throw log, the current prompt section, then confirm and undo buttons. The prompt
 * section comes from state.sectionState. It cross-fades whenever that value changes, and
 * SectionContentRenderer draws it with all the per-section callbacks. Nothing is stored here;
 * every action goes out through the callbacks, and both the icon and the confirm button call
 * onConfirm.
 */
package app.scoring.dialogs

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scoring.player.PlayerRow
import app.scoring.throwlog.HoleThrowLog
import app.theme2.LocalThemeColors
import app.ui.buttons.ActionButton
import ui.buttons.ButtonState
import app.ui.buttons.SecondaryButtonStyle
import ui.buttons.SubmitButtonStyle
import com.regasoftware.fenvilin.R

@Composable
public fun FullStatsContent(
    state: FullStatsScoringDialogState,
    onConfirm: () -> Unit,
    onSelectPlayer: (FullStatsScoringDialogState, PromptState) -> Unit,
    onHoleClick: (PromptState, Boolean) -> Unit,
    onScoreChanged: (PromptState, Int, Int, Boolean) -> Unit,
    onStrokeChanged: (PromptState, Int, Int, Boolean) -> Unit,
    onNextHole: (PromptState, Int, Int, Boolean) -> Unit,
    onTeamChanged: (PromptState, Int, Boolean) -> Unit,
    onStart: () -> Unit
) {
    // This is read once, so the AnimatedContent target and the button check below use the same
    // value.
    val promptState = state.sectionState
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With weight(1f), the player row takes all the width left after the 16 dp icon.
            PlayerRow(state = state.playerRowState, modifier = Modifier.weight(1f))
            // The painter is looked up by a raw numeric resource id and tinted with the theme's
            // icon colour.
            Image(
                painter = painterResource(id = 2131231332),
                contentDescription = "",
                modifier = Modifier.size(16.dp).clickable { onConfirm() },
                alignment = Alignment.CenterEnd,
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(LocalThemeColors.current.iconColor)
            )
        }
        Spacer(Modifier.height(8.dp))
        HoleThrowLog(state.holeThrowLogState)
        Spacer(Modifier.height(8.dp))
        // AnimatedContent compares targets by equality, so a new but equal data-class prompt does
        // not fade. During a fade, currentState may be the outgoing prompt, while state is always
        // the latest dialog state.
        AnimatedContent(
            targetState = promptState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "full-stats-content"
        ) { currentState ->
            SectionContentRenderer(
                state = state,
                sectionState = currentState,
                onHoleClick = onHoleClick,
                onScoreChanged = onScoreChanged,
                onStrokeChanged = onStrokeChanged,
                onNextHole = onNextHole,
                onTeamChanged = onTeamChanged,
                onStart = onStart
            )
        }
        // Neither the confirm button nor the undo button is drawn while the prompt is an ace
        // confirmation.
        if (promptState !is AceConfirmationState) {
            Spacer(Modifier.height(8.dp))
            val primaryButtonState = ButtonState(type = SubmitButtonStyle.PRIMARY, text = stringResource(R.string.scoring__dialog__confirm__button))
            // Confirm calls the same onConfirm as a tap on the icon above.
            ActionButton(primaryButtonState, onConfirm, Modifier.fillMaxWidth())
            if (state.showUndoButton) {
                Spacer(Modifier.height(4.dp))
                val secondaryButtonState = ButtonState(type = SecondaryButtonStyle, text = stringResource(R.string.scoring__dialog__undo))
                // Undo reuses onSelectPlayer and passes it the whole dialog state and its current
                // section.
                ActionButton(secondaryButtonState, { onSelectPlayer(state, state.sectionState) }, Modifier.fillMaxWidth())
            }
        }
    }
}
