/*
 * Builds the Compose screen that adds or edits a disc. The destination links a view model's
 * LiveData state and one-off events to a scaffold with a top bar. The content view draws the
 * yes/no dialog, the manufacturer sheet, the colour picker and a lazy list of fields. State flows
 * down: uiState is observed inside the scaffold content and handed to BaseScreen. Edits flow back
 * up through callback lambdas that CalteVoContent passes unchanged to CalteVoView. The view
 * model's events come back through handleCalteVoEvent, which pops the back stack or launches the
 * camera or the image picker, and their results return to the view model through UriPathCallback.
 */
package com.fenvilin.android.screens.discs.edit

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.ui.dialogs.generic.YesNoDialog
import app.dialog2.YesNoDialogState
import app.caltevo.CalteVoScreenState
import imagepicker.rememberPickImageLauncher
import imagepicker.rememberTakePictureLauncher
import imageutils.selectedImageUri
import kotlinx.coroutines.flow.receiveAsFlow
import manufacturer.SelectManufacturerSheet
import scaffold.AppScaffold
import app.theme2.LocalThemeColors
import app.theme2.sectionTitle
import app.caltevo.UriPathCallback
import app.discs.selectors.DiscInBagSelectorUiState
import app.discs.selectors.DiscTypeSelectorUiState
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import android.net.Uri
import caltevo.SelectPhotoEvent
import caltevo.TakePhotoEvent
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.discs.DiscColorPicker
import com.fenvilin.android.ui.discs.DiscFlightNumbersField
import com.fenvilin.android.ui.discs.DiscImage
import com.fenvilin.android.ui.discs.DiscInBagSelector
import com.fenvilin.android.ui.discs.DiscTypeSelector
import app.theme2.error500
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.text.input.KeyboardType
import com.regasoftware.fenvilin.R

/**
 * Forwards every argument by position to CalteVoView. Many parameters share the type (String) ->
 * Unit, so reordering one in either function would still compile but send edits to the wrong
 * field.
 */
@Composable
fun CalteVoContent(
    state: CalteVoScreenState,
    onNameChanged: (String) -> Unit,
    onColorSelected: (Int) -> Unit,
    onUpdateImageClicked: () -> Unit,
    onClearImageClicked: () -> Unit,
    onTypeSelected: (DiscTypeSelectorUiState.Type) -> Unit,
    onManufacturerClicked: () -> Unit,
    onManufacturerSelected: (String) -> Unit,
    onClearManufacturerClicked: () -> Unit,
    onPlasticChanged: (String) -> Unit,
    onWeightChanged: (String) -> Unit,
    onSpeedChanged: (String) -> Unit,
    onGlideChanged: (String) -> Unit,
    onTurnChanged: (String) -> Unit,
    onFadeChanged: (String) -> Unit,
    onNotesChanged: (String) -> Unit,
    onInBagSelectionChanged: (DiscInBagSelectorUiState.Selection) -> Unit,
    onYesNoDialogSelection: (String, YesNoDialogState.Selection) -> Unit,
    onYesNoDialogDismissed: (String) -> Unit,
    onManufacturerBottomSheetDismissed: () -> Unit,
) {
    CalteVoView(
        state,
        onNameChanged,
        onColorSelected,
        onUpdateImageClicked,
        onClearImageClicked,
        onTypeSelected,
        onManufacturerClicked,
        onManufacturerSelected,
        onClearManufacturerClicked,
        onPlasticChanged,
        onWeightChanged,
        onSpeedChanged,
        onGlideChanged,
        onTurnChanged,
        onFadeChanged,
        onNotesChanged,
        onInBagSelectionChanged,
        onYesNoDialogSelection,
        onYesNoDialogDismissed,
        onManufacturerBottomSheetDismissed,
    )
}

