/*
 * Shows the saved putting scorecards as a Compose screen and turns taps, long presses, header
 * clicks and dialog answers into changes to the view model's selection, sort and dialog state.
 * Each handler changes fields on the shared PuttingScorecardsViewModel and then calls emitData, so
 * the observed appState and appBarTitle LiveData redraw the list and the app bar. Tapping a row
 * outside selection mode sends an event through the view model's navigation relay. That relay's
 * channel is collected here and routed to the results screen, and the scorecards are fetched again
 * on every resume.
 */
package com.fenvilin.android.screens.putting.scorecards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import appbar.appBarHelper
import com.fenvilin.android.R
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBarDeleteAction
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.collectEvents
import com.fenvilin.android.utils.navigateTo
import compose.composeFragment
import dagger.hilt.android.AndroidEntryPoint
import dialogs.ConfirmDialogState
import kotlinx.coroutines.flow.receiveAsFlow
import routes.buildRoute
import screen.UiScreen

@AndroidEntryPoint
class PuttingScorecardsFragment : Hilt_PuttingScorecardsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so selection mode, selected ids, sort order and
     * dialog state are shared by every callback below.
     */
    private val viewModel: PuttingScorecardsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeFragment {
            UiScreen(
                identifier = "putting_list",
                isTopLevelScreen = true,
                appBar = {
                    val appBarTitleState = viewModel.appBarTitle.observeAsState()
                    FenviLinTopAppBar(
                        activity = requireActivity(),
                        appBarHelper = appBarHelper(),
                        title = {
                            AppBarTitle(text = appBarTitleState.value?.title ?: "")
                        },
                        actions = {
                            if (appBarTitleState.value?.showDeleteAction == true) {
                                // The delete icon appears only while the observed title state asks
                                // for it, and a state that is still null counts as false.
                                AppBarDeleteAction(
                                    onClickDelete = {
                                        with(viewModel) {
                                            val title = resourceProvider.context.getString(R.string.delete_data_title)
                                            // The count of selected ids is the format argument, so
                                            // with three rows selected the prompt is formatted
                                            // with 3.
                                            val message = stringsRepository.putting.getString(
                                                R.string.delete_selected_putting_data_message,
                                                selectedScorecardIds.size
                                            )
                                            val positiveText = resourceProvider.context.getString(R.string.yes_delete)
                                            val negativeText = resourceProvider.context.getString(R.string.cancel)
                                            // Setting the dialog state deletes nothing. emitData
                                            // publishes it, and the user's answer reaches the view
                                            // model through onYesNoDialogSelection below.
                                            confirmDialogState = ConfirmDialogState(
                                                title = title,
                                                message = message,
                                                positiveText = positiveText,
                                                negativeText = negativeText,
                                                identifier = "YES_NO_DELETE"
                                            )
                                            emitData()
                                        }
                                    },
                                    iconRes = 2131165634
                                )
                            }
                        }
                    )
                }
            )
            AppTheme(false) {
                val appState = viewModel.appState.observeAsState().value
                // Nothing is drawn until appState has its first value, because observeAsState
                // starts as null.
                appState?.let {
                    PuttingScorecardsList(
                        appState = appState,
                        onClickRow = { scorecardId ->
                            with(viewModel) {
                                // In selection mode a tap toggles the row's selection instead of
                                // opening the scorecard.
                                if (selectionMode) {
                                    if (selectedScorecardIds.contains(scorecardId)) {
                                        // Both the id set and the matching checklist entry's
                                        // isSelected flag are cleared, keeping the two in step.
                                        selectedScorecardIds.remove(scorecardId)
                                        scorecardChecklist.firstOrNull { it.scorecard.getId() == scorecardId }
                                            ?.isSelected = false
                                        // Deselecting the last row leaves selection mode, so the
                                        // next tap opens a scorecard again.
                                        if (selectedScorecardIds.isEmpty()) {
                                            selectionMode = false
                                        }
                                        getScorecards()
                                        emitData()
                                    } else {
                                        selectItem(scorecardId)
                                    }
                                    emitData()
                                } else {
                                    // Navigation goes through the relay rather than being called
                                    // here, and onNavigationEvent handles it through the collector
                                    // below.
                                    navigationRelay.accept(
                                        PuttingScorecardsViewModel.NavigationEvent.NavigateToPuttingResults(scorecardId)
                                    )
                                }
                            }
                        },
                        onLongClickRow = { scorecardId ->
                            with(viewModel) {
                                // A long press only enters selection mode. While selecting, it
                                // does nothing, and taps do the toggling.
                                if (!selectionMode) {
                                    selectionMode = true
                                    selectItem(scorecardId)
                                    emitData()
                                }
                            }
                        },
                        onClickHeader = { sortType ->
                            with(viewModel) {
                                // Clicking the header already sorted on flips the direction.
                                // Clicking another header keeps the current direction and changes
                                // only the column. For example, if the list is sorted by column A
                                // ascending, clicking A gives descending, and then clicking B
                                // sorts by B descending.
                                if (sort == sortType) {
                                    // Reverse order
                                    sortDescending = !sortDescending
                                }
                                sort = sortType
                                // Re-sorts the checklist already held, without fetching the
                                // scorecards again.
                                scorecardChecklist = sortScorecards(scorecardChecklist, sort)
                                emitData()
                            }
                        },
                        onClickCreatePuttingPractice = {
                            navigateTo("putting_practice")
                        },
                        onYesNoDialogSelection = { key, selection ->
                            viewModel.onYesNoDialogSelection(key, selection)
                        },
                        onYesNoDialogDismiss = {
                            with(viewModel) {
                                // Dismissing the dialog clears its state and republishes it, with
                                // no answer passed to the view model.
                                confirmDialogState = null
                                emitData()
                            }
                        },
                        null
                    )
                }
            }
            // Collects navigation events from the relay's channel. receiveAsFlow hands each event
            // to a single collector, so each navigation happens once.
            collectEvents(
                viewModel.navigationRelay.channel.receiveAsFlow(),
                null,
                ::onNavigationEvent
            )

            // Reload the scorecards every time the screen resumes
            LifecycleResumeEffect {
                // Runs on every resume, including the first, so the list is reloaded after
                // returning from practice or results. Nothing needs undoing on pause.
                viewModel.getScorecards()
                onPauseOrDispose { }
            }
        }
    }

    /**
     * Maps each navigation event to a route. The results route is built from the scorecard id,
     * with false as its second argument.
     */
    private fun onNavigationEvent(action: PuttingScorecardsViewModel.NavigationEvent) {
        when (action) {
            is PuttingScorecardsViewModel.NavigationEvent.NavigateToPuttingResults -> {
                navigateTo(
                    NavRoutes.puttingResults.buildRoute(
                        Screens.Putting.Results.Args(action.puttingScorecardId, false)
                    )
                )
            }
        }
    }
}
