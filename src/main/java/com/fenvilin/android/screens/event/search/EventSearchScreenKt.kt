/*
 * Builds the event search screen: EventSearchScreen wires an EventSearchViewModel to the UI, and
 * EventSearchContent lays out the header, bottom sheets, result grid and leagues banner from one
 * state object plus callbacks. Data flows one way. The view model publishes screen state through
 * LiveData and a paging flow, the content draws it, and each user action goes back as a view-model
 * method reference. One-shot events arrive on a separate channel and are handled with the activity
 * and NavController. A search mode held in composition, not in the view model, is shared by the
 * top bar and the content, and both use it to pick which header rows and grid sections show.
 */
package com.fenvilin.android.screens.event.search

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.LocationPermissions
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold
import androidx.compose.runtime.livedata.observeAsState
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.dropdown.DropDownMenuAction
import app.events.models.EventSearchPaginatedItem
import app.eventsearch.EventSearchScreenState
import app.eventsearch2.EventSearchQuickFilterRowState.QuickFilter
import app.leagues.LeaguesInfoBannerState
import app.theme2.LocalThemeColors
import com.fenvilin.android.networking.events.search.EventSearchFilters.Days
import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import com.fenvilin.android.networking.events.search.EventSearchFilters.Duration
import com.fenvilin.android.networking.events.search.EventSearchFilters.EventTag
import com.fenvilin.android.networking.events.search.EventSearchFilters.EventType
import com.fenvilin.android.networking.events.search.EventSearchFilters.PdgaTournament
import com.fenvilin.android.networking.events.search.EventSearchFilters.PlayFormat
import com.fenvilin.android.networking.events.search.EventSearchFilters.Registration
import com.fenvilin.android.networking.events.search.EventSearchFilters.TeamSize
import com.fenvilin.android.networking.events.search.EventSearchFilters.Tier
import com.fenvilin.android.ui.sheets.event.EventSearchDateFilterBottomSheetState
import composables.OnLifecycleEvent
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet

/**
 * Screen entry point that connects the view model to the layout. It registers screen tracking,
 * event, permission and lifecycle observers, then builds the scaffold. The top bar and the body
 * get the same search-mode state and the same scroll behavior, so changes made in one are seen by
 * the other. The view model comes from Hilt by default, so each call site shares the instance
 * scoped to its navigation entry.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.EventSearchScreen(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: EventSearchViewModel = hiltViewModel()
) {
    // Tracking is issued on every composition of the screen with one fixed screen identifier.
    TalsanoScreenTracking(app.ui.screens4.EventSearchScreen.INSTANCE)

    // receiveAsFlow makes each item sent on the channel reach only one collector, so
    // navigation-style events are consumed once and are not replayed on recomposition. Each event
    // is turned into actions using the activity and nav controller.
    ObserveAsEvents(viewModel.loadingState.channel.receiveAsFlow(), null) { event ->
        handleEventSearchEvent(event, activity, navController)
    }

    // The two callbacks are passed by position, so their order has to match
    // LocationPermissions' parameters.
    LocationPermissions(viewModel::fetchLocation, viewModel::userDeniedGpsPermission)

    // Lifecycle changes of the hosting owner are forwarded unfiltered, so the view model decides
    // which events matter.
    OnLifecycleEvent(null) { event -> viewModel.onLifecycleEvent(event) }

    // Search mode starts as LIST. Because it is held with remember and not rememberSaveable, it
    // returns to LIST whenever this screen leaves composition or the activity is recreated.
    val searchState: MutableState<EventSearchScreenState.SearchState> = remember { mutableStateOf(EventSearchScreenState.SearchState.LIST) }

    // The same behavior is handed to the top bar and hooked into the scaffold's nested scroll, so
    // scrolling the grid collapses and reveals that bar.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()

    // The scaffold's inner padding is ignored, so the body lays itself out without insets from the
    // top bar.
    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            EventSearchTopBar(
                viewModel = viewModel,
                sharedTransitionScope = this@EventSearchScreen,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior,
                searchState = searchState
            )
        }
    ) { _ ->
        // The view model posts ContentState snapshots; nothing is drawn until the first one.
        val contentState = viewModel.stateLiveData.observeAsState().value ?: return@AppScaffold
        // Only the inner screen state goes to the content; the account-required sheet below reads
        // from the outer snapshot.
        val screenState = contentState.content

        // Until the paging LiveData emits, the grid gets an empty PagingData flow, so it starts
        // with no items instead of waiting. The observed value is cast to the concrete flow type
        // before being collected as lazy paging items in composition.
        EventSearchContent(
            state = screenState,
            windowSizeClass = rememberWindowSizeClass(activity),
            searchState = searchState.value,
            pagedEvents = (viewModel.pagingFlow.observeAsState(flowOf(PagingData.empty<EventSearchPaginatedItem>())).value as Flow<PagingData<EventSearchPaginatedItem>>).collectAsLazyPagingItems(),

            onQuickFilterSelected = viewModel::onQuickFilterSelected,
            onQuickFilterTooltipDismissed = viewModel::onQuickFilterTooltipDismissed,
            onFilterButtonClicked = viewModel::onFilterButtonClicked,
            onResetFiltersClicked = viewModel::onResetFiltersClicked,
            onResetBottomSheetFiltersClicked = viewModel::onResetBottomSheetFiltersClicked,

            onDistanceSelected = viewModel::onDistanceSelected,
            onEventTypeClicked = viewModel::onEventTypeClicked,
            onEventTagClicked = viewModel::onEventTagClicked,
            onDurationSelected = viewModel::onDurationSelected,
            onDayClicked = viewModel::onDayClicked,
            onRegistrationSelected = viewModel::onRegistrationSelected,
            onPlayFormatSelected = viewModel::onPlayFormatSelected,
            onTeamSizeClicked = viewModel::onTeamSizeClicked,
            onPdgaFilterSelected = viewModel::onPdgaFilterSelected,
            onPdgaTierClicked = viewModel::onPdgaTierClicked,
            onSearchClicked = viewModel::onSearchBottomSheetSearchClicked,

            onSearchClickedFromWhere = viewModel::onSearchClickedFromWhere,
            onEventClicked = viewModel::onEventClicked,
            onWhenClicked = viewModel::onWhenClicked,
            onResetDateFiltersClicked = viewModel::onResetDateFiltersClicked,
            onPrimaryFilterOptionSelected = viewModel::onPrimaryFilterOptionSelected,
            onSecondaryFilterOptionSelected = viewModel::onSecondaryFilterOptionSelected,
            onSearchTextChanged = viewModel::onSearchTextChanged,
            onAutocompleteRowClicked = viewModel::onAutocompleteRowClicked,
            onShowAllMatchingEventsClicked = viewModel::onShowAllMatchingEventsClicked,
            onClearWhenFilterClicked = viewModel::onClearWhenFilterClicked,
            onClearWhereFilterClicked = viewModel::onClearWhereFilterClicked,
            onCustomDateChanged = viewModel::onCustomDateChanged,
            onUseLocationClicked = viewModel::onUseLocationClicked,
            onOpenAppPermissionsClicked = viewModel::onOpenAppPermissionsClicked,

            onWhereClicked = viewModel::onWhereClicked,
            onSearchFieldListViewClicked = viewModel::onSearchFieldListViewClicked,
            onSearchAnywhereClicked = viewModel::onSearchAnywhereClicked,
            onRetryLocationSearchClicked = viewModel::onRetryLocationSearchClicked,
            onAddEventClicked = viewModel::onAddEventClicked,

            onDropDownItemClicked = viewModel::onDropDownItemClicked,
            onOptionsDismissed = viewModel::onOptionsDismissed,

            updateSearchState = SearchStateSetter(searchState),

            onLearnMoreLeaguesBannerClicked = viewModel::onLearnMoreLeaguesBannerClicked,
            onDismissLeaguesInfoBanner = viewModel::onDismissLeaguesInfoBanner,

            onSearchBottomSheetDismissed = viewModel::onSearchBottomSheetDismissed,
            onDateFilterSheetDismissed = viewModel::onDateFilterSheetDismissed,
        )

        // "List an event" without an account stores this sheet in the state; its buttons open the intro.
        contentState.accountRequiredState?.let {
            // The three callbacks are positional: dismissed, create account, then log in, so their
            // order must match the sheet's parameters.
            AccountRequiredBottomSheet(it, viewModel::onAccountRequiredBottomSheetDismissed, viewModel::onCreateAccountClicked, viewModel::onLogInClicked)
        }
    }
}

/**
 * Stateless layout for the search body: everything drawn comes from state and searchState, and
 * every interaction is reported through a callback. searchState selects the visible header rows
 * and is changed only through updateSearchState. The filter and date sheets appear only while
 * their part of the state is non-null. The grid is filled by eventSearchResults, and the leagues
 * banner overlays the bottom edge.
 */
