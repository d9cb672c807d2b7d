package stepcounting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.text
import app.ui.dialogs.StepCountingPromptDialogState
import com.fenvilin.android.ui.dialogs.base.FenviLinDialog
import com.regasoftware.fenvilin.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * Asks to count the round's steps: Next goes on to the permission request, the other button (which
 * stops the asking when the state says so) dismisses. onShown runs once when the dialog first shows.
 */
@Composable
fun StepCountingPromptDialog(
    stepCountingPromptDialogState: StepCountingPromptDialogState,
    onDismiss: () -> Unit,
    onNextClicked: () -> Unit,
    modifier: Modifier? = null,
    onShown: () -> Unit,
) {
    LaunchedEffect(Unit) { onShown() }
    FenviLinDialog(onDismiss = onDismiss, modifier = modifier ?: Modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val colors = LocalThemeColors.current
            Text(stringResource(R.string.step_counting_prompt_title), style = MaterialTheme.typography.titleMedium, color = colors.text)
            Text(stringResource(R.string.step_counting_prompt_message), color = colors.text)
            AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_next)), onNextClicked, Modifier.fillMaxWidth())
            val dismissText = if (stepCountingPromptDialogState.showStopAsking) R.string.round_step_counting_stop_asking else R.string.all_not_now
            AppButton(ButtonState(ButtonStyle.Text, stringResource(dismissText)), onDismiss, Modifier.fillMaxWidth())
        }
    }
}
