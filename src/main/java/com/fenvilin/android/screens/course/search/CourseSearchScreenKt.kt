/*
 * Builds the course search screen in two layers: a route that binds a view model to the screen,
 * and a content composable that draws whatever state it is given. The route turns the view model's
 * LiveData into Compose state and passes user actions back as view model method references. It
 * also turns events from the view model's channel into navigation. The content draws the search
 * field and filter bar on top, then either the course list or the course and store map below it.
 * It also draws the filter sheet whenever that sheet's state is present.
 */
package com.fenvilin.android.screens.course.search

import app.ui.screens.handleNavigationDestination
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import com.google.maps.android.compose.rememberCameraPositionState
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.utils.ObserveAsEvents
import app.course.map2.CourseSearchScreenState
import app.course.map2.CourseStoreClusterMapState
import app.course.map2.TopAppBarState
import app.course.search.CourseSearchListState
import app.course.search.LocationSearchItemRowState
import app.course.search.SearchType
import app.courses.ListTab
import app.coursesearch.filters.CourseSearchFiltersBottomSheet
import app.coursesearch.state.CourseSearchFieldAndFilters
import app.navigation.IntentRoute
import app.theme2.LocalThemeColors
import app.ui.screens4.CourseSearchScreen
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.util.CourseSearchFilters
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.course.search.PaidFilterType
import com.fenvilin.android.ui.course.search.PlayedFilterType
import kotlinx.coroutines.flow.receiveAsFlow
import listview.CourseSearchList
import scaffold.AppScaffold
import ui.buttons.CourseSearchFilterButtonState

/**
 * Holds no state of its own except the map camera. Everything drawn comes from the three state
 * arguments, and interactions leave only through the callbacks. A change appears only after the
 * caller passes new state back in.
 */