/**
 * Wires the editor to its view model and navigation. The activity launchers and the event
 * collector are set up before the scaffold, so events can open the camera or the picker at any
 * time while this destination is composed.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.CalteVoDestination(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CalteVoViewModel = hiltViewModel(),
) {
    // Gallery launcher. Its result reaches the view model through UriPathCallback with 0, while
    // the camera path below uses 1 with the same view model.
    val pickImageLauncher = rememberPickImageLauncher(UriPathCallback(viewModel, 0))
    // Output location handed to the camera when a picture is taken
    val imageUri = selectedImageUri(LocalContext.current)
    // The camera writes into imageUri and only reports success or failure. The same imageUri is
    // therefore forwarded only when success is true, so a cancelled or failed capture never
    // reaches the view model.
    val takePictureLauncher =
        rememberTakePictureLauncher(imageUri) { success -> if (success) UriPathCallback(viewModel, 1)(imageUri) }
    // With receiveAsFlow, each event sent on the channel is delivered to a single collector and
    // consumed once, rather than replayed like state.
    val events = viewModel.eventSender.channel.receiveAsFlow()
    // Each event taken from the flow goes to handleCalteVoEvent, together with the two launchers
    // and the camera output URI built above.
    ObserveAsEvents(events, null) { event ->
        handleCalteVoEvent(event, navController, takePictureLauncher, imageUri, pickImageLauncher)
    }
    // The pinned behaviour keeps the bar in place. Its nestedScrollConnection is attached to the
    // scaffold modifier so that scrolling the list inside is still reported to the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CalteVoTopBar(activity, navController, animatedVisibilityScope, scrollBehavior, viewModel)
        },
    ) {
        // Observed inside the scaffold content, so state changes recompose this block. The top
        // bar does not read this state.
        val state by viewModel.uiState.observeAsState()
        // Before the LiveData holds a value, state is null and the lambda returns early, so the
        // body stays empty. Once it is set, the non-null state and the scaffold's inner padding go
        // to BaseScreen.
        BaseScreen<CalteVoScreenState>(state ?: return@AppScaffold, Modifier.padding(it)) { content ->
            CalteVoScreenSlots(viewModel, 1)(content)
        }
    }
}

/**
 * Renders the editor from state plus a few pieces of local UI state. Overlays are composed before
 * the list, and each one appears only while its part of the state is non-null.
 */
@Composable
fun CalteVoView(
    state: CalteVoScreenState,
    onNameChanged: (String) -> Unit,
    onColorSelected: (Int) -> Unit,
    onUpdateImageClicked: () -> Unit,
    onClearImageClicked: () -> Unit,
    onTypeSelected: (DiscTypeSelectorUiState.Type) -> Unit,
    onManufacturerClicked: () -> Unit,
    onManufacturerSelected: (String) -> Unit,
    onClearManufacturerClicked: () -> Unit,
    onPlasticChanged: (String) -> Unit,
    onWeightChanged: (String) -> Unit,
    onSpeedChanged: (String) -> Unit,
    onGlideChanged: (String) -> Unit,
    onTurnChanged: (String) -> Unit,
    onFadeChanged: (String) -> Unit,
    onNotesChanged: (String) -> Unit,
    onInBagSelectionChanged: (DiscInBagSelectorUiState.Selection) -> Unit,
    onYesNoDialogSelection: (String, YesNoDialogState.Selection) -> Unit,
    onYesNoDialogDismissed: (String) -> Unit,
    onManufacturerBottomSheetDismissed: () -> Unit,
) {
    val yesNoDialogState = state.yesNoDialogState
    // The dialog exists only while yesNoDialogState is non-null. Selection and dismissal callbacks
    // both receive a String along with the choice.
    if (yesNoDialogState != null) {
        YesNoDialog(
            state = yesNoDialogState,
            onSelection = onYesNoDialogSelection,
            onDismiss = onYesNoDialogDismissed,
        )
    }
    val manufacturerSheetState = state.manufacturerBottomSheetState
    // The sheet is shown while manufacturerBottomSheetState is set. Closing it is left to
    // onManufacturerBottomSheetDismissed and the other callbacks; this code never clears the state
    // itself.
    if (manufacturerSheetState != null) {
        SelectManufacturerSheet(
            state = manufacturerSheetState,
            onManufacturerSelected = { onManufacturerSelected(it) },
            onClearManufacturerClicked = { onClearManufacturerClicked() },
            onDismiss = onManufacturerBottomSheetDismissed,
        )
    }

    // Purely local: the view model never sees whether the picker is open. Tapping the disc image
    // in calteVoItems sets this flag.
    val showColorPicker = remember { mutableStateOf(false) }
    if (showColorPicker.value) {
        DiscColorPicker(
            { color: Int ->
                onColorSelected(color)
                // The picker closes after a colour is chosen as well as on dismissal, so a single
                // tap both reports the colour and hides the picker.
                showColorPicker.value = false
            },
            { showColorPicker.value = false },
        )
    }
    val listState = rememberLazyListState()
    val hasError = state.showNameError
    // Keyed on the flag: only a change of hasError to true scrolls back to the first item, so the
    // user sees the name error at the top.
    LaunchedEffect(hasError) {
        // The effect also runs on first composition, so a screen that opens with the error already
        // set scrolls too. A change to false relaunches the effect, but this check then skips the
        // scroll. Item 0 is the name label, so the name field and its error come into view just
        // below it.
        if (state.showNameError) listState.animateScrollToItem(0)
    }
    // Text field values are seeded once from the initial state
    val name = remember { mutableStateOf(state.name) }
    // Like name, these are not keyed on state, so later changes to plastic, weight or notes in the
    // state do not replace what the field shows.
    val plastic = remember { mutableStateOf(state.plastic) }
    val weight = remember { mutableStateOf(state.weight) }
    val notes = remember { mutableStateOf(state.notes) }
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        calteVoItems(
            state,
            onNameChanged,
            name,
            onUpdateImageClicked,
            onClearImageClicked,
            showColorPicker,
            onTypeSelected,
            onManufacturerClicked,
            onPlasticChanged,
            plastic,
            onWeightChanged,
            weight,
            onSpeedChanged,
            onGlideChanged,
            onTurnChanged,
            onFadeChanged,
            onNotesChanged,
            notes,
            onInBagSelectionChanged,
        )
    }
}

