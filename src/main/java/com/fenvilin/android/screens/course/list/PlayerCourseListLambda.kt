package com.fenvilin.android.screens.course.list

import androidx.compose.animation.q
import androidx.compose.runtime.ComposerImpl
import badges.BadgeActions
import com.fenvilin.android.screens.course.wishlist.PlayerCourseListViewModel
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import app.compose.helpers2.ScreenHelpers
import courses.CourseListState
import functions.ActionCallback
import functions.ComposableFunction3
import functions.TwoArgAction
import functions.ValueCallback
import lambdas.ComposableLambdas
import layout.PaddingValues
import runtime.Composer
import runtime.ComposerCompanion
import screen.ScreenState
import ui.ModifierCompanion

/**
 * Serves as two composable bodies chosen by lambdaId. Case 0 draws the course list, and any other
 * id builds the container, which creates a case-0 instance with the same view model, scaffold and
 * snackbar state.
 */
class PlayerCourseListLambda(
    @JvmField val viewModel: PlayerCourseListViewModel,
    @JvmField val sheetScaffoldState: q,
    @JvmField val snackbarState: BadgeActions,
    // 0: the course list content; any other value: the screen container that hosts it
    @JvmField val lambdaId: Int,
) : ComposableFunction3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch casts p1, p2 and p3 to the types it expects. Passing an argument of the
        // other branch's type throws ClassCastException.
        when (lambdaId) {
            0 -> {
                val state = p1 as CourseListState
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The low bits 1–2 of changed hold the state argument's flags. When they are zero,
                // they are filled with 4 if g(state) is true and with 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).g(state)) 4 else 2)
                }
                // The mask 0x13 keeps bits 0, 1 and 4, so the test passes only for the pattern 18
                // (bits 1 and 4 set, bit 0 clear). For example, changed = 0x12 gives 18, while
                // 0x13 or 0x16 does not. Only in that case, and only if B() is true, does it take
                // R() instead of rebuilding the content.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    val composerImpl = composer as ComposerImpl
                    composerImpl.Y(-1192383117)
                    val selectorChanged = composerImpl.i(viewModel)
                    var selectorClicked = composerImpl.L()
                    val empty = ComposerCompanion.Empty
                    // The stored callback from L() is reused unless i(viewModel) is true or
                    // nothing has been stored yet (Empty). In either of those cases a new method
                    // reference is created and stored with j0. The other eight blocks in this
                    // branch follow the same pattern, each with its own key passed to Y.
                    if (selectorChanged || selectorClicked === empty) {
                        selectorClicked = viewModel::onSelectorClicked
                        composerImpl.j0(selectorClicked)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(-1192380811)
                    val myLocationChanged = composerImpl.i(viewModel)
                    var myLocationClicked = composerImpl.L()
                    if (myLocationChanged || myLocationClicked === empty) {
                        myLocationClicked = viewModel::onMyLocationClicked
                        composerImpl.j0(myLocationClicked)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(-1192378377)
                    val courseMarkerChanged = composerImpl.i(viewModel)
                    var courseMarkerClicked = composerImpl.L()
                    if (courseMarkerChanged || courseMarkerClicked === empty) {
                        courseMarkerClicked = viewModel::onCourseMarkerClicked
                        composerImpl.j0(courseMarkerClicked)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(-1192375947)
                    val courseInfoChanged = composerImpl.i(viewModel)
                    var courseInfoClicked = composerImpl.L()
                    if (courseInfoChanged || courseInfoClicked === empty) {
                        courseInfoClicked = viewModel::onCourseInfoClicked
                        composerImpl.j0(courseInfoClicked)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(-1192373414)
                    val focusedLatLngChanged = composerImpl.i(viewModel)
                    var focusedLatLngTriggered = composerImpl.L()
                    if (focusedLatLngChanged || focusedLatLngTriggered === empty) {
                        focusedLatLngTriggered = viewModel::onFocusedLatLngTriggered
                        composerImpl.j0(focusedLatLngTriggered)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(-1192370759)
                    val markerBoundsChanged = composerImpl.i(viewModel)
                    var markerBoundsTriggered = composerImpl.L()
                    if (markerBoundsChanged || markerBoundsTriggered === empty) {
                        markerBoundsTriggered = viewModel::onMarkerBoundsTriggered
                        composerImpl.j0(markerBoundsTriggered)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(-1192368267)
                    val directionsChanged = composerImpl.i(viewModel)
                    var directionsClicked = composerImpl.L()
                    if (directionsChanged || directionsClicked === empty) {
                        directionsClicked = viewModel::onDirectionsClicked
                        composerImpl.j0(directionsClicked)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(-1192365899)
                    val startRoundChanged = composerImpl.i(viewModel)
                    var startRoundClicked = composerImpl.L()
                    if (startRoundChanged || startRoundClicked === empty) {
                        startRoundClicked = viewModel::onStartRoundClicked
                        composerImpl.j0(startRoundClicked)
                    }
                    composerImpl.p(false)
                    composerImpl.Y(-1192363597)
                    val wishlistChanged = composerImpl.i(viewModel)
                    var wishlistClicked = composerImpl.L()
                    if (wishlistChanged || wishlistClicked === empty) {
                        wishlistClicked = viewModel::onWishlistClicked
                        composerImpl.j0(wishlistClicked)
                    }
                    composerImpl.p(false)
                    // Argument order must match CourseDetailsContent's parameters. Marker clicks
                    // take a nullable Int, while course-info and wishlist clicks take a non-null
                    // Int.
                    ScreenHelpers.CourseDetailsContent(
                        sheetScaffoldState,
                        state,
                        snackbarState,
                        selectorClicked as ValueCallback<PlayerCourseListScreenState.PlayerCourseSelector, Unit>,
                        courseMarkerClicked as ValueCallback<Int?, Unit>,
                        myLocationClicked as ActionCallback<Unit>,
                        courseInfoClicked as ValueCallback<Int, Unit>,
                        focusedLatLngTriggered as ActionCallback<Unit>,
                        markerBoundsTriggered as ActionCallback<Unit>,
                        directionsClicked as ActionCallback<Unit>,
                        startRoundClicked as ActionCallback<Unit>,
                        wishlistClicked as ValueCallback<Int, Unit>,
                        composerImpl,
                        (changed shl 3) and 0x70,
                    )
                }
                return Unit
            }
            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same flag handling as in case 0, applied to the padding argument.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).g(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).B()) {
                    composer.R()
                } else {
                    // The screen state comes from the view model's LiveData. While it is still
                    // null, this branch draws nothing, including the course list.
                    val screenState =
                        androidx.compose.runtime.livedata.a_2.a(viewModel.screenState, composer).value as ScreenState?
                    if (screenState != null) {
                        // The scaffold's padding is applied to the modifier here, so the inner
                        // content receives no padding of its own.
                        val modifier =
                            androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, paddingValues)
                        val composerImpl = composer as ComposerImpl
                        composerImpl.Y(-1689955384)
                        val accountRequiredChanged = composerImpl.i(viewModel)
                        var accountRequiredDismissed = composerImpl.L()
                        val empty = ComposerCompanion.Empty
                        if (accountRequiredChanged || accountRequiredDismissed === empty) {
                            accountRequiredDismissed = viewModel::onAccountRequiredBottomSheetDismissed
                            composerImpl.j0(accountRequiredDismissed)
                        }
                        composerImpl.p(false)
                        composerImpl.Y(-1689952520)
                        val okayDialogChanged = composerImpl.i(viewModel)
                        var okayDialogDismissed = composerImpl.L()
                        if (okayDialogChanged || okayDialogDismissed === empty) {
                            okayDialogDismissed = viewModel::onOkayDialogDismissed
                            composerImpl.j0(okayDialogDismissed)
                        }
                        composerImpl.p(false)
                        composerImpl.Y(-1689950119)
                        val yesNoDismissedChanged = composerImpl.i(viewModel)
                        var yesNoDialogDismissed = composerImpl.L()
                        if (yesNoDismissedChanged || yesNoDialogDismissed === empty) {
                            yesNoDialogDismissed = viewModel::onYesNoDialogDismissed
                            composerImpl.j0(yesNoDialogDismissed)
                        }
                        composerImpl.p(false)
                        composerImpl.Y(-1689947687)
                        val yesNoSelectionChanged = composerImpl.i(viewModel)
                        var yesNoDialogSelection = composerImpl.L()
                        if (yesNoSelectionChanged || yesNoDialogSelection === empty) {
                            yesNoDialogSelection = viewModel::onYesNoDialogSelection
                            composerImpl.j0(yesNoDialogSelection)
                        }
                        composerImpl.p(false)
                        // Callbacks this screen does not handle are passed as null. The callbacks
                        // that are passed sit in the positions DialogScaffold declares for them,
                        // so reordering them swaps their handlers. The yes/no selection handler
                        // receives a String together with the chosen YesNoDialogState.Selection.
                        ScreenHelpers.DialogScaffold(
                            screenState,
                            modifier,
                            null,
                            null,
                            okayDialogDismissed as ActionCallback<Unit>,
                            yesNoDialogSelection as TwoArgAction<String, YesNoDialogState.Selection, Unit>,
                            yesNoDialogDismissed as ValueCallback<String, Unit>,
                            null,
                            null,
                            null,
                            null,
                            accountRequiredDismissed as ActionCallback<Unit>,
                            ComposableLambdas.composableLambda(
                                -145691499,
                                PlayerCourseListLambda(viewModel, sheetScaffoldState, snackbarState, 0),
                                composerImpl,
                            ),
                            composerImpl,
                            0,
                            1932,
                        )
                    }
                }
                // Both branches return Unit whether or not anything was drawn.
                return Unit
            }
        }
    }
}
