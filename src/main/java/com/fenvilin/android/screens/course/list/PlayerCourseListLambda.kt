package com.fenvilin.android.screens.course.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.compose.helpers2.ScreenHelpers
import app.courses.PlayerCourseListScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet

/**
 * Serves as two composable bodies chosen by lambdaId. Case 0 draws the course list, and any other
 * id builds the container, which creates a case-0 instance with the same view model, scaffold and
 * snackbar state.
 */
class PlayerCourseListLambda(
    @JvmField val viewModel: PlayerCourseListViewModel,
    @JvmField val sheetScaffoldState: SharedTransitionScope,
    @JvmField val snackbarState: AnimatedVisibilityScope,
    // 0: the course list content; any other value: the screen container that hosts it
    @JvmField val lambdaId: Int,
) {

    /**
     * Case 0 takes the list's PlayerCourseListScreenState, any other id the scaffold's
     * PaddingValues; an argument of the other branch's type throws ClassCastException.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        when (lambdaId) {
            0 -> {
                val state = p1 as PlayerCourseListScreenState
                // Argument order must match CourseDetailsContent's parameters. Marker clicks
                // take a nullable Int, while course-info and wishlist clicks take a non-null
                // Int.
                ScreenHelpers.CourseDetailsContent(
                    sheetScaffoldState,
                    state,
                    snackbarState,
                    viewModel::onSelectorClicked,
                    viewModel::onCourseMarkerClicked,
                    viewModel::onMyLocationClicked,
                    viewModel::onCourseInfoClicked,
                    viewModel::onFocusedLatLngTriggered,
                    viewModel::onMarkerBoundsTriggered,
                    viewModel::onDirectionsClicked,
                    viewModel::onStartRoundClicked,
                    viewModel::onWishlistClicked,
                )
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                // The screen state comes from the view model's LiveData. While it is still
                // null, this branch draws nothing, including the course list.
                val screenState = viewModel.screenState.observeAsState().value as ScreenState?
                if (screenState != null) {
                    // The scaffold's padding is applied to the modifier here, so the inner
                    // content receives no padding of its own. Callbacks this screen does not
                    // handle are left out.
                    BaseScreen<PlayerCourseListScreenState>(
                        screenState,
                        Modifier.padding(paddingValues),
                        onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
                        onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
                        onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                    ) { state ->
                        PlayerCourseListLambda(viewModel, sheetScaffoldState, snackbarState, 0)(state)
                    }
                    // The account-required sheet of the state; this screen hands it no
                    // create-account or log-in handler, only its dismissal.
                    (screenState as? ContentState<*>)?.accountRequiredState?.let {
                        AccountRequiredBottomSheet(it, viewModel::onAccountRequiredBottomSheetDismissed, {}, {})
                    }
                }
            }
        }
    }
}
