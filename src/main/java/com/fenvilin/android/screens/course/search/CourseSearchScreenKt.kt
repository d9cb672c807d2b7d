package com.fenvilin.android.screens.course.search

import android.app.Activity
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.S0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.maps.android.compose.rememberCameraPositionState
import com.fenvilin.android.surveys.SurveyTrigger
import com.fenvilin.android.utils.ObserveAsEvents
import coursesearch.CourseSearchState
import app.course.map2.ListViewState
import app.course.map2.MapViewState
import effects.ResultEffect
import filterbar.CourseSearchFilterBar
import filtersheet.CourseSearchFilterSheet
import kotlinx.coroutines.flow.d_2
import listview.CourseSearchList
import navigation.NavigationState
import scaffold.AppScaffold
import survey.SurveyLocation
import theme.LocalAppColors

/**
 * Stateless screen body. It renders everything from state and reports every user action through
 * the callbacks without changing state itself.
 */
@Composable
fun SharedTransitionScope.CourseSearchContent(
    state: CourseSearchState,
    animatedVisibilityScope: v.g_2,
    navigationState: NavigationState?,
    onFilterButtonClicked: (FilterType) -> Unit,
    onClearFiltersClicked: () -> Unit,
    onSetHomeCourseClicked: () -> Unit,
    onFilterSheetResetClicked: () -> Unit,
    onDistanceFilterChanged: (DistanceFilter) -> Unit,
    onSortTypeChanged: (SortType) -> Unit,
    onQueryTextChange: (String) -> Unit,
    onSearchTypeSelected: (SearchType) -> Unit,
    onPlaceClicked: (PlaceResult) -> Unit,
    onCourseInfoClicked: (Int) -> Unit,
    onCourseWishlistClicked: (Int) -> Unit,
    onStoreInfoClicked: (Int) -> Unit,
    onCourseMarkerClicked: (Int) -> Unit,
    onStoreMarkerClicked: (Int) -> Unit,
    onMyLocationClicked: () -> Unit,
    onFilterSheetDismissed: () -> Unit,
    onFilterSearchClicked: () -> Unit,
    onPlayedFilterTypeClicked: (PlayedFilterType) -> Unit,
    onYearEstablishedRangeChanged: (Int, Int) -> Unit,
    onHoleCountRangeChanged: (Int, Int) -> Unit,
    onDurationRangeChanged: (Int, Int) -> Unit,
    onStarRatingChanged: (Int) -> Unit,
    onPaidFilterTypeClicked: (PaidFilterType) -> Unit,
    onUnavailableCoursesClicked: () -> Unit,
    onSpecialEventCoursesClicked: () -> Unit,
    onObjectCoursesClicked: () -> Unit,
    onCourseListImagesClicked: () -> Unit,
    onStoresOnMapClicked: () -> Unit,
    onLimitedAccessCoursesClicked: () -> Unit,
    onServiceClicked: (CourseService) -> Unit,
    onDifficultyClicked: (CourseDifficulty) -> Unit,
    onRatingCategoryClicked: (RatingCategory) -> Unit,
    onAccessibilityClicked: (CourseAccessibility) -> Unit,
    onAwardClicked: (CourseAward) -> Unit,
    onFocusedLatLngTriggered: () -> Unit,
    onStartRoundClicked: () -> Unit,
    onDirectionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val viewState = state.viewState
    val filterBarState = state.filterBarState
    val bottomSheetState = state.filterSheetState

    // The filter sheet is drawn only while filterSheetState is non-null, whichever view is active.
    // Setting it to null is what closes the sheet.
    if (bottomSheetState != null) {
        CourseSearchFilterSheet(
            bottomSheetState,
            onFilterSheetDismissed,
            onFilterSheetResetClicked,
            onFilterSearchClicked,
            onPlayedFilterTypeClicked,
            onYearEstablishedRangeChanged,
            onHoleCountRangeChanged,
            onDurationRangeChanged,
            onStarRatingChanged,
            onPaidFilterTypeClicked,
            onUnavailableCoursesClicked,
            onSpecialEventCoursesClicked,
            onObjectCoursesClicked,
            onCourseListImagesClicked,
            onStoresOnMapClicked,
            onLimitedAccessCoursesClicked,
            onServiceClicked,
            onDifficultyClicked,
            onRatingCategoryClicked,
            onAwardClicked,
            onAccessibilityClicked
        )
    }

    // Kept above the when so the camera position stays in composition while the list view is
    // shown. If it were remembered inside the map branch, the camera would reset each time the map
    // branch came back.
    val cameraPositionState = rememberCameraPositionState()

    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        CourseSearchFilterBar(
            filterBarState,
            onFilterButtonClicked,
            onClearFiltersClicked,
            onDistanceFilterChanged,
            onSortTypeChanged,
            onQueryTextChange,
            onSearchTypeSelected,
            onPlaceClicked
        )

        // The view state picks the list or the map. The filter bar above stays shared by both.
        when (viewState) {
            is ListViewState -> {
                CourseSearchList(
                    viewState.listState,
                    animatedVisibilityScope,
                    navigationState,
                    onCourseInfoClicked,
                    onCourseWishlistClicked,
                    onClearFiltersClicked,
                    onSetHomeCourseClicked
                )
            }

            is MapViewState -> {
                // One callback slot gets a remembered no-op lambda, so the map receives the same
                // instance on every recomposition.
                CourseSearchMap(
                    viewState.mapState,
                    animatedVisibilityScope,
                    cameraPositionState,
                    onCourseMarkerClicked,
                    onStoreMarkerClicked,
                    onMyLocationClicked,
                    onCourseInfoClicked,
                    onStoreInfoClicked,
                    onFocusedLatLngTriggered,
                    remember { {} },
                    onStartRoundClicked,
                    onDirectionsClicked,
                    onCourseWishlistClicked
                )
            }
        }
    }
}

