/*
 * Shows the course-conditions bottom sheet. ConditionsSheet builds a CourseConditionsViewModel
 * through an assisted factory taken from the activity's entry point and observes its uiState
 * LiveData. Once a state exists, it passes that state to ConditionsSheetContent with three
 * remembered callbacks. Detail edits and status picks return to the view model through
 * ConditionsSelectionCallback with kinds 0 and 1, and saving goes through
 * CourseConditionsSaveAction. ConditionsSheetContent wraps SheetContent in a
 * ModalBottomSheetWithBanner titled with the current-conditions string, and it owns the sheet
 * state and coroutine scope that SheetContent receives.
 */
package app.sheets.conditions

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.ViewModelFactoryEntryPoint
import app.di.getEntryPoint
import app.sheet.BottomSheetHeaderState
import app.sheet.ModalBottomSheetWithBanner
import com.fenvilin.android.R
import com.fenvilin.android.ui.sheets.course.conditions.CourseConditionsSaveAction
import com.fenvilin.android.ui.sheets.course.conditions.CourseConditionsViewModel
import com.fenvilin.android.utils.ext.asActivity
import conditionsui.CourseConditionsUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConditionsSheet(
    args: CourseConditionsBottomSheetArgs,
    onDismiss: () -> Unit,
    onSaveClicked: () -> Unit) {
    // Throws ClassCastException if the application's component is not a ViewModelFactoryEntryPoint.
    val assistedFactory = getEntryPoint(ViewModelFactoryEntryPoint::class.java, LocalContext.current.asActivity())
        .courseConditionsViewModelFactory()
    // The factory ignores modelClass and always returns the assisted-created view model cast to T.
    // It runs only when the store owner holds no CourseConditionsViewModel yet, so args from later
    // compositions do not reach an existing instance.
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(args) as T
    }
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    val viewModel = viewModel(CourseConditionsViewModel::class, viewModelStoreOwner, null, factory, extras)
    val state by viewModel.uiState.observeAsState()
    // Copying the delegated state into a local val lets the null check below smart-cast it; until
    // uiState holds a value, nothing is drawn.
    val conditionsState = state

    if (conditionsState != null) {
        // Each callback is remembered per view model, so recompositions reuse the same instance,
        // and its kind decides whether it writes details or toggles the status.
        val onDetailsChanged = remember(viewModel) {
            ConditionsSelectionCallback(viewModel = viewModel, kind = 0)
        }
        val onConditionSelected = remember(viewModel) {
            ConditionsSelectionCallback(viewModel = viewModel, kind = 1)
        }
        val onSave = remember(onSaveClicked, viewModel) {
            CourseConditionsSaveAction(onSaveClicked, viewModel)
        }
        ConditionsSheetContent(
            conditionsState,
            onDetailsChanged,
            onConditionSelected,
            onSave,
            onDismiss)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConditionsSheetContent(
    state: CourseConditionsUiState,
    onDetailsChanged: (String) -> Unit,
    onConditionSelected: (Any) -> Unit,
    onSaveClicked: () -> Unit,
    onDismiss: () -> Unit) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    ModalBottomSheetWithBanner(
        sheetState = BottomSheetHeaderState(
            title = stringResource(id = R.string.title_current_course_conditions),
            includeBottomPadding = false),
        onDismiss = onDismiss,
        bottomSheetState = sheetState,
        horizontalPadding = 24.dp) { _ ->
        SheetContent(
            state = state,
            onConditionSelected = onConditionSelected,
            onDetailsChanged = onDetailsChanged,
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss,
            onSaveClicked = onSaveClicked)
    }
}
