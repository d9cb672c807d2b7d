/*
 * Shows a dialog for finding a player and confirming them, driven by a per-dialog view model.
 * FindFriendDialog builds that view model through a Hilt entry point, forwards its one-shot events
 * to the caller and draws FindFriendScreen from its LiveData state. FindFriendScreen chooses one
 * of three layouts by the runtime type of that state: a free-text search, a four-character code
 * entry or a player confirmation card. Text the user types stays in local Compose state and only
 * reaches the view model when a button is pressed, while loader and error flags come back from the
 * view model in the next state.
 */
package com.fenvilin.android.ui.dialogs.players

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.asActivity
import dagger.hilt.android.EntryPointAccessors
import di.ViewModelFactoryProvider
import app.ui.compose5.DismissibleDialog
import friends.CardmateCodeRequired
import friends.Confirm
import friends.FindFriendDialogState
import friends.Search
import ui.textfield.FenviLinOutlinedTextField
import java.util.UUID
import kotlinx.coroutines.flow.receiveAsFlow
import findfriend.FindFriendDialogData
import com.fenvilin.android.ui.player.PlayerAvatar
import app.ui.state.PlayerIdentity
import com.fenvilin.android.ui.player.VerticalPlayerDetails
import app.ui.state.VerticalPlayerDetailsState
import ui.textfield.FenviLinOutlinedTextFieldState
import app.theme2.LocalThemeColors
import app.theme2.white
import app.theme2.text
import app.theme2.secondaryText

@Composable
fun FindFriendDialog(
    args: FindFriendDialogData,
    onDismiss: () -> Unit,
    onFindClicked: (String) -> Unit = {},
    onCardmateCodeEntered: (String) -> Unit = {}
) {
    // Unique key so every dialog instance gets its own view model
    val key = remember { UUID.randomUUID().toString() }
    // The entry point is looked up on the activity, so the composition's context must resolve to
    // an activity through asActivity.
    val context = LocalContext.current.asActivity()
    // The assisted factory lets the dialog arguments go straight into the view model's
    // construction.
    val assistedFactory = EntryPointAccessors.fromActivity(context, ViewModelFactoryProvider::class.java)
        .findFriendViewModelFactory()
    // The factory lambda runs only when no view model is stored yet under this key, so
    // recompositions reuse the same instance while a new dialog instance gets a fresh one.
    val vm: FindFriendDialogViewModel = viewModel(key = key) { assistedFactory.create(args) }

    // Events come from a channel read as a flow, so each event is handled once. A Message goes to
    // onCardmateCodeEntered, and PlayerAdded closes the dialog before passing the player id to
    // onFindClicked.
    ObserveAsEvents(vm.events.channel.receiveAsFlow()) { event ->
        when (event) {
            is FindFriendEvent.Message -> onCardmateCodeEntered(event.message)
            is FindFriendEvent.PlayerAdded -> {
                onDismiss()
                onFindClicked(event.playerId)
            }
        }
    }

    // observeAsState yields null until the LiveData holds a value, and the let below draws nothing
    // in that case.
    val state by vm.uiState.observeAsState()

    state?.let {
        FindFriendScreen(
            it,
            {
                // The view model state is reset before the caller's dismiss handler runs.
                vm.refreshState()
                onDismiss()
            },
            { query -> vm.onFindPlayerClicked(query) },
            { vm.onCardmateCodeEntered(it) },
            { vm.onCodeChanged() },
            { vm.onConfirmPlayerClicked() }
        )
    }
}

@Composable
fun FindFriendScreen(
    state: FindFriendDialogState,
    onDismiss: () -> Unit,
    onFindClicked: (String) -> Unit,
    onCardmateCodeEntered: (String) -> Unit,
    onCodeChanged: () -> Unit,
    onAddClicked: () -> Unit
) {
    DismissibleDialog(
        onDismiss = onDismiss
    ) {
        // The layout is picked by the state's type. Each branch gets the callbacks it needs, and a
        // closing action is always wired in as the last one.
        when (state) {
            is Search -> SearchView(
                state,
                onFindClicked,
                onDismiss
            )
            is Confirm -> {
                ConfirmPlayerContent(
                    state,
                    onAddClicked,
                    onDismiss
                )
            }
            is CardmateCodeRequired -> FindFriendContent(
                state = state,
                onFindClicked = onCardmateCodeEntered,
                onCodeChanged = onCodeChanged,
                onAddClicked = { onDismiss() }
            )
        }
    }
}

