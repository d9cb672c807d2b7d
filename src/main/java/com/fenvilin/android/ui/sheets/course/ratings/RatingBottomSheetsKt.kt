/*
 * Composes two modal bottom sheets. Their view models come from assisted factories reached through
 * the activity's dependency entry point and are cached per key by viewModel().
 * CourseRatingBottomSheet observes the rating view model's LiveData and draws nothing until the
 * first state arrives. It routes header, skip and content callbacks either to the view model or to
 * the caller's onDismiss. ReportRatingBottomSheet calls screenAppeared on each resume of the
 * hosting lifecycle and passes the report state to ReportRatingContent, which closes the sheet
 * only after a submission returns true.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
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
import app.dispatch.CourseRatingBottomSheetArgs
import app.dispatch.ReportRatingBottomSheetArgs
import app.dispatch.ReportRatingSheetState
import app.rating.model.ReportRatingRequest
import androidx.compose.ui.res.stringResource
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheet
import app.sheet.ModalBottomSheetWithBanner
import com.fenvilin.android.ui.utils.FullScreenLoader
import com.fenvilin.android.R
import com.fenvilin.android.utils.ext.asActivity
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseRatingBottomSheet(args: CourseRatingBottomSheetArgs, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The entry point is looked up on the activity, so context must resolve to one through
    // asActivity.
    val assistedFactory =
        getEntryPoint(ViewModelFactoryEntryPoint::class.java, context.asActivity())
            .courseRatingBottomSheetViewModelFactory()
    // The key includes the course id, so each course gets its own view model in the current store.
    // For a key already present, the factory lambda does not run, and that call's layoutId and
    // analyticsSource are not used.
    val vm = viewModel<CourseRatingBottomSheetViewModel>(
        key = "CourseRatingBottomSheetViewModel-CourseId:${args.courseId}"
    ) {
        assistedFactory.create(args.courseId, args.layoutId, args.analyticsSource)
    }
    // Stays null until the init coroutine publishes the first state; the let below renders nothing
    // until then.
    val state by vm.stateFlow.observeAsState()
    val isVisible = remember { mutableStateOf(false) }
    // The lambda always returns true, so no sheet value change is vetoed. A move to Hidden while a
    // state exists only clears isVisible.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { sheetValue ->
            if (sheetValue == SheetValue.Hidden && state != null) {
                isVisible.value = false
            }
            true
        }
    )
    val coroutineScope = rememberCoroutineScope()
    // Animates the hide first. invokeOnCompletion runs whether the hide finishes or is cancelled,
    // so onDismiss is still reached if the scope is cancelled mid-animation.
    val onSheetDismissed: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            isVisible.value = false
            onDismiss()
        }
    }
    state?.let { uiState ->
        ModalBottomSheet(
            sheetState =
            BottomSheetHeaderState(
                title = stringResource(R.string.detailed_rating_modal_header),
                buttonLabelRes =
                if (uiState.bottomSheetType == CourseRatingBottomSheetState.BottomSheetType.DETAILED) {
                    R.string.skip
                } else {
                    null
                }
            ),
            onDismiss = {
                isVisible.value = false
                onDismiss()
            },
            content = {
                CourseRatingBottomSheetContent(
                    data = uiState,
                    callbacks = vm,
                    onDismiss = onSheetDismissed,
                    bottomSheetType = uiState.bottomSheetType,
                )
            },
            header = {},
            bottomSheetState = sheetState,
            // The header's close button (onAction) dismisses the sheet; its start button, Skip,
            // is the header's onBack.
            onAction = {
                isVisible.value = false
                onDismiss()
            },
            onBack = vm::onSkipClicked,
        )
    }
}

@Composable
fun ReportRatingBottomSheet(args: ReportRatingBottomSheetArgs, onDismiss: (Boolean) -> Unit) {
    val context = LocalContext.current
    val assistedFactory =
        getEntryPoint(ViewModelFactoryEntryPoint::class.java, context.asActivity())
            .reportRatingBottomSheetViewModelFactory()
    // Keyed by the rating id, so reports on different ratings get separate view models, and a
    // repeat key reuses the existing one.
    val vm = viewModel<ReportRatingBottomSheetViewModel>(
        key = "ReportRatingBottomSheetViewModel-courseRatingId: ${args.courseRatingId}"
    ) {
        assistedFactory.create(args.courseId, args.courseName, courseRatingId = args.courseRatingId, args.helpfulCount)
    }

    // Tracks the latest lifecycle event of the current lifecycle owner.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts at ON_ANY so the effect below does nothing until the observer reports a real event.
    val lifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    DisposableEffect(lifecycleOwner) {
        // A newly added lifecycle observer is sent the events up to the owner's current state. If
        // the owner is already resumed, the last event is ON_RESUME, so screenAppeared also runs
        // on first composition.
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent.value = event }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val event = lifecycleEvent.value
    // Restarts whenever the event changes. A pause and resume produce ON_PAUSE and then ON_RESUME,
    // so screenAppeared runs again on each return.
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
 * onDismiss receives true for a dismissal and false for a cancel; a sent report closes the sheet
 * as a dismissal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportRatingContent(
    sheet: ReportRatingSheetState.ReportLocationIssueBottomSheetState,
    onReasonClicked: (ReportRatingRequest.Reason) -> Unit,
    onDetailsChanged: (String) -> Unit,
    onSubmitClicked: suspend () -> Boolean,
    onDismiss: (Boolean) -> Unit,
    onLocalNotificationBannerDismissed: () -> Unit,
) {
    // Shared by the sheet and the submit path, so a successful submit can animate this same sheet
    // closed.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    FullScreenLoader(sheet.hostState, {
        // The header has no button text, so the sheet has no header action.
        ModalBottomSheetWithBanner(
            sheetState =
                BottomSheetHeaderState(
                    title = "Report ${sheet.courseName}",
                    buttonLabelRes = null
                ),
            contentItems = {
                item {
                    ReportLocationIssueBottomSheet(
                        sheet,
                        onReasonClicked,
                        onDetailsChanged,
                        { coroutineScope.launch { if (onSubmitClicked()) { sheetState.hide(); onDismiss(true) } } }
                    )
                }
            },
            bottomSheetState = sheetState,
            onDismiss = { coroutineScope.launch { onDismiss(true) } },
            onBack = { coroutineScope.launch { onDismiss(false) } },
            banner = sheet.notificationState,
            onBannerAction = onLocalNotificationBannerDismissed,
        )
    })
}
