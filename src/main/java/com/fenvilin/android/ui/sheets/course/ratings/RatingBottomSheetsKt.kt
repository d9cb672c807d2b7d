package com.fenvilin.android.ui.sheets.course.ratings

import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.ViewModelFactoryEntryPoint
import app.di.getEntryPoint
import app.dispatch.CourseRatingBottomSheetArgs
import androidx.compose.ui.res.stringResource as stringRes
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheet
import com.fenvilin.android.R
import com.fenvilin.android.utils.ext.asActivity
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * Shows nothing until the view model publishes its first state. The Skip header button moves the
 * sheet from the detailed step to the review step.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CourseRatingBottomSheet(args: CourseRatingBottomSheetArgs, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val assistedFactory =
        getEntryPoint(ViewModelFactoryEntryPoint::class.java, context.asActivity())
            .courseRatingBottomSheetViewModelFactory()
    // The key holds only the course id. Opening the sheet again for the same course under the same
    // owner reuses the existing view model and its selections, whatever ratingId or eventSource is
    // passed.
    val vm = viewModel<CourseRatingBottomSheetViewModel>(
        key = "CourseRatingBottomSheetViewModel-CourseId:${args.courseId}"
    ) {
        assistedFactory.create(args.courseId, args.layoutId, args.analyticsSource)
    }
    val state by vm.stateFlow.observeAsState()
    val isVisible = remember { mutableStateOf(false) }
    // confirmValueChange always returns true, so no sheet transition is ever refused. It only
    // records that a swipe to Hidden after loading leaves the sheet not visible.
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
    // Hides the sheet with its animation first and only then reports the dismissal.
    // invokeOnCompletion also runs when the hide job is cancelled, so onDismiss is still called if
    // the animation is interrupted.
    val onSheetDismissed: () -> Unit = {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            isVisible.value = false
            onDismiss()
        }
    }
    // If the course is not found, state stays null and no sheet is ever shown.
    state?.let { uiState ->
        ModalBottomSheet(
            sheetState =
            BottomSheetHeaderState(
                title = stringRes(R.string.detailed_rating_modal_header),
                buttonLabelRes =
                if (uiState.bottomSheetType == CourseRatingBottomSheetState.BottomSheetType.DETAILED) {
                    // Only the detailed step offers Skip. The review step has no header button.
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
