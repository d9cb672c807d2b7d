/*
 * Draws the create-player screen wholly from CreatePlayerScreenState and sends every edit, click,
 * back press and dialog answer to the caller's lambdas; the form is a centered lazy column, with
 * the yes/no and okay dialogs composed beside it whenever the state holds them.
 */
package createprofile

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.YesNoDialogState
import app.ui.compose8.CreatePlayerContentLambda
import app.ui.compose8.CreatePlayerItemLambda
import app.ui.compose8.CreatePlayerScreenState
import com.fenvilin.android.R
import com.fenvilin.android.ui.dialogs.generic.OkayDialog
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog

/**
 * The create-player form: the player's image, the title and prompt, the name field and the create
 * button, which the state enables only for a name that is not blank; the state's dialogs over it.
 */
@Composable
fun CreateProfileContent(
    state: CreatePlayerScreenState,
    onPlayerNameUpdated: (String) -> Unit,
    onSaveClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onYesNoDialogClicked: (String, YesNoDialogState.Selection) -> Unit,
    onYesNoDialogDismissed: (String) -> Unit,
    onOkayDialogDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // System back goes to onBackClicked instead of closing the screen directly.
    BackHandler(onBack = onBackClicked)
    // Each dialog shows only while its state is non-null, so dismissing it must clear that state
    // on the caller's side.
    state.yesNoDialogState?.let { YesNoDialog(it, onYesNoDialogClicked, onYesNoDialogDismissed) }
    state.okayDialogState?.let { OkayDialog(it, onOkayDialogDismissed) }
    LazyColumn(modifier.fillMaxSize().padding(horizontal = 12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The first item gets an empty lambda and the state, the last the state and onSaveClicked;
        // each result then runs in the item scope.
        item { CreatePlayerContentLambda({}, state)(this) }
        item { CreatePlayerItemLambda.titleItem(this) }
        item { CreatePlayerItemLambda.subtitleItem(this) }
        item {
            // The field shows state.playerName, so typing changes it only once onPlayerNameUpdated
            // updates the state.
            OutlinedTextField(
                value = state.playerName,
                onValueChange = onPlayerNameUpdated,
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.player_name_label)) },
                singleLine = true,
            )
        }
        item { CreatePlayerContentLambda(state, onSaveClicked)(this) }
    }
}