@Composable
fun SearchView(
    state: Search,
    onFindClicked: (String) -> Unit,
    onCodeChanged: () -> Unit
){
    // The query survives recomposition but not recreation of the activity, because it uses
    // remember rather than rememberSaveable.
    var query by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // The Unit key makes this run once, when SearchView enters composition, so the text field
    // takes focus as soon as the search layout appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Column {
        Text(
            text = stringResource(2131887254),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(2131886452),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.height(12.dp))
        // The clear button shows only once something is typed. The error text comes from the view
        // model state, not from local checks.
        FenviLinOutlinedTextField(
            state = FenviLinOutlinedTextFieldState(
                value = query,
                label = stringResource(2131887256),
                error = state.error,
                showClearButton = query.isNotEmpty()
            ),
            onValueChange = { query = it },
            modifier = Modifier.focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None)
        )
        Spacer(Modifier.height(12.dp))
        // The button is enabled only when no search is loading and the query has a non-whitespace
        // character, so "  " keeps it disabled. The same showLoader flag drives the spinner.
        AppButton(
            ButtonState(
                ButtonStyle.Primary,
                stringResource(2131887252),
                startIconRes = 2131231259,
                startIconTint = LocalThemeColors.current.white,
                isEnabled = !state.showLoader && !query.isBlank(),
                showLoader = state.showLoader
            ),
            onClick = { onFindClicked(query) },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(8.dp))
        // The secondary button calls the third parameter, which FindFriendScreen fills with its
        // dismiss action.
        AppButton(
            ButtonState(ButtonStyle.Secondary, stringResource(2131886206)),
            onClick = onCodeChanged,
            modifier = Modifier.fillMaxWidth()
        )
    }
}


/**
 * Stacks the vertical player details above a centred title and description. Used by the code-entry
 * layout.
 */
@Composable
fun PlayerHeader(
    verticalPlayerDetailsState: VerticalPlayerDetailsState,
    title: String,
    description: String
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalPlayerDetails(
            verticalPlayerDetailsState
        )
        Spacer(Modifier.height(36.dp))
        Text(
            text = title,
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = description,
            color = LocalThemeColors.current.secondaryText,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun FindFriendContent(
    state: CardmateCodeRequired,
    onFindClicked: (String) -> Unit,
    onCodeChanged: () -> Unit,
    onAddClicked: () -> Unit
) {
    // The code lives only in this composable, so it starts empty again whenever this layout
    // re-enters composition.
    var text by remember { mutableStateOf("") }
    val showError = state.showError
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PlayerHeader(state.verticalPlayerDetailsState, state.title, state.description)

        Spacer(Modifier.height(24.dp))
        val label = stringResource(2131888171)
        val errMsg = if (showError) stringResource(2131888172) else null
        // Character counter for the four-digit code
        val helper = "${text.length}/4"

        // Every edit is cut to four characters before it is stored, and then the view model is
        // notified. Pasting "123456" stores "1234" and the counter reads "4/4".
        FenviLinOutlinedTextField(
            state = FenviLinOutlinedTextFieldState(
                value = text,
                label = label,
                error = errMsg,
                bottomEndLabel = helper
            ),
            onValueChange = {
                text = it.take(4)
                onCodeChanged()
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        Spacer(Modifier.height(12.dp))
        // The button is enabled only with exactly four characters, no loader and no error showing.
        // "123" keeps it disabled, and so does "1234" while showError is true, until a new state
        // arrives.
        AppButton(
            ButtonState(
                ButtonStyle.Primary,
                stringResource(2131886223),
                startIconRes = 2131231052,
                startIconTint = LocalThemeColors.current.white,
                isEnabled = !state.showLoader && text.length == 4 && !showError,
                showLoader = state.showLoader
            ),
            onClick = {
                onFindClicked(text)
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(8.dp))
        // The secondary button here runs onAddClicked, which FindFriendScreen sets to dismiss the
        // dialog.
        AppButton(
            ButtonState(ButtonStyle.Secondary, stringResource(2131886206)),
            onClick = onAddClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun ConfirmPlayerContent(
    state: Confirm,
    onAddClicked: () -> Unit,
    onCodeChanged: () -> Unit
) {
    // Shows the found player's details with a primary button that sends the confirm action to the
    // view model and a secondary button wired to dismiss.
    Column {
        // Identity, name, username and pdga number are taken straight from the Confirm state.
        PlayerDetails(state.imageState, state.name, state.username, state.pdgaNumber)

        Spacer(Modifier.height(12.dp))
        AppButton(
            ButtonState(
                ButtonStyle.Primary,
                stringResource(2131886189),
                startIconRes = 2131231315,
                startIconTint = LocalThemeColors.current.white
            ),
            onClick = {
                onAddClicked()
            },
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(8.dp))
        AppButton(
            ButtonState(ButtonStyle.Secondary, stringResource(2131886206)),
            onClick = onCodeChanged,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Lays out a title above a row with the avatar on the left and the name, username and optional
 * pdga line on the right.
 */
@Composable
fun PlayerDetails(playerId: PlayerIdentity, name: String, username: String, pdga: Int) {
    Column {

        Text(
            text = stringResource(2131888234),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With only the avatar inside, the negative spacedBy spacing has nothing to overlap,
            // so it has no visible effect.
            Column(
                verticalArrangement = Arrangement.spacedBy((-8).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PlayerAvatar(playerId, 100)
            }
            Spacer(Modifier.width(24.dp))
            Column {
                Text(
                    text = name,
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.titleLarge
                )
                Text(
                    text = stringResource(2131887889) + ": " + username,
                    color = LocalThemeColors.current.secondaryText,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The pdga line shows only for a positive number, so 0 or a negative value hides
                // it.
                if (pdga > 0) {
                    Text(
                        text = stringResource(2131888782) + ": " + pdga,
                        color = LocalThemeColors.current.secondaryText,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
