/*
 * Resolves four strings and lays them out as items inside ModalBottomSheetWithBanner: the message,
 * a 16 dp gap, then the two full-width buttons. Dismissing the sheet goes through onDismiss,
 * separate from the two button callbacks.
 */
package app.helpers2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import com.fenvilin.android.R
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * The log-back-in sheet: tells the player they were logged out; the primary
 * button logs in again, the secondary one reminds them later.
 */
@Composable
fun LogInPromptDialog(
    onLogInClicked: () -> Unit,
    onRemindMeLaterClicked: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val headerState = BottomSheetHeaderState(stringResource(R.string.login_logged_out_notification_title))
    val message = stringResource(R.string.login_logged_out_notification_message)
    val logIn = stringResource(R.string.log_in)
    val remindMeLater = stringResource(R.string.login_remind_me_later)
    // The header, onDismiss and modifier go to the sheet; the trailing block adds its rows in the
    // order written.
    ModalBottomSheetWithBanner(headerState, onDismiss, modifier) {
        item { Text(message) }
        item { Spacer(Modifier.height(16.dp)) }
        // Button callbacks are passed straight through; this composable doesn't close the sheet
        // itself after a click.
        item { AppButton(ButtonState(ButtonStyle.Primary, logIn), onLogInClicked, Modifier.fillMaxWidth()) }
        item { AppButton(ButtonState(ButtonStyle.Secondary, remindMeLater), onRemindMeLaterClicked, Modifier.fillMaxWidth()) }
    }
}