/**
 * Entry point that binds the view model to the stateless content and wires its callbacks. It also
 * runs the survey trigger, result handling, lifecycle notifications and event handling.
 */
@Composable
fun SharedTransitionScope.CourseSearchRoute(
    activity: Activity?,
    navController: r3.D_2,
    animatedVisibilityScope: v.g_2,
    modifier: Modifier = Modifier,
    model: CourseSearchViewModel = hiltViewModel(),
) {
    SurveyTrigger(SurveyLocation.COURSE_SEARCH)
    ResultEffect(null) { model.onResultReceived(it) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so each onScreenEntered call is paired with one onScreenExited
    // call. If the owner changes, the model gets an exit and then a fresh enter.
    DisposableEffect(lifecycleOwner) {
        model.onScreenEntered()
        onDispose { model.onScreenExited() }
    }
    // One-shot events from the model's channel are handled here with the nav controller and the
    // activity. The activity may be null.
    ObserveAsEvents(d_2.s(model.eventChannel.channel), null) { event ->
        event.handle(navController, activity)
    }

    val scrollBehavior = S0_2.b()
    // The same scrollBehavior instance is attached through nestedScroll and handed to the top bar.
    // This is how scrolling in the content reaches the top bar.
    AppScaffold(
        modifier.nestedScroll(scrollBehavior.f),
        {
            CourseSearchTopBar(model, animatedVisibilityScope, scrollBehavior)
        }
    ) {
        // State is collected inside the content lambda, so state changes recompose this content
        // and not the top bar slot.
        val state by model.state.collectAsState()
        // This route always passes null for navigationState. The start-round and directions
        // callbacks capture the possibly-null activity.
        CourseSearchContent(
            state = state,
            animatedVisibilityScope = animatedVisibilityScope,
            navigationState = null,
            onFilterButtonClicked = model::onFilterButtonClicked,
            onClearFiltersClicked = model::onClearFiltersClicked,
            onSetHomeCourseClicked = model::onSetHomeCourseClicked,
            onFilterSheetResetClicked = model::onFilterSheetResetClicked,
            onDistanceFilterChanged = model::onDistanceFilterChanged,
            onSortTypeChanged = model::onSortFilterChanged,
            onQueryTextChange = model::onQueryTextChanged,
            onSearchTypeSelected = model::onSearchTypeSelected,
            onPlaceClicked = model::onPlaceSelected,
            onCourseInfoClicked = model::onCourseInfoClicked,
            onCourseWishlistClicked = model::onCourseWishlistClicked,
            onStoreInfoClicked = model::onStoreInfoClicked,
            onCourseMarkerClicked = model::onCourseMarkerClicked,
            onStoreMarkerClicked = model::onStoreMarkerClicked,
            onMyLocationClicked = model::onMyLocationClicked,
            onFilterSheetDismissed = model::onFilterSheetDismissed,
            onFilterSearchClicked = model::onFilterSearchClicked,
            onPlayedFilterTypeClicked = model::onPlayedFilterTypeSelected,
            onYearEstablishedRangeChanged = model::onYearEstablishedRangeChanged,
            onHoleCountRangeChanged = model::onHoleCountRangeChanged,
            onDurationRangeChanged = model::onDurationRangeChanged,
            onStarRatingChanged = model::onStarRatingFilterChanged,
            onPaidFilterTypeClicked = model::onPaidFilterTypeSelected,
            onUnavailableCoursesClicked = model::onUnavailableCoursesClicked,
            onSpecialEventCoursesClicked = model::onSpecialEventCoursesClicked,
            onObjectCoursesClicked = model::onObjectCoursesClicked,
            onCourseListImagesClicked = model::onCourseListImagesClicked,
            onStoresOnMapClicked = model::onStoresOnMapClicked,
            onLimitedAccessCoursesClicked = model::onLimitedAccessCoursesClicked,
            onServiceClicked = model::onServiceClicked,
            onDifficultyClicked = model::onDifficultyClicked,
            onRatingCategoryClicked = model::onRatingCategoryClicked,
            onAccessibilityClicked = model::onAccessibilityClicked,
            onAwardClicked = model::onAwardClicked,
            onFocusedLatLngTriggered = model::onFocusedLatLngTriggered,
            onStartRoundClicked = { model.onStartRoundClicked(activity) },
            onDirectionsClicked = { model.onDirectionsClicked(activity) }
        )
    }
}
