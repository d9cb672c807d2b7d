/*
 * Hosts the store search screen in a fragment, built with Compose: a top app bar whose action
 * switches between map and list views, a themed screen body, and a collector for one-time
 * navigation events. User input from the screen arrives through callbacks. Most of them write
 * search, filter, sort or selection fields on StoresViewModel and then call updateStores,
 * updateMapState, updateAppBar or fetchPlacePredictions. Those calls rebuild the displayed state
 * from the fields. The device location is fetched again each time the fragment resumes.
 */
package com.fenvilin.android.screens.store.search

import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.networking.places.PlacesManager
import com.fenvilin.android.screens.base.VmContainer
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.course.search.SearchTypeSelectorState
import com.fenvilin.android.ui.stores.SearchDistanceFilterState
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.ext.ScreenEffects
import com.fenvilin.android.utils.navigate
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import fragmentview.composeView
import navhost.navControllerOf
import routing.withArg
import storesearch.ListViewType
import storesearch.MapViewType
import toolbar.setComposeToolbar
import viewhelper.DefaultViewHelper

@AndroidEntryPoint
class StoresFragment : Fragment() {

    /**
     * Scoped to this fragment through viewModels, so the same instance survives configuration
     * changes and is shared by the toolbar, the body and the event collector.
     */
    private val viewModel: StoresViewModel by viewModels<StoresViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return composeView(this) {
            setComposeToolbar(this@StoresFragment, "store_search", true) {
                // observeAsState holds null until the LiveData first emits, so the action slot
                // below stays empty until an app bar state exists.
                val appBarState = viewModel.appBarState.observeAsState()
                FenviLinTopAppBar(
                    requireActivity(),
                    navControllerOf(this@StoresFragment),
                    StoresAppBar.title,
                    actions = {
                        val state = appBarState.value
                        if (state != null) {
                            AppBarIconButton(state.icon, {
                                // The view type is flipped before the refresh calls, so
                                // updateAppBar and updateStores run with the new type rather than
                                // the old one.
                                viewModel.viewType =
                                    if (viewModel.viewType == MapViewType) ListViewType else MapViewType
                                viewModel.updateAppBar()
                                viewModel.updateStores()
                            })
                        }
                    }
                )
            }

            AppTheme(false) {
                // The block runs on every ON_RESUME, so the location is refetched after returning
                // from another screen. Nothing needs undoing on pause, so onPauseOrDispose is
                // empty.
                LifecycleResumeEffect {
                    viewModel.fetchLocation()
                    onPauseOrDispose { }
                }

                // DefaultViewHelper is the initial value, so VmContainer has a helper to render
                // before the view model emits one.
                val viewHelper = viewModel.viewHelper.observeAsState(DefaultViewHelper).value

                VmContainer(viewHelper = viewHelper) { state ->
                    ScreenEffects({}, {})
                    // The callbacks are passed by position, so their order must match the
                    // parameter order of StoresScreen.
                    StoresScreen(
                        state,
                        { prediction ->
                            viewModel.selectedLocationText = prediction.getFullText(null).toString()
                            (viewModel.placesRepository as PlacesManager).fetchPlace(
                                prediction.placeId,
                                { place -> viewModel.onPlaceFetched(place) }
                            )
                        },
                        { filter ->
                            viewModel.isLocationText = false
                            // searchText keeps the raw input for display, while searchQuery below
                            // holds the trimmed, lowercased form. trim with it <= ' ' removes
                            // spaces and control characters from both ends.
                            viewModel.searchText = filter
                            val trimmedFilter = filter.trim { it <= ' ' }

                            // Typing while the map is shown switches to the list, so the results
                            // are visible.
                            if (viewModel.viewType == MapViewType) {
                                viewModel.viewType = ListViewType
                                viewModel.updateAppBar()
                                viewModel.updateStores()
                            }

                            // Only a search that was just cleared is applied right away, anything else is debounced
                            val debounceSearch =
                                viewModel.searchQuery.isEmpty() || trimmedFilter.isNotEmpty()
                            // searchQuery is overwritten only after debounceSearch is computed,
                            // because that decision needs the previous query. For example, if the
                            // previous query was "cafe" and the input is now "  ", the trimmed
                            // input is empty and debounceSearch is false. The empty query is then
                            // applied at once, either as new place predictions or as a store
                            // refresh. From an empty previous query, typing "ab" goes through the
                            // debouncer instead.
                            viewModel.searchQuery = trimmedFilter.lowercase()

                            when {
                                debounceSearch -> viewModel.searchDebouncer.submit()

                                viewModel.searchType == SearchTypeSelectorState.SearchType.Location ->
                                    viewModel.fetchPlacePredictions()

                                else -> viewModel.updateStores()
                            }
                        },
                        {
                            if (viewModel.viewType == MapViewType) {
                                viewModel.viewType = ListViewType
                                viewModel.updateAppBar()
                                viewModel.updateStores()
                            }
                        },
                        { newSelection ->
                            viewModel.distanceFilter = if (viewModel.distanceFilter == newSelection) SearchDistanceFilterState.Filter.NONE else newSelection
                            // Choosing the filter that is already active sets it back to NONE, so
                            // a second tap on the same filter clears it.
                            viewModel.updateStores()
                        },
                        { newSelection ->
                            viewModel.sortType = newSelection
                            viewModel.updateStores()
                        },
                        { newSelection ->
                            viewModel.searchType = newSelection
                            // Switching to a name search drops the place predictions. The distance
                            // filter is reset only when a location had been chosen. The text is
                            // cleared only when isLocationText is set.
                            if (newSelection == SearchTypeSelectorState.SearchType.Name) {
                                viewModel.placePredictions = emptyList()
                                if (viewModel.searchLocation != null) {
                                    viewModel.searchLocation = null
                                    viewModel.distanceFilter = SearchDistanceFilterState.Filter.NONE
                                }
                                if (viewModel.isLocationText) {
                                    viewModel.searchText = ""
                                    viewModel.searchQuery = ""
                                }
                                viewModel.updateStores()
                            } else {
                                // In a location search, the current text is turned into place
                                // predictions, and the map state is rebuilt.
                                viewModel.fetchPlacePredictions()
                                viewModel.updateMapState()
                            }
                            // Reset after both branches, so text that came from a location no
                            // longer counts as such once the search type changes.
                            viewModel.isLocationText = false
                        },
                        { storeId ->
                            val store = storeId?.let { id -> viewModel.stores.firstOrNull { it.id == id } }
                            // A null id, or an id with no match in the current stores, leaves no
                            // store selected.
                            viewModel.selectedStore = store
                            viewModel.updateMapState()
                        },
                        { storeId ->
                            viewModel.navigationEvents.emit(StoresViewModel.NavigationEvent(storeId))
                        },
                        {
                            // The flag is set before updateMapState, so the rebuilt map state
                            // includes the request to show the user's location.
                            viewModel.myLocationClicked = true
                            viewModel.updateMapState()
                        },
                        {
                            // The map counts as loaded only from this callback on, and the map
                            // state is rebuilt to include it.
                            viewModel.mapLoaded = true
                            viewModel.updateMapState()
                        }
                    )
                }
            }

            // Collect the one-time navigation events
            ObserveEvents(
                kotlinx.coroutines.flow.d_2.q(viewModel.navigationEvents.channel as kotlinx.coroutines.channels.a_2),
                null
            ) { event ->
                when (event) {
                    is StoresViewModel.NavigationEvent -> {
                        // The store id from the event is attached to the store details route as
                        // its argument.
                        navigate(withArg(NavigationRoutes.STORE_DETAILS, event.storeId))
                    }
                }
            }
        }
    }
}
