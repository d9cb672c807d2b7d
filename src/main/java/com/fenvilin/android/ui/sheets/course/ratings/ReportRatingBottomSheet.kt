package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.ViewModelFactoryEntryPoint
import app.di.getEntryPoint
import app.dispatch.ReportRatingBottomSheetArgs
import app.dispatch.ReportRatingSheetState
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheet
import app.ui.composables.BottomSheetHost
import com.fenvilin.android.utils.ext.asActivity
import kotlinx.coroutines.launch

@Composable
fun ReportRatingBottomSheet(args: ReportRatingBottomSheetArgs, onDismiss: (Boolean) -> Unit) {
    val context = LocalContext.current
    val assistedFactory =
        getEntryPoint(ViewModelFactoryEntryPoint::class.java, context.asActivity())
            .reportRatingBottomSheetViewModelFactory()
    val vm = viewModel<ReportRatingBottomSheetViewModel>(
        key = "ReportRatingBottomSheetViewModel-courseRatingId: ${args.courseRatingId}"
    ) {
        assistedFactory.create(courseRatingId = args.courseRatingId)
    }

    // Tracks the latest lifecycle event of the current lifecycle owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts at ON_ANY so the effect does nothing until a real event arrives. addObserver replays
    // the events up to the current state, so an owner that is already resumed still delivers
    // ON_RESUME at once.
    val lifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent.value = event }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val event = lifecycleEvent.value
    // Keyed on the event, so screenAppeared runs on first display and again each time the owner
    // comes back to resumed.
    LaunchedEffect(event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            vm.screenAppeared()
        }
    }

    vm.sheetState.observeAsState().value?.let { uiState ->
        when (uiState) {
            is ReportRatingSheetState.ReportLocationIssueBottomSheetState ->
                ReportRatingContent(
                    uiState,
                    onReasonClicked = { vm.onReasonClicked(it) },
                    onDetailsChanged = { vm.onDetailsChanged(it) },
                    onSubmitClicked = { vm.onSubmitClicked() },
                    onDismiss = { onDismiss(it) },
                    onLocalNotificationBannerDismissed = { vm.onLocalNotificationBannerDismissed() },
                )
        }
    }
}

/**
 * onDismiss receives true for a dismissal and false for a cancel.
 */
@Composable
fun ReportRatingContent(
    sheet: ReportRatingSheetState.ReportLocationIssueBottomSheetState,
    onReasonClicked: (CourseContentIssueReason) -> Unit,
    onDetailsChanged: (String) -> Unit,
    onSubmitClicked: suspend () -> Unit,
    onDismiss: (Boolean) -> Unit,
    onLocalNotificationBannerDismissed: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Submit and dismiss run in this scope. It is cancelled when the content leaves composition,
    // so a submit still suspended at that point is cancelled too.
    val coroutineScope = rememberCoroutineScope()

    BottomSheetHost(sheet.hostState) {
        // The header has no button text, so the button callback is left empty.
        ModalBottomSheet(
            sheetHeaderState =
                BottomSheetHeaderState(
                    title = "Report ${sheet.courseName}",
                    buttonText = null
                ),
            onButtonClicked = { },
            content = {
                ReportLocationIssueBottomSheet(
                    sheet,
                    onReasonClicked,
                    onDetailsChanged,
                    { coroutineScope.launch { onSubmitClicked() } }
                )
            },
            sheetState = sheetState,
            onDismiss = { coroutineScope.launch { onDismiss(true) } },
            onCanceled = { coroutineScope.launch { onDismiss(false) } },
            onLocalNotificationBannerDismissed = onLocalNotificationBannerDismissed,
        )
    }
}
