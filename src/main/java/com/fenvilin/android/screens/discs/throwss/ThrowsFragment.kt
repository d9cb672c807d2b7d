/*
 * Shows the throws list as Compose content inside a fragment and forwards user actions to a
 * fragment-scoped view model. The top bar watches the view model's title state, and its single
 * action either deletes the selection while editing or asks for a new measurement. The list
 * watches the content state: taps toggle a selection while editing and otherwise ask for a throw's
 * detail, and long presses start editing. Navigation requests go into the view model's
 * navigationEvents channel and are collected here, then turned into navigate calls by
 * onNavigationEvent.
 */
package com.fenvilin.android.screens.discs.throwss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.fenvilin.android.navigation.NavigationRoutes
import com.fenvilin.android.navigation.Screens.Disc.Throws.Measure.Args
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarActionButton
import com.fenvilin.android.ui.app_bar.AppBarTitleText
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveEvents
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateWithArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class ThrowsFragment : Fragment() {
    private val viewModel by viewModels<ThrowsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        jf.l_2.A(this@ThrowsFragment, "disc_throws_list", true) {
            // Stays null until the title LiveData first emits, so the title shows an empty string
            // and no action button is drawn.
            val state by viewModel.title.observeAsState()
            FenviLinTopAppBar(
                activity = requireActivity(),
                appBarState = d8.O0_2.g(this@ThrowsFragment),
                title = { AppBarTitleText(state?.title ?: "") },
                actions = {
                    state?.let { throwsAppBarState ->
                        // Deletes while editing, otherwise opens the measure screen
                        AppBarActionButton(
                            {
                                if (throwsAppBarState.isEditing) {
                                    viewModel.onDeleteClicked()
                                } else {
                                    // trySend returns without suspending, so it can be called
                                    // straight from a click handler.
                                    viewModel.navigationEvents.trySend(ThrowsViewModel.NavigationEvents.MeasureNew)
                                }
                            },
                            if (throwsAppBarState.isEditing) 2131165634 else 2131165574,
                        )
                    }
                }
            )
        }
        // LOADING is the starting value, so BaseScreen has a state to render before the first
        // content emission.
        val screenState by viewModel.content.observeAsState(ScreenState.LOADING)
        AppTheme(false) {
            BaseScreen(state = screenState) { contentState ->
                ThrowsContent(
                    contentState,
                    { sort -> viewModel.onSortSelected(sort) },
                    { throwId ->
                        if (viewModel.isEditing) {
                            // Each selection change in both the tap and long-press paths is
                            // followed by updateState.
                            viewModel.toggleThrowSelection(throwId)
                            viewModel.updateState()
                        } else {
                            viewModel.navigationEvents.trySend(ThrowsViewModel.NavigationEvents.ThrowDetail(throwId))
                        }
                    },
                    { throwId ->
                        viewModel.isEditing = true
                        viewModel.toggleThrowSelection(throwId)
                        viewModel.updateState()
                    },
                )
            }
        }
        // receiveAsFlow hands each channel element to only one collector, so each navigation event
        // is handled once.
        ObserveEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
    }

    /**
     * A ThrowDetail event carries the throw id into its route, while MeasureNew passes Args with
     * all four values null.
     */
    private fun onNavigationEvent(event: ThrowsViewModel.NavigationEvents) {
        when (event) {
            is ThrowsViewModel.NavigationEvents.ThrowDetail ->
                navigate(yf.a_2.p(NavigationRoutes.throwDetail, event.id))
            ThrowsViewModel.NavigationEvents.MeasureNew ->
                navigateWithArgs(v3.a_2.K(NavigationRoutes.renteFen, Args(null, null, null, null)))
        }
    }
}
