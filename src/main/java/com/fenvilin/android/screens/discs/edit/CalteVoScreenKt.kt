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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.android.gms.internal.play_billing.l_2
import com.fenvilin.android.utils.ObserveAsEvents
import dialogs.YesNoDialog
import app.dialog2.YesNoDialogState
import app.caltevo.CalteVoScreenState
import imagepicker.rememberPickImageLauncher
import imagepicker.rememberTakePictureLauncher
import imageutils.selectedImageUri
import kotlinx.coroutines.flow.receiveAsFlow
import manufacturer.SelectManufacturerSheet
import scaffold.AppScaffold
import app.theme2.LocalThemeColors
import theme.sectionTitle

/**
 * A stateless entry point that takes state plus callbacks and holds no ViewModel. It forwards
 * everything unchanged.
 */
@Composable
fun CalteVoContent(
    state: CalteVoScreenState,
    onNameChanged: (String) -> Unit,
    onColorSelected: (String) -> Unit,
    onUpdateImageClicked: () -> Unit,
    onClearImageClicked: () -> Unit,
    onTypeSelected: (String) -> Unit,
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
    onInBagSelectionChanged: (String) -> Unit,
    onYesNoDialogSelection: (YesNoDialogState, String) -> Unit,
    onYesNoDialogDismissed: (YesNoDialogState) -> Unit,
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

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.CalteVoDestination(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CalteVoViewModel = hiltViewModel(),
) {
    val pickImageLauncher = rememberPickImageLauncher { uri -> viewModel.onImagePicked(uri) }
    // Output location handed to the camera when a picture is taken
    val imageUri = selectedImageUri(LocalContext.current)
    // The camera writes into imageUri, and the callback reports only success. The event handler is
    // therefore also given imageUri.
    val takePictureLauncher =
        rememberTakePictureLauncher(imageUri) { success -> viewModel.onPictureTaken(success) }
    // Events come from a channel, so each one is received once rather than replayed, as a state
    // flow would be.
    val events = viewModel.uiEvents.channel.receiveAsFlow()
    ObserveAsEvents(events, null) { event ->
        handleCalteVoEvent(event, navController, takePictureLauncher, imageUri, pickImageLauncher)
    }
    // The nestedScroll connection below lets the pinned top bar react to scrolling in the list.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CalteVoTopBar(activity, navController, animatedVisibilityScope, scrollBehavior, viewModel)
        },
    ) {
        // Collected inside the scaffold content, so state changes recompose this block. The top
        // bar does not read this state.
        val state by viewModel.stateFlow.collectAsState()
        CalteVoContent(
            state,
            viewModel::onNameChanged,
            viewModel::onColorSelected,
            viewModel::onUpdateImageClicked,
            viewModel::onClearImageClicked,
            viewModel::onTypeSelected,
            viewModel::onManufacturerClicked,
            viewModel::onManufacturerSelected,
            viewModel::onClearManufacturerClicked,
            viewModel::onPlasticChanged,
            viewModel::onWeightChanged,
            viewModel::onSpeedChanged,
            viewModel::onGlideChanged,
            viewModel::onTurnChanged,
            viewModel::onFadeChanged,
            viewModel::onNotesChanged,
            viewModel::onInBagSelectionChanged,
            viewModel::onYesNoDialogSelection,
            viewModel::onYesNoDialogDismissed,
            viewModel::onManufacturerBottomSheetDismissed,
        )
    }
}

@Composable
fun CalteVoView(
    state: CalteVoScreenState,
    onNameChanged: (String) -> Unit,
    onColorSelected: (String) -> Unit,
    onUpdateImageClicked: () -> Unit,
    onClearImageClicked: () -> Unit,
    onTypeSelected: (String) -> Unit,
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
    onInBagSelectionChanged: (String) -> Unit,
    onYesNoDialogSelection: (YesNoDialogState, String) -> Unit,
    onYesNoDialogDismissed: (YesNoDialogState) -> Unit,
    onManufacturerBottomSheetDismissed: () -> Unit,
) {
    // Copied into a local so the null check smart-casts. The dialog is shown for as long as the
    // state carries a value.
    val yesNoDialogState = state.yesNoDialogState
    if (yesNoDialogState != null) {
        YesNoDialog(
            state = yesNoDialogState,
            onSelection = onYesNoDialogSelection,
            onDismiss = onYesNoDialogDismissed,
        )
    }
    // The sheet stays shown until the ViewModel clears manufacturerBottomSheetState, for example
    // after onManufacturerBottomSheetDismissed.
    val manufacturerSheetState = state.manufacturerBottomSheetState
    if (manufacturerSheetState != null) {
        SelectManufacturerSheet(
            state = manufacturerSheetState,
            onManufacturerSelected = { onManufacturerSelected(it) },
            onClearManufacturerClicked = { onClearManufacturerClicked() },
            onDismiss = onManufacturerBottomSheetDismissed,
        )
    }

    // Held with remember, not rememberSaveable, so an open picker is closed again after the
    // activity is recreated.
    val showColorPicker = remember { mutableStateOf(false) }
    if (showColorPicker.value) {
        // The picker is shown only while the flag is true. Both the selection callback and the
        // dismiss callback reset it, so it always closes after either one.
        l_2.b(
            { color: String ->
                onColorSelected(color)
                showColorPicker.value = false
            },
            { showColorPicker.value = false },
        )
    }
    val listState = rememberLazyListState()
    val isDirty = state.isDirty
    // Keyed on the flag, so the list scrolls to the top only when isDirty changes and is now true.
    // While it stays true, later edits do not scroll again.
    LaunchedEffect(isDirty) {
        if (state.isDirty == true) listState.animateScrollToItem(0)
    }
    val hasError = state.errorState.hasError
    // Same pattern as for isDirty: only a change of hasError to true scrolls back to the first
    // item, so the user sees the error at the top.
    LaunchedEffect(hasError) {
        if (state.errorState.hasError == true) listState.animateScrollToItem(0)
    }
    // Text field values are seeded once from the initial state
    val name = remember { mutableStateOf(state.name) }
    // Because remember has no key, later changes to state.plastic, weight or notes from the
    // ViewModel do not reach these fields. Only the onChanged callbacks keep the ViewModel in
    // sync.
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
 * A section header on the secondary background. Its bottom padding is smaller than the other
 * sides, so it sits close to the field beneath it.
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
