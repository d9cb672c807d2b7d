/*
 * Shows a modal bottom sheet about mapping a round, with actions that depend on the user's account
 * and location state. The public entry gets its view model from an assisted factory reached
 * through a Hilt entry point, observes the view model's LiveData state, and sends it lifecycle
 * events, permission results and dialog choices. The stateless view builds the sheet from that
 * state: a title, instruction rows, an image and a block of buttons chosen by hasAccount and
 * showEnableButton. Dismissal from the sheet, a button or the dismissTrigger flag goes through one
 * callback that tells the view model first and then the caller.
 */
package com.fenvilin.android.ui.sheets.mapping

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import badges.HeaderBadge
import androidx.compose.material3.ModalBottomSheet
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.fenvilin.android.R
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.LocationPermissions
import app.ui.util.findActivity
import composables.OnLifecycleEvent
import dagger.hilt.android.EntryPointAccessors
import di.ViewModelFactoryProvider
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.solravel.SolraVelBottomSheetState
import app.solravel.SolraVelBottomSheetViewState
import app.theme2.LocalThemeColors
import app.theme2.paragraph
import java.util.UUID
import app.theme2.text
import app.theme2.primary500

// Hides the sheet before handing the dismissal on.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DismissButton(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    // SheetState.hide() suspends while the sheet animates closed, so it runs in the caller's
    // scope, and onDismiss is called only once hide returns. If that coroutine is cancelled first,
    // onDismiss is not reached.
    AppButton(
        state = ButtonState(ButtonStyle.Text, text = stringResource(R.string.all_not_now)),
        onClick = {
            scope.launch {
                sheetState.hide()
                onDismiss()
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The full-width primary button shown only to users without an account.
 */
@Composable
private fun CreateAccountButton(
    onClick: () -> Unit
) {
    AppButton(
        state = ButtonState(ButtonStyle.Primary, text = stringResource(R.string.create_account)),
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * Picks the buttons. With an account and showEnableButton true, it shows turn-on, learn-more and
 * not-now. With an account and showEnableButton false, it shows OK and learn-more. Without an
 * account, it shows create-account and log-in, and showEnableButton is ignored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MapMyRoundContent(
    viewState: SolraVelBottomSheetViewState,
    onEnableClicked: () -> Unit,
    onDismiss: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onCreateAccountClicked: () -> Unit,
    onLogInClicked: () -> Unit,
) {
    val hasAccount = viewState.hasAccount
    val showEnableButton = viewState.showEnableButton

    Column {
        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            Spacer(modifier = Modifier.height(8.dp))
            if (hasAccount) {
                if (showEnableButton) {
                    AppButton(
                        state = ButtonState(
                            ButtonStyle.Primary,
                            text = stringResource(R.string.map_my_round_turn_on)
                        ),
                        onClick = onEnableClicked,
                        modifier = Modifier.fillMaxWidth(),
                    )
                } else {
                    // OK calls onDismiss directly, with no sheetState.hide() first, unlike
                    // DismissButton.
                    AppButton(
                        state = ButtonState(ButtonStyle.Tertiary, text = stringResource(R.string.all_ok)),
                        onClick = onDismiss,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                FaqButton(
                    onClick = onLearnMoreClicked
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Not-now appears only next to the turn-on button, so the OK case has a single
                // dismiss path.
                if (showEnableButton) {
                    DismissButton(
                        scope = scope,
                        sheetState = sheetState,
                        onDismiss = onDismiss
                    )
                }
            } else {
                CreateAccountButton(
                    onClick = onCreateAccountClicked,
                )
                Spacer(modifier = Modifier.height(8.dp))
                SecondaryButton(
                    onClick = onLogInClicked
                )
            }
        }
    }
}

/**
 * weight(1f) gives the title all the width left over, which keeps the badge at the end of the row.
 */
@Composable
private fun SheetTitle() {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp)
    ) {
        Text(
            text = stringResource(R.string.map_my_round_title),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.bodyLarge,
        )
        HeaderBadge(LocalThemeColors.current.primary500, null)
    }
}

/**
 * The label uses the typography's default color and the text uses the theme text color, with a
 * fixed 16dp gap between them.
 */
@Composable
private fun LabeledText(
    label: String,
    text: String
) {
    Row {
        Text(
            text = label,
            style = MaterialTheme.typography.paragraph,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.paragraph,
        )
    }
}

@Composable
private fun FaqButton(
    onClick: () -> Unit
) {
    AppButton(
        state = ButtonState(ButtonStyle.Secondary, text = stringResource(R.string.learn_more)),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
    )
}

/**
 * The full-width log-in button shown only when there is no account.
 */
@Composable
private fun SecondaryButton(onClick: () -> Unit) {
    AppButton(
        state = ButtonState(ButtonStyle.Secondary, text = stringResource(R.string.log_in)),
        onClick = { onClick() },
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * The contentDescription is null, so accessibility services skip this image. FillWidth scales it
 * to the padded width.
 */
@Composable
private fun InfoIcon() {
    Image(
        painter = painterResource(id = R.drawable.notification_info_orange),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun MapMyRoundBottomSheet(
    state: SolraVelBottomSheetState,
    onCreateAccountClicked: () -> Unit,
    onLogInClicked: () -> Unit,
    onDismiss: () -> Unit,
    onFaqClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The random key is remembered, so it stays the same across recompositions and this sheet
    // keeps its own view model entry instead of sharing one cached by class. Because it is not
    // saved state, a recreated activity gets a new key and so a new view model.
    val key = remember { UUID.randomUUID().toString() }
    // The Hilt entry point is looked up on the activity found from the current context.
    val assistedFactory = EntryPointAccessors.fromActivity(
        LocalContext.current.findActivity(),
        ViewModelFactoryProvider::class.java,
    ).mapMyRoundBottomSheetViewModelFactory()
    // Builds the view model for this sheet's state through the assisted factory.
    val factory = object : ViewModelProvider.Factory {
        // The unchecked cast holds only because the factory ignores modelClass and is used only to
        // build MapMyRoundBottomSheetViewModel below.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            assistedFactory.create(state) as T
    }
    // The factory runs only when no view model exists yet for the key. A later change to state is
    // not passed to the view model that already exists.
    val vm = viewModel<MapMyRoundBottomSheetViewModel>(
        key = key,
        factory = factory,
    )
    // Every lifecycle event of the owner is passed on.
    OnLifecycleEvent(null) { event -> vm.onLifecycleEvent(event) }
    // vs stays null until the LiveData holds a value, and nothing is drawn until then.
    val vs by vm.stateHolder.observeAsState()
    // Each event from the channel calls onFaqClicked, and the event's value is not read.
    ObserveAsEvents(vm.eventChannel.channel.receiveAsFlow(), null) { onFaqClicked() }
    vs?.let { viewState ->
        val showLocationPermissionRequest by remember(viewState.showLocationPermissionRequest) {
            mutableStateOf(viewState.showLocationPermissionRequest)
        }
        // The permission flow is composed only while the flag is true. A grant goes to
        // onPreciseLocationGranted, and the other outcome opens the app-permissions dialog.
        if (showLocationPermissionRequest) {
            LocationPermissions(
                vm::onPreciseLocationGranted,
                vm::showOpenAppPermissionsDialog,
            )
        }
        // The dialog is drawn over the sheet while yesNoDialogState is non-null. During that time
        // confirmValueChange also locks the sheet.
        viewState.yesNoDialogState?.let { data ->
            YesNoDialog(
                state = data,
                onSelection = vm::onYesNoDialogResult,
                onDismiss = vm::onDialogDismissed
            )
        }
        // The dismissal wrapper calls vm.onDismiss before the caller's onDismiss, so the view
        // model sees the dismissal first.
        MapMyRoundBottomSheetView(
            viewState = viewState,
            onEnableClicked = { vm.onLocationButtonClick() },
            onLearnMoreClicked = { vm.onSolraVelClick() },
            onCreateAccountClicked = onCreateAccountClicked,
            onLogInClicked = onLogInClicked,
            onDismiss = {
                vm.onDismiss()
                onDismiss()
            },
        )
    }
}

/**
 * Draws only from viewState and callbacks, and keeps only the sheet state and the coroutine scope
 * for itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapMyRoundBottomSheetView(
    viewState: SolraVelBottomSheetViewState,
    onEnableClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
    onLogInClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully, with no half-open stop. confirmValueChange
    // returns false while a yes/no dialog is shown, so dragging the sheet down to hide it is
    // refused until the dialog closes.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { viewState.yesNoDialogState == null },
    )
    // This scope is tied to this composition, so a hide started by DismissButton is cancelled if
    // the sheet leaves the composition.
    val scope = rememberCoroutineScope()
    // Runs again only when dismissTrigger changes. A false value leaves the sheet open.
    LaunchedEffect(viewState.dismissTrigger) {
        // When the trigger goes from false to true, onDismiss runs once. If it stays true, nothing
        // runs again. Going true, then false, then true runs it a second time.
        if (viewState.dismissTrigger) {
            onDismiss()
        }
    }
    // A scrim tap, back press or swipe that is allowed goes straight to onDismiss, without the
    // explicit hide that DismissButton does.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier,
        sheetState = sheetState,
        content = {
            SheetTitle()
            RoundsInstructions(viewState.showEnableButton)
            InfoIcon()
            MapMyRoundContent(
                viewState = viewState,
                onEnableClicked = onEnableClicked,
                onDismiss = onDismiss,
                onLearnMoreClicked = onLearnMoreClicked,
                scope = scope,
                sheetState = sheetState,
                onCreateAccountClicked = onCreateAccountClicked,
                onLogInClicked = onLogInClicked,
            )
        },
    )
}

/**
 * Shows the same three labeled rows in both cases and moves only the throw_2 row. When
 * enableMapRound is true the order is throw_2, mark_target_2, throw_3. When it is false the order
 * is mark_target_2, throw_3, throw_2.
 */
@Composable
private fun RoundsInstructions(
    enableMapRound: Boolean,
) {
    Column(modifier = Modifier.padding(horizontal = 12.dp)) {
        Text(
            text = stringResource(R.string.map_my_round_instructions_1),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.paragraph,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // This check and the one after throw_3 are complements, so throw_2 is drawn exactly once.
        if (enableMapRound) {
            LabeledText(
                label = "\ud83d\udccf",
                text = stringResource(R.string.map_my_round_instructions_throw_2)
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        LabeledText(
            label = "\ud83d\uddfa",
            text = stringResource(R.string.map_my_round_instructions_mark_target_2)
        )
        Spacer(modifier = Modifier.height(12.dp))
        LabeledText(
            label = "\ud83d\ude4c",
            text = stringResource(R.string.map_my_round_instructions_throw_3)
        )
        Spacer(modifier = Modifier.height(12.dp))
        if (!enableMapRound) {
            LabeledText(
                label = "\ud83d\udccf",
                text = stringResource(R.string.map_my_round_instructions_throw_2)
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The closing paragraph follows the rows whichever order they were drawn in.
        Text(
            text = stringResource(R.string.map_my_round_instructions_2),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.paragraph,
        )
    }
}