/**
 * Section header drawn in the secondary text colour on the secondary background. The bottom
 * padding is 4dp against 16dp on the other sides, so the label sits close to the control beneath
 * it.
 */
@Composable
fun CalteVoLabel(text: String) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(1f)
                .background(LocalThemeColors.current.backgroundSecondary)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
    ) {
        Text(
            text = text,
            color = LocalThemeColors.current.textSecondary,
            style = MaterialTheme.typography.sectionTitle,
        )
    }
}

/** The editor's title, for a new disc or the disc being edited, and the Save action. */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun CalteVoTopBar(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
    viewModel: CalteVoViewModel,
) {
    // The add title is used only when the disc id is 0; any other id, for example 12, selects the
    // edit title.
    val title = stringResource(if (viewModel.disc.id == 0) R.string.disc_add_disc else R.string.disc_edit_disc)
    // The actions slot is filled by CalteVoScreenSlots with 0 and a null argument, while the
    // screen body uses it with 1 and the screen state.
    FenviLinTopAppBar(
        activity,
        navController,
        { AppBarTitle(title) },
        actions = { CalteVoScreenSlots(viewModel, 0)(null) },
        scrollBehavior = scrollBehavior,
    )
}

/** Closes the editor after a save, or opens the camera or the photo picker that the photo dialog chose. */
fun handleCalteVoEvent(
    event: CalteVoEvent,
    navController: NavController,
    takePictureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    imageUri: Uri,
    pickImageLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
) {
    // Each branch is a single launch or pop. No result is handled here, because the launchers' own
    // callbacks in CalteVoDestination deliver the results.
    when (event) {
        CalteVoEvent.Back -> navController.popBackStack()
        // The camera receives the same imageUri that the take-picture callback forwards, so the
        // saved file and the reported URI match.
        TakePhotoEvent -> takePictureLauncher.launch(imageUri)
        // ImageOnly limits the system picker to images. The launcher's result type is Uri?, so a
        // null result is possible when nothing is chosen.
        SelectPhotoEvent -> pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

/**
 * The editor's rows: the name (with its error), the disc's photo and colour, type, manufacturer,
 * plastic, weight, flight numbers, notes and whether it is in the bag. The text fields keep their
 * own text in the given states and report each edit.
 */
fun LazyListScope.calteVoItems(
    state: CalteVoScreenState,
    onNameChanged: (String) -> Unit,
    name: MutableState<String>,
    onUpdateImageClicked: () -> Unit,
    onClearImageClicked: () -> Unit,
    showColorPicker: MutableState<Boolean>,
    onTypeSelected: (DiscTypeSelectorUiState.Type) -> Unit,
    onManufacturerClicked: () -> Unit,
    onPlasticChanged: (String) -> Unit,
    plastic: MutableState<String>,
    onWeightChanged: (String) -> Unit,
    weight: MutableState<String>,
    onSpeedChanged: (String) -> Unit,
    onGlideChanged: (String) -> Unit,
    onTurnChanged: (String) -> Unit,
    onFadeChanged: (String) -> Unit,
    onNotesChanged: (String) -> Unit,
    notes: MutableState<String>,
    onInBagSelectionChanged: (DiscInBagSelectorUiState.Selection) -> Unit,
) {
    // Each label and each control is its own lazy item. Adding or removing a row therefore shifts
    // the indices, and the scroll-to-item-0 on a name error relies on the name section staying
    // first.
    item { CalteVoLabel(stringResource(R.string.disc_detail_name)) }
    // The name field and its error share one item, so the message always renders directly under
    // the field and scrolls with it.
    item {
        CalteVoTextField(name, onNameChanged, stringResource(R.string.disc_detail_name_hint))
        if (state.showNameError) {
            Text(
                stringResource(R.string.disc_name_error),
                Modifier.padding(horizontal = 16.dp),
                color = LocalThemeColors.current.error500,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
    item { CalteVoLabel(stringResource(R.string.disc_detail_color)) }
    item {
        val editor = state.discColorImageEditorState
        Row(Modifier.padding(16.dp)) {
            // Tapping the disc image opens the colour picker by setting the flag that CalteVoView
            // reads, so colour and photo are edited from the same row.
            DiscImage(Modifier, editor.discImageState, 64f) { showColorPicker.value = true }
            Spacer(Modifier.width(16.dp))
            TextButton(onUpdateImageClicked) { Text(stringResource(R.string.disc_photo)) }
            // The Delete button appears only while the editor state reports a clearable image.
            if (editor.showClearImageButton) {
                TextButton(onClearImageClicked) { Text(stringResource(R.string.delete)) }
            }
        }
    }
    item { CalteVoLabel(stringResource(R.string.disc_detail_type)) }
    item { DiscTypeSelector(state.discTypeSelectorState, onTypeSelected, Modifier.padding(16.dp)) }
    item { CalteVoLabel(stringResource(R.string.disc_detail_brand)) }
    item {
        // The whole row is clickable because fillMaxWidth comes before clickable, and padding
        // applied after clickable keeps the 16dp inside the touch area. The displayed text comes
        // straight from the state, not from local state.
        Text(
            state.selectedManufactuer,
            Modifier.fillMaxWidth().clickable(onClick = onManufacturerClicked).padding(16.dp),
            color = LocalThemeColors.current.text,
        )
    }
    item { CalteVoLabel(stringResource(R.string.disc_detail_plastic)) }
    item { CalteVoTextField(plastic, onPlasticChanged) }
    item { CalteVoLabel(stringResource(R.string.disc_detail_weight)) }
    // The decimal keyboard is only a hint. Any string the field accepts is still passed to
    // onWeightChanged unparsed, so validation happens elsewhere.
    item { CalteVoTextField(weight, onWeightChanged, keyboardType = KeyboardType.Decimal) }
    item { CalteVoLabel(stringResource(R.string.disc_detail_speed)) }
    item {
        // One composite field reports speed, glide, turn and fade through four separate callbacks,
        // fed by a single state object.
        DiscFlightNumbersField(
            state.discFlightNumbersFieldState, onSpeedChanged, onGlideChanged, onTurnChanged, onFadeChanged, Modifier.padding(16.dp),
        )
    }
    item { CalteVoLabel(stringResource(R.string.disc_notes)) }
    item { CalteVoTextField(notes, onNotesChanged) }
    item { CalteVoLabel(stringResource(R.string.disc_in_bag)) }
    item { DiscInBagSelector(state.discInBagSelectorState, onInBagSelectionChanged, Modifier.padding(16.dp)) }
}

/** A text field that keeps its text in [text] and reports each edit to [onChanged]. */
@Composable
private fun CalteVoTextField(
    text: MutableState<String>,
    onChanged: (String) -> Unit,
    placeholder: String? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // The local text is written before onChanged is called. The field displays text.value and
    // never rereads screen state, so skipping that write would leave typed characters invisible.
    OutlinedTextField(
        value = text.value,
        onValueChange = {
            text.value = it
            onChanged(it)
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        placeholder = placeholder?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
    )
}
