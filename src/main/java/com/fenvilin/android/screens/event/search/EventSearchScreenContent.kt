/*
 * Renders the event search screen for a given content state and routes each user action to a
 * method on the view model. The content state comes in as the argument, the search state is read
 * from a MutableState passed in by the creator, and the navigation state is obtained from the
 * activity. Every callback goes to the view model except map camera changes, which write straight
 * back into the shared search state. That write makes Compose run invoke again with the new value.
 */
package com.fenvilin.android.screens.event.search

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import navigation.rememberNavigationState
import support.SearchHelper
import ui.ContentState

/**
 * Because the class implements the composable function type, an instance can be passed wherever a
 * composable taking ContentState is expected, with invoke as its body. The searchState holder is
 * shared by reference with whoever created it, and this class both reads and replaces its value.
 */
class EventSearchScreenContent(
    private val activity: Activity,
    private val viewModel: EventSearchViewModel,
    private val searchHelper: SearchHelper,
    private val searchState: MutableState<EventSearchScreenState.SearchState>,
) : @Composable (ContentState) -> Unit {
    /**
     * The annotation on the override must match the composable function type it implements.
     */
    @Composable
    override fun invoke(contentState: ContentState) {
        val navigationState = rememberNavigationState(activity)
        // Reading value during composition subscribes this function to the holder, so each
        // replacement of the search state causes recomposition with the new value.
        val currentSearchState = searchState.value

        // Callback names here differ from the view model methods they reach: onSetFiltersClicked
        // calls onSearchClickedFromWhen, onDone calls onSearchClickedFromWhere, and
        // onSearchResultsClicked calls onSearchFieldListViewClicked. Only onMapCameraStateChanged
        // skips the view model, replacing the whole search state with the value it receives.
        EventSearchContent(
            state = contentState,
            navigationState = navigationState,
            searchState = currentSearchState,
            searchHelper = searchHelper,
            onQuickFilterClicked = viewModel::onQuickFilterSelected,
            onQuickFilterTooltipClicked = viewModel::onQuickFilterTooltipDismissed,
            onFilterButtonClicked = viewModel::onFilterButtonClicked,
            onResetFiltersClicked = viewModel::onResetFiltersClicked,
            onResetBottomSheetFiltersClicked = viewModel::onResetBottomSheetFiltersClicked,
            onDistanceFilterOptionClicked = viewModel::onDistanceFilterSelected,
            onEventTypeClicked = viewModel::onEventTypeClicked,
            onEventTagClicked = viewModel::onEventTagClicked,
            onDurationClicked = viewModel::onDurationSelected,
            onDayClicked = viewModel::onDaySelected,
            onRegistrationClicked = viewModel::onRegistrationSelected,
            onPlayFormatClicked = viewModel::onPlayFormatSelected,
            onTeamSizeClicked = viewModel::onTeamSizeClicked,
            onPdgaTypeClicked = viewModel::onPdgaTournamentSelected,
            onPdgaTierClicked = viewModel::onPdgaTierClicked,
            onSetFiltersClicked = viewModel::onSearchClickedFromWhen,
            onDone = viewModel::onSearchClickedFromWhere,
            onClick = viewModel::onEventClicked,
            onWhenClick = viewModel::onWhenClicked,
            onResetDateFiltersClicked = viewModel::onResetDateFiltersClicked,
            onPrimarySectionSelected = viewModel::onPrimaryFilterOptionSelected,
            onSecondarySectionSelected = viewModel::onSecondaryFilterOptionSelected,
            onSearchFilterUpdated = viewModel::onSearchQueryChanged,
            onAutocompleteRowClicked = viewModel::onAutocompleteRowClicked,
            onShowAllMatchingEventsClicked = viewModel::onShowAllMatchingEventsClicked,
            onClearWhenFilterClicked = viewModel::onClearWhenFilterClicked,
            onClearWhereFilterClicked = viewModel::onClearWhereFilterClicked,
            onCustomDateChanged = viewModel::onCustomDateChanged,
            onUseLocationClicked = viewModel::onUseLocationClicked,
            onOpenAppPermissionsClicked = viewModel::onOpenAppPermissionsClicked,
            onWhereClicked = viewModel::onWhereClicked,
            onSearchResultsClicked = viewModel::onSearchFieldListViewClicked,
            onSearchAnywhereClicked = viewModel::onSearchAnywhereClicked,
            onRetryLocationSearch = viewModel::onRetryLocationSearchClicked,
            onAddEventClicked = viewModel::onAddEventClicked,
            onDropDownItemClicked = viewModel::onDropDownItemClicked,
            onOptionsDismissed = viewModel::onOptionsDismissed,
            onMapCameraStateChanged = { searchState.value = it },
            onLearnMoreBannerClicked = viewModel::onLearnMoreLeaguesBannerClicked,
            onDismissLeaguesInfoBanner = viewModel::onDismissLeaguesInfoBanner,
            onSearchBottomSheetDismissed = viewModel::onSearchBottomSheetDismissed,
            onDateFilterSheetDismissed = viewModel::onDateFilterSheetDismissed,
        )
    }
}
