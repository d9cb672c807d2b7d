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
 * Asks to count the round's steps: Next goes on to the permission request. onShown runs once when
 * the dialog first shows.
 */
@Composable
fun StepCountingPromptDialog(
    state: StepCountingPromptDialogState,
    onDismissed: () -> Unit,
    onNextClicked: () -> Unit,
    modifier: Modifier?,
    onShown: () -> Unit,
) {
    LaunchedEffect(Unit) { onShown() }
    FenviLinDialog(onDismiss = onDismissed, modifier = modifier ?: Modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val colors = LocalThemeColors.current
            Text(stringResource(R.string.step_counting_prompt_title), style = MaterialTheme.typography.titleMedium, color = colors.text)
            Text(stringResource(R.string.step_counting_prompt_message), color = colors.text)
            AppButton(ButtonState(ButtonStyle.Primary, stringResource(R.string.all_next)), onNextClicked, Modifier.fillMaxWidth())
        }
    }
}
