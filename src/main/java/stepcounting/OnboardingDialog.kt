package stepcounting

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import app.ui.dialogs.StepCountingPromptDialogState
import com.regasoftware.fenvilin.R

/**
 * Asks to count the steps of rounds: Next goes on to the permission request, the other button
 * (which stops the asking when the state says so) dismisses. [onShown] runs once it shows.
 */
@Composable
fun OnboardingDialog(
    stepCountingPromptDialogState: StepCountingPromptDialogState,
    onDismiss: () -> Unit,
    onNextClicked: () -> Unit,
    onShown: () -> Unit,
) {
    LaunchedEffect(Unit) { onShown() }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.round_step_counting_title)) },
        text = { Text(stringResource(R.string.round_step_counting_body)) },
        confirmButton = { TextButton(onClick = onNextClicked) { Text(stringResource(R.string.all_next)) } },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(if (stepCountingPromptDialogState.showStopAsking) R.string.round_step_counting_stop_asking else R.string.all_not_now))
            }
        },
    )
}
