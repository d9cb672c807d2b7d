/*
 * Shows the disc list screen as Compose content inside a fragment and passes user actions to
 * DiscsViewModel. The observed appBarState drives the top bar's title and its single action
 * button. The observed uiState feeds EmptyStateScaffold, and callbacks from EmptyState call back
 * into the view model. Navigation requests come back from the view model's events channel as a
 * flow, and onNavigationEvent maps each one to a route.
 */
package com.fenvilin.android.screens.discs

import appbar.AppBarHelper
import composition.composeInFragment
import com.fenvilin.android.R
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.screens.base.EmptyStateScaffold
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.collectEvents
import com.fenvilin.android.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import routing.routeWith
import tracking.ScreenTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class DiscsFragment : Fragment() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and lasts as long as the
     * fragment's view model store rather than a single view.
     */
    private val viewModel: DiscsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeInFragment {
        ScreenTracker.TrackView(this@DiscsFragment, "disc_list", true) {
            // top bar
            val appBarState by viewModel.appBarState.observeAsState()
            // The one action button depends on isDeleteMode. In delete mode it calls
            // onDeleteClicked and shows the delete icon; otherwise it sends AddDisc and shows the
            // add icon. No button is drawn until appBarState has a value, and the title falls back
            // to an empty string.
            FenviLinTopAppBar(
                activity = requireActivity(),
                state = AppBarHelper.forFragment(this@DiscsFragment),
                title = { AppBarTitle(appBarState?.title ?: "") },
                actions = {
                    appBarState?.let { state ->
                        AppBarIconButton(
                            onClick = {
                                if (state.isDeleteMode) {
                                    viewModel.onDeleteClicked()
                                } else {
                                    viewModel.events.send(DiscsViewModel.NavigationEvents.AddDisc)
                                }
                            },
                            iconResId = if (state.isDeleteMode) {
                                R.drawable.icon_delete_mode
                            } else {
                                R.drawable.icon_add_primary
                            },
                        )
                    }
                },
            )
        }
        // main composable
        val uiStateValue by viewModel.uiState.observeAsState()
        AppTheme(false) {
            EmptyStateScaffold(uiStateValue) {
                EmptyState(
                    contentState = it,
                    onInBagFilterChanged = { bagOnly ->
                        viewModel.onInBagFilterCheckChanged(bagOnly)
                    },
                    onSortSelected = { selected ->
                        viewModel.onFilterChanged(selected)
                    },
                    onDiscInBagChanged = { discId, inBag ->
                        viewModel.onDiscInBagCheckChanged(discId, inBag)
                    },
                    onDiscClick = { id ->
                        if (viewModel.isSelectionMode) {
                            // While the view model reports selection mode, a tap calls selectDisc
                            // just as onDiscSelect does. Otherwise it sends OpenDisc with the
                            // tapped id, which onNavigationEvent turns into the detail route.
                            viewModel.selectDisc(id)
                        } else {
                            viewModel.events.send(DiscsViewModel.NavigationEvents.OpenDisc(id))
                        }
                    },
                    onDiscSelect = { id ->
                        viewModel.selectDisc(id)
                    },
                    onYesNoDialogSelection = viewModel::onYesNoDialogSelection,
                    onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
                )
            }
        }
        // navigation
        val navigationEvents = viewModel.events.channel.receiveAsFlow()
        // receiveAsFlow hands each sent event to a single collector. This means a navigation
        // request is consumed once and is not replayed to later collectors.
        collectEvents(navigationEvents, null, this@DiscsFragment::onNavigationEvent)
    }

    private fun onNavigationEvent(event: DiscsViewModel.NavigationEvents) {
        when (event) {
            is DiscsViewModel.NavigationEvents.OpenDisc -> {
                // The disc's id becomes the route argument for the detail page.
                this@DiscsFragment.navigateTo(
                    page = NavigationRoutes.discDetail.routeWith(event.discId),
                )
            }
            else -> {
                // Inside this branch, only AddDisc leads to navigation, with route argument 0. Any
                // other event type is ignored.
                if (event == DiscsViewModel.NavigationEvents.AddDisc) {
                    this@DiscsFragment.navigateTo(
                        page = NavigationRoutes.addDisc.routeWith(0),
                    )
                }
            }
        }
    }
}
