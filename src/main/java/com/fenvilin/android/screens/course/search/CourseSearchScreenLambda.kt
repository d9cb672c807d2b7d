/*
 * Renders the course search screen from a class that stands in for a composable lambda taking
 * padding, a Composer and a change mask. Each composition reads the view model's screen-state
 * LiveData and hands the current value to ScreenStateContent, along with the view model's dialog
 * handlers. For the content slot, it builds CourseSearchContent and binds every user action to a
 * method reference on the same view model. That makes the view model the only shared state: events
 * flow into it through the callbacks, and the results flow back through the observed LiveData.
 */
package com.fenvilin.android.screens.course.search

import android.app.Activity
import androidx.compose.animation.q
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenvilin.android.utils.ext.CallbacksEffect
import screen.state.LoadingState
import screenui.ScreenStateContent
import shared.SharedScope
import windowsize.calculateWindowSize

/**
 * Scaffold content of the course search screen: shows the view model's screen state with its
 * dialogs and, once loaded, the course search content wired to the view model's handlers.
 */
class CourseSearchScreenLambda(
    val viewModel: CourseSearchViewModel,
    val activity: Activity,
    val scope: q,
    val sharedScope: SharedScope,
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * The scaffold's padding is applied once, as a modifier on the whole ScreenStateContent, so
     * dialogs and content alike sit inside the insets. Every callback is wrapped in remember keyed
     * on viewModel, so recompositions reuse the same function instance. It is rebound only when a
     * different view model object is passed in, which lets the children skip recomposition when
     * their callbacks are unchanged.
     */
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // Until the LiveData holds a value, the initial LoadingState is shown. Reading through the
        // by delegate subscribes this composition, so each new emission recomposes here and passes
        // the new state down.
        val screenState by viewModel.screenStateLiveData.observeAsState(LoadingState)
        // Several parameter names do not match the handlers they are bound to, so any change
        // should follow the method reference, not the parameter name. For example,
        // onClearSelection calls onSearchTypeSelected, onItemSelect calls onPlaceSelected,
        // onExcludeStoreFilterTypeClicked calls onPaidFilterTypeClicked, onRetiredErraticClicked
        // calls onLimitedAccessCoursesClicked and onNoImageClicked calls
        // onCourseListImagesClicked. The parameter named activity receives the result of
        // calculateWindowSize(activity), not the Activity itself. That result is computed again on
        // every composition of the content slot, so resizing the window flows through on
        // recomposition. The modifier is passed as null explicitly, and the padding is carried by
        // the outer modifier instead.
        ScreenStateContent(
            state = screenState,
            modifier = Modifier.padding(paddingValues),
            onOkayDialogDismissed = remember(viewModel) { viewModel::onOkayDialogDismissed },
            onYesNoDialogDismissed = remember(viewModel) { viewModel::onYesNoDialogDismissed },
            onYesNoDialogSelection = remember(viewModel) { viewModel::onYesNoDialogSelection },
            content = { state ->
                // Both callbacks are no-ops
                val firstAction = remember { {} }
                val secondAction = remember { {} }
                CallbacksEffect(firstAction, secondAction)
                CourseSearchContent(
                    scope = scope,
                    screenState = state,
                    scopeProvider = sharedScope,
                    activity = calculateWindowSize(activity),
                    onDistanceFilterChanged = remember(viewModel) { viewModel::onDistanceFilterChanged },
                    onSortClick = remember(viewModel) { viewModel::onSortTypeChanged },
                    onFilterButtonClicked = remember(viewModel) { viewModel::onFilterButtonClicked },
                    onClearFiltersClicked = remember(viewModel) { viewModel::onClearFiltersClicked },
                    onSetHomeCourseClicked = remember(viewModel) { viewModel::onSetHomeCourseClicked },
                    onResetFilterSheetClicked = remember(viewModel) { viewModel::onResetFilterSheetClicked },
                    onQueryChange = remember(viewModel) { viewModel::onQueryTextChange },
                    onClearSelection = remember(viewModel) { viewModel::onSearchTypeSelected },
                    onItemSelect = remember(viewModel) { viewModel::onPlaceSelected },
                    onShowCourseDetails = remember(viewModel) { viewModel::onShowCourseDetails },
                    onCourseWishlistClicked = remember(viewModel) { viewModel::onCourseWishlistClicked },
                    onShowStoreDetails = remember(viewModel) { viewModel::onShowStoreDetails },
                    onCourseMarkerClicked = remember(viewModel) { viewModel::onCourseMarkerClicked },
                    onStoreMarkerClicked = remember(viewModel) { viewModel::onStoreMarkerClicked },
                    onGetMyLocationClick = remember(viewModel) { viewModel::centerMyLocationClicked },
                    onExcludeCourseFilterTypeClicked = remember(viewModel) { viewModel::onPlayedFilterTypeClicked },
                    onEstablishedRangeChange = remember(viewModel) { viewModel::onYearEstablishedRangeChanged },
                    onHoleRangeChange = remember(viewModel) { viewModel::onHoleCountRangeChanged },
                    onDurationRangeChange = remember(viewModel) { viewModel::onDurationRangeChanged },
                    onStarRatingFilterTypeClicked = remember(viewModel) { viewModel::onStarRatingChanged },
                    onExcludeStoreFilterTypeClicked = remember(viewModel) { viewModel::onPaidFilterTypeClicked },
                    onServicedClicked = remember(viewModel) { viewModel::onServiceClicked },
                    onDifficultyRatingClicked = remember(viewModel) { viewModel::onDifficultyClicked },
                    onFeatureRatingClicked = remember(viewModel) { viewModel::onRatingCategoryClicked },
                    onObjectCourseClicked = remember(viewModel) { viewModel::onObjectCoursesClicked },
                    onUnavailableClicked = remember(viewModel) { viewModel::onUnavailableCoursesClicked },
                    onSpecialClicked = remember(viewModel) { viewModel::onSpecialEventCoursesClicked },
                    onRetiredErraticClicked = remember(viewModel) { viewModel::onLimitedAccessCoursesClicked },
                    onStoresOnMapClicked = remember(viewModel) { viewModel::onStoresOnMapClicked },
                    onNoImageClicked = remember(viewModel) { viewModel::onCourseListImagesClicked },
                    onOtherAccommodationsClicked = remember(viewModel) { viewModel::onAccessibilityClicked },
                    onLaurelClicked = remember(viewModel) { viewModel::onAwardClicked },
                    filterSheetDismissed = remember(viewModel) { viewModel::onFilterSheetDismissed },
                    saveFilters = remember(viewModel) { viewModel::saveFilters },
                    onFocusedLatLngTriggered = remember(viewModel) { viewModel::onFocusedLatLngTriggered },
                    onStartRoundClicked = remember(viewModel) { viewModel::onStartRoundClicked },
                    onDirectionsClicked = remember(viewModel) { viewModel::onDirectionsClicked },
                    modifier = null,
                )
            },
        )
    }
}