@Composable
fun EventSearchContent(
    state: EventSearchScreenState,
    windowSizeClass: WindowSizeClass,
    searchState: EventSearchScreenState.SearchState,
    pagedEvents: LazyPagingItems<EventSearchPaginatedItem>,
    onQuickFilterSelected: (QuickFilter) -> Unit,
    onQuickFilterTooltipDismissed: () -> Unit,
    onFilterButtonClicked: () -> Unit,
    onResetFiltersClicked: () -> Unit,
    onResetBottomSheetFiltersClicked: () -> Unit,

    onDistanceSelected: (Distance) -> Unit,
    onEventTypeClicked: (EventType) -> Unit,
    onEventTagClicked: (EventTag) -> Unit,
    onDurationSelected: (Duration) -> Unit,
    onDayClicked: (Days) -> Unit,
    onRegistrationSelected: (Registration) -> Unit,
    onPlayFormatSelected: (PlayFormat) -> Unit,
    onTeamSizeClicked: (TeamSize) -> Unit,
    onPdgaFilterSelected: (PdgaTournament) -> Unit,
    onPdgaTierClicked: (Tier) -> Unit,
    onSearchClicked: () -> Unit,

    onSearchClickedFromWhere: () -> Unit,
    onEventClicked: (String) -> Unit,
    onWhenClicked: () -> Unit,
    onResetDateFiltersClicked: () -> Unit,
    onPrimaryFilterOptionSelected: (EventSearchDateFilterBottomSheetState.PrimaryDateFilterType) -> Unit,
    onSecondaryFilterOptionSelected: (EventSearchDateFilterBottomSheetState.SecondaryDateFilterType) -> Unit,
    onSearchTextChanged: (String, Boolean) -> Unit,
    onAutocompleteRowClicked: (
        name: String,
        formattedAddress: String?,
        placeId: String,
        latitude: Double?,
        longitude: Double?,
        radiusMeters: Int?
    ) -> Unit,
    onShowAllMatchingEventsClicked: () -> Unit,
    onClearWhenFilterClicked: () -> Unit,
    onClearWhereFilterClicked: () -> Unit,
    onCustomDateChanged: (Long?, Long?) -> Unit,

    onUseLocationClicked: () -> Unit,
    onOpenAppPermissionsClicked: () -> Unit,
    onWhereClicked: () -> Unit,
    onSearchFieldListViewClicked: () -> Unit,
    onSearchAnywhereClicked: () -> Unit,
    onRetryLocationSearchClicked: () -> Unit,
    onAddEventClicked: () -> Unit,

    onDropDownItemClicked: (DropDownMenuAction) -> Unit,
    onOptionsDismissed: () -> Unit,

    updateSearchState: (EventSearchScreenState.SearchState) -> Unit,

    onLearnMoreLeaguesBannerClicked: () -> Unit,
    onDismissLeaguesInfoBanner: () -> Unit,

    onSearchBottomSheetDismissed: () -> Unit,
    onDateFilterSheetDismissed: () -> Unit,
) {
    // One focus manager is read here and passed to both the search field row and the grid results,
    // so either can clear keyboard focus.
    val focusManager = LocalFocusManager.current

    // Runs during composition, not in an effect, so it fires again on every recomposition while
    // the state keeps this flag set, each time forcing the mode back to WHERE.
    if (state.dismissAutocompletePage) {
        updateSearchState(EventSearchScreenState.SearchState.WHERE)
    }

    // Back is intercepted only outside LIST and always returns to LIST. For example, AUTOCOMPLETE
    // goes to LIST, not to WHERE. In LIST the handler is disabled, so back falls through to normal
    // navigation.
    BackHandler(enabled = searchState != EventSearchScreenState.SearchState.LIST) {
        updateSearchState(EventSearchScreenState.SearchState.LIST)
    }

    // The sheet exists only while the state holds its model; onDismiss just reports to the view
    // model, and whether the sheet closes depends on the next state.
    state.searchBottomSheetState?.let { filterState ->
        EventFilterSheet(
            state = filterState,
            onDismiss = onSearchBottomSheetDismissed,
            onResetFiltersClicked = onResetBottomSheetFiltersClicked,
            onEventTypeClicked = onEventTypeClicked,
            onEventTagClicked = onEventTagClicked,
            onDurationSelected = onDurationSelected,
            onDayClicked = onDayClicked,
            onRegistrationSelected = onRegistrationSelected,
            onPlayFormatSelected = onPlayFormatSelected,
            onTeamSizeClicked = onTeamSizeClicked,
            onPdgaFilterSelected = onPdgaFilterSelected,
            onPdgaTierClicked = onPdgaTierClicked,
            onSearchClicked = onSearchClicked
        )
    }

    // The date sheet shares the same search callback as the filter sheet, so Search in either
    // sheet calls the view model's bottom-sheet search.
    state.dateFilterBottomSheetState?.let { dateFilterState ->
        FilterBottomSheet(
            state = dateFilterState,
            onDismiss = onDateFilterSheetDismissed,
            onResetClicked = onResetDateFiltersClicked,
            onSearchClicked = onSearchClicked,
            onPrimaryOptionSelected = onPrimaryFilterOptionSelected,
            onSecondaryOptionSelected = onSecondaryFilterOptionSelected,
            onCustomDateChanged = onCustomDateChanged
        )
    }

    // Remembered here, so the grid's scroll position survives recomposition and mode switches,
    // because the grid itself stays in the tree.
    val gridState = rememberLazyStaggeredGridState()

    // Composed on every pass with the current options menu state; its passed arguments decide what
    // it shows.
    EventTileOptionsActionBottomSheet(
        state.optionsMenuState,
        onDropDownItemClicked,
        onOptionsDismissed,
        null
    )

    // The Box lets the banner overlay the bottom of the search column instead of taking space in
    // it.
    Box {
        Column {
            // Header block drawn on the theme's header background; its rows appear and disappear
            // by search mode while the grid below keeps the remaining height.
            Column(
                modifier = Modifier
                    .background(LocalThemeColors.current.headerBackground)
                    .padding(top = 8.dp)
            ) {
                Column {
                    // Shown only in WHERE.
                    FadeAnimatedVisibility(visible = searchState == EventSearchScreenState.SearchState.WHERE) {
                        EventSearchScreenLambda1()
                    }

                    // Hidden only in AUTOCOMPLETE. For example, LIST and WHERE both show the
                    // when/where controls.
                    FadeAnimatedVisibility(
                        visible = searchState != EventSearchScreenState.SearchState.AUTOCOMPLETE,
                        modifier = Modifier.padding(bottom = 4.dp)
                    ) {
                        SearchContentLambda(
                            state = state,
                            searchState = searchState,
                            onWhenClicked = onWhenClicked,
                            updateSearchState = updateSearchState,
                            onWhereClicked = onWhereClicked,
                            onClearWhenFilterClicked = onClearWhenFilterClicked,
                            onClearWhereFilterClicked = onClearWhereFilterClicked
                        )
                    }
                }

                // Hidden only in WHERE. Tracing the modes: LIST shows this row, the when/where row
                // and the bottom row; WHERE shows only the WHERE-only row and the when/where row;
                // AUTOCOMPLETE shows only this row.
                FadeAnimatedVisibility(visible = searchState != EventSearchScreenState.SearchState.WHERE) {
                    ScreenContentLambda(
                        state = state,
                        searchState = searchState,
                        onSearchFieldListViewClicked = onSearchFieldListViewClicked,
                        updateSearchState = updateSearchState,
                        onSearchTextChanged = onSearchTextChanged,
                        focusManager = focusManager
                    )
                }

                // The spacer stays outside any visibility block, so the header keeps 8dp of bottom
                // space in every mode.
                Spacer(modifier = Modifier.height(8.dp))
                // Shown only in LIST.
                FadeAnimatedVisibility(visible = searchState == EventSearchScreenState.SearchState.LIST) {
                    EventSearchScreenLambda2()
                }
            }

            // Adaptive(300.dp) fits as many columns of at least 300dp as the width allows. For
            // example, a 700dp expanded width minus 16dp of padding leaves 684dp: (684+8)/(300+8)
            // gives 2 columns of about 338dp. A 360dp compact width gives 1. weight(1f) gives the
            // grid the height left under the header, and imePadding keeps items above the
            // keyboard.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Adaptive(300.dp),
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .imePadding(),
                state = gridState,
                // Compact widths use the full width; wider screens get side padding
                contentPadding = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
                    // Compact: no padding.
                    PaddingValues()
                } else {
                    // Non-compact: 8dp on each side.
                    PaddingValues(start = 8.dp, end = 8.dp)
                },
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The grid's items come from this extension, which also gets searchState, so the
                // result area switches with the header between list results, location options and
                // autocomplete rows.
                eventSearchResults(
                    state = state,
                    searchState = searchState,
                    pagedEvents = pagedEvents,
                    onDistanceSelected = onDistanceSelected,
                    onSearchClickedFromWhere = onSearchClickedFromWhere,
                    updateSearchState = updateSearchState,
                    focusManager = focusManager,
                    onUseLocationClicked = onUseLocationClicked,
                    onAutocompleteRowClicked = onAutocompleteRowClicked,
                    onShowAllMatchingEventsClicked = onShowAllMatchingEventsClicked,
                    onSearchTextChanged = onSearchTextChanged,
                    onOpenAppPermissionsClicked = onOpenAppPermissionsClicked,
                    onQuickFilterSelected = onQuickFilterSelected,
                    onQuickFilterTooltipDismissed = onQuickFilterTooltipDismissed,
                    onResetFiltersClicked = onResetFiltersClicked,
                    onFilterButtonClicked = onFilterButtonClicked,
                    windowSizeClass = windowSizeClass,
                    onRetryLocationSearchClicked = onRetryLocationSearchClicked,
                    onSearchAnywhereClicked = onSearchAnywhereClicked,
                    onEventClicked = onEventClicked,
                    onSearchClicked = onSearchClicked,
                    onAddEventClicked = onAddEventClicked
                )
            }
        }

        // A null value means the banner should be hidden.
        val leaguesInfoBannerState = state.leaguesInfoBannerState
        // Keeps the last shown banner state so the exit animation still has content to draw
        val bannerStateRef = remember { Ref<LeaguesInfoBannerState>() }
        // The ref keeps the last non-null state; a null value never overwrites it, so after the
        // first banner it never returns to null. Writing a Ref does not trigger recomposition.
        bannerStateRef.value = leaguesInfoBannerState ?: bannerStateRef.value
        // Sliding uses the banner's full height as the offset, so it enters from just below the
        // bottom edge and leaves the same way.
        AnimatedVisibility(
            visible = leaguesInfoBannerState != null,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            // Reads the kept state, not leaguesInfoBannerState, so during the exit slide the
            // content still has the banner that was just dismissed.
            AnimatedVisibilityContent(
                bannerState = bannerStateRef.value,
                onLearnMoreClicked = onLearnMoreLeaguesBannerClicked,
                onDismissClicked = onDismissLeaguesInfoBanner
            )
        }
    }
}