@Composable
fun SharedTransitionScope.CourseSearchContent(
    state: CourseSearchScreenState,
    listState: CourseSearchListState?,
    mapState: CourseStoreClusterMapState?,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onFilterButtonClicked: (CourseSearchFilterButtonState?) -> Unit,
    onClearFiltersClicked: () -> Unit,
    onFilterSheetResetClicked: () -> Unit,
    onDistanceFilterChanged: (Int) -> Unit,
    onSortTypeChanged: (Int) -> Unit,
    onQueryTextChange: (String) -> Unit,
    onSearchTypeSelected: (SearchType) -> Unit,
    onPlaceClicked: (LocationSearchItemRowState) -> Unit,
    onCourseInfoClicked: (Int) -> Unit,
    onCourseWishlistClicked: (Int) -> Unit,
    onStoreInfoClicked: (String) -> Unit,
    onCourseMarkerClicked: (Int?) -> Unit,
    onStoreMarkerClicked: (String?) -> Unit,
    onMyLocationClicked: () -> Unit,
    onFilterSheetDismissed: () -> Unit,
    onFilterSearchClicked: () -> Unit,
    onPlayedFilterTypeClicked: (PlayedFilterType) -> Unit,
    onHoleCountRangeChanged: (Int, Int) -> Unit,
    onStarRatingChanged: (Int) -> Unit,
    onPaidFilterTypeClicked: (PaidFilterType) -> Unit,
    onUnavailableCoursesClicked: () -> Unit,
    onSpecialEventCoursesClicked: () -> Unit,
    onObjectCoursesClicked: () -> Unit,
    onStoresOnMapClicked: () -> Unit,
    onLimitedAccessCoursesClicked: () -> Unit,
    onServiceClicked: (CourseSearchFilters.Service) -> Unit,
    onDifficultyClicked: (Difficulty) -> Unit,
    onFocusedLatLngTriggered: () -> Unit,
    onStartRoundClicked: () -> Unit,
    onDirectionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val bottomSheetState = state.courseFilterBottomSheetState

    // The filter sheet is drawn only while its state is non-null, whichever view is active.
    // Setting it to null is what closes the sheet.
    if (bottomSheetState != null) {
        CourseSearchFiltersBottomSheet(
            bottomSheetState,
            onFilterSheetDismissed,
            onFilterSheetResetClicked,
            onFilterSearchClicked,
            onPlayedFilterTypeClicked,
            onHoleCountRangeChanged,
            onStarRatingChanged,
            onPaidFilterTypeClicked,
            onUnavailableCoursesClicked,
            onSpecialEventCoursesClicked,
            onObjectCoursesClicked,
            onStoresOnMapClicked,
            onLimitedAccessCoursesClicked,
            onServiceClicked,
            onDifficultyClicked
        )
    }

    // Created before the list/map branch, so it stays in composition while the list is shown.
    // Switching back to the map then keeps the last camera position instead of starting over.
    val cameraPositionState = rememberCameraPositionState()

    // The caller's modifier is applied here, so the scaffold padding passed in by the route insets
    // the filter bar and the list or map together.
    Column(modifier = modifier.fillMaxSize().background(LocalThemeColors.current.background)) {
        CourseSearchFieldAndFilters(
            state.searchFieldAndFiltersState,
            onFilterButtonClicked,
            onClearFiltersClicked,
            onDistanceFilterChanged,
            onSortTypeChanged,
            onQueryTextChange,
            onSearchTypeSelected,
            onPlaceClicked
        )

        // The view type picks the list or the map. The filter bar above stays shared by both.
        if (state.viewType == ListTab.INSTANCE) {
            // Until the list state arrives, the area below the filter bar stays empty; no
            // placeholder is drawn.
            if (listState != null) {
                CourseSearchList(
                    listState,
                    animatedVisibilityScope,
                    onCourseInfoClicked,
                    onCourseWishlistClicked,
                    onClearFiltersClicked
                )
            }
        } else if (mapState != null) {
            // Every view type other than the list tab lands here, and a null map state likewise
            // leaves the area empty. The no-op lambda passed after the focused-position callback
            // is remembered, so the same instance is passed on each recomposition.
            CourseStoreClusterMap(
                mapState,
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

/**
 * Gets its view model from Hilt and wires screen tracking, resume handling, navigation events and
 * observed state into CourseSearchContent. The activity may be null and is handed on as is to the
 * actions that take it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.CourseSearchRoute(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    model: CourseSearchViewModel = hiltViewModel(),
) {
    TalsanoScreenTracking(CourseSearchScreen.INSTANCE)
    // Each resume refreshes the player, the device location and the played and wishlisted
    // courses, then searches again.
    LifecycleResumeEffect(model) {
        model.onResume()
        // The effect API requires a pause/dispose block. It is empty, so nothing onResume starts
        // is stopped when the screen pauses or leaves.
        onPauseOrDispose { }
    }
    // receiveAsFlow gives each channel element to a single collector. IntentRoute events need the
    // activity and are dropped when it is null. Any other event is passed to
    // navController.navigate as the route itself.
    ObserveAsEvents(model.eventChannel.channel.receiveAsFlow(), null) { event ->
        if (event is IntentRoute) activity?.let { handleNavigationDestination(it, navController, event) } else navController.navigate(event)
    }

    // With enterAlways, the top bar hides as content scrolls up and returns on any downward
    // scroll. The nestedScroll modifier on the scaffold is what feeds it the scroll deltas.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val appBarState by model.appBarState.observeAsState()
    AppScaffold(
        modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        {
            // The top bar slot stays empty until the app bar LiveData emits. One title state
            // drives both the title and the actions, and the actions also get the model to call
            // into.
            appBarState?.let { titleState ->
                FenviLinCenterAlignedTopAppBar(
                    title = { MainAppBarIconContent(titleState) },
                    actions = { CourseSearchTopBar(titleState, model) },
                    scrollBehavior = scrollBehavior
                )
            }
        }
    ) { padding ->
        // State is observed inside the content lambda, so state changes recompose this content
        // and not the top bar slot.
        val fieldAndFilters by model.screenState.observeAsState()
        // Defaults to the list tab, so once screen state exists the list branch is chosen even
        // before the view type LiveData emits. The other states start as null.
        val viewType by model.viewTypeState.observeAsState(ListTab.INSTANCE)
        val filterSheet by model.filterSheetState.observeAsState()
        val listState by model.courseListState.observeAsState()
        val mapState by model.mapState.observeAsState()
        // Returning early leaves the content slot blank. The filter sheet, list and map stay
        // hidden until screen state exists, even if their own states have already emitted.
        val fields = fieldAndFilters ?: return@AppScaffold
        // The start-round and directions callbacks capture the possibly-null activity.
        CourseSearchContent(
            state = CourseSearchScreenState(fields, viewType, filterSheet),
            listState = listState,
            mapState = mapState,
            animatedVisibilityScope = animatedVisibilityScope,
            onFilterButtonClicked = model::onFilterButtonClicked,
            onClearFiltersClicked = model::onClearFiltersClicked,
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
            onHoleCountRangeChanged = model::onHoleCountRangeChanged,
            onStarRatingChanged = model::onStarRatingFilterChanged,
            onPaidFilterTypeClicked = model::onPaidFilterTypeSelected,
            onUnavailableCoursesClicked = model::onUnavailableCoursesClicked,
            onSpecialEventCoursesClicked = model::onSpecialEventCoursesClicked,
            onObjectCoursesClicked = model::onObjectCoursesClicked,
            onStoresOnMapClicked = model::onStoresOnMapClicked,
            onLimitedAccessCoursesClicked = model::onLimitedAccessCoursesClicked,
            onServiceClicked = model::onServiceClicked,
            onDifficultyClicked = model::onDifficultyClicked,
            onFocusedLatLngTriggered = model::onFocusedLatLngTriggered,
            onStartRoundClicked = { model.onStartRoundClicked(activity) },
            onDirectionsClicked = { model.onDirectionsClicked(activity) },
            modifier = Modifier.padding(padding)
        )
    }
}
