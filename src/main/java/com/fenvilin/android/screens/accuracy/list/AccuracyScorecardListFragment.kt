/*
 * Hosts a Compose-based scorecard list inside a fragment and connects a view model's LiveData and
 * event channels to a top app bar, the list screen and navigation. The app bar reads titleState
 * for its title and for whether a trash icon is shown. The screen body renders filterSource and
 * drives a DelegateAdapter whose items come from scorecardsLiveData. Sort changes and dialog
 * results write straight back into view model fields, while one-shot events are collected from
 * channels to invalidate the options menu or open results.
 */
package com.fenvilin.android.screens.accuracy.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.fragment.findNavController
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.ScreenRoutes
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.theme.ThemeLocals
import com.fenvilin.android.ui.accuracy.AccuracyScorecardListSortSelector
import com.fenvilin.android.ui.accuracy.AccuracyScorecardSortListener
import com.fenvilin.android.ui.app_bar.AppBarIcon
import com.fenvilin.android.ui.app_bar.AppBarText
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.ext.SetTopAppBar
import com.fenvilin.android.utils.navigateTo
import common.AccuracyScorecardListScreenState
import common.BaseFragment
import common.DelegateAdapter
import kotlinx.coroutines.flow.receiveAsFlow
import routing.routeWithArgs

class AccuracyScorecardListFragment : BaseFragment(), AccuracyScorecardSortListener {

	val viewModel: AccuracyScorecardListViewModel by viewModels()

	/**
	 * As a fragment field, the adapter outlives each view, keeping its items until
	 * scorecardsLiveData pushes a new list.
	 */
	val adapter = DelegateAdapter(
		getAccuracyScorecardAdapterDelegate(this)
	)

	/**
	 * Records the choice, then sorts the current list by sortType and publishes it to both the
	 * scorecards field and scorecardsLiveData, whose observer hands it to the adapter; ascending
	 * is stored but not passed to sortScorecards.
	 */
	override fun onSortChanged(sortType: AccuracyScorecardListSortSelector.AccuracyScorecardSortType, ascending: Boolean) {
		viewModel.sortType = sortType
		viewModel.ascending = ascending
		val sorted = viewModel.sortScorecards(viewModel.scorecards, sortType)
		viewModel.scorecards = sorted
		viewModel.scorecardsLiveData.value = sorted
	}

	private fun onEvent(event: AccuracyScorecardListViewModel.Event) {
		if (event == AccuracyScorecardListViewModel.Event.InvalidateOptionsMenu) {
			activity?.invalidateOptionsMenu()
		}
	}

	/**
	 * Only ShowResults navigates, building the results route from the event's scorecardId and
	 * false.
	 */
	private fun onNavigationEvent(event: AccuracyScorecardListViewModel.NavigationEvent) {
		if (event is AccuracyScorecardListViewModel.NavigationEvent.ShowResults) {
			navigateTo(
				routeWithArgs(
					ScreenRoutes.accuracyResults,
					Screens.Accuracy.Results.Args(event.scorecardId, false)
				)
			)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View = ComposeView(requireContext()).apply {
		// Ties disposal of the composition to the fragment's view lifecycle, not the fragment's.
		setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		setContent {
			SetTopAppBar {
				val appBarState = viewModel.titleState.observeAsState()
				FenviLinTopAppBar(
					activity = requireActivity(),
					navController = findNavController(),
					title = { AppBarText(text = appBarState.value?.title.orEmpty()) },
					actions = {
						if (appBarState.value?.showDelete == true) {
							AppBarIcon(
								iconRes = R.drawable.ic_trash,
								onClick = viewModel::onDeleteClicked
							)
						}
					}
				)
			}
			ThemeLocals(false) {
				val screenState = viewModel.filterSource.observeAsState().value
				if (screenState != null) {
					// Nothing is drawn until filterSource holds a value. Answering or dismissing a
					// dialog clears yesNoDialogState and pushes a fresh state built with null, so
					// the dialog closes either way; only the first option of YES_NO_DELETE runs
					// onDeleteConfirmed.
					AccuracyScorecardListScreen(
						state = screenState,
						adapter = adapter,
						onAddClicked = {
							navigateTo("accuracy_create_scorecard")
						},
						onSortChanged = ::onSortChanged,
						onDialogAnswer = { key, selection ->
							// The first selection confirms the deletion
							if (key == "YES_NO_DELETE" && selection.ordinal == 0) {
								viewModel.onDeleteConfirmed()
							}
							viewModel.yesNoDialogState = null
							viewModel.filterSource.value = AccuracyScorecardListScreenState(null)
						},
						onDialogDismiss = { _ ->
							viewModel.yesNoDialogState = null
							viewModel.filterSource.value = AccuracyScorecardListScreenState(null)
						},
					)
				}
			}
			// This call sits in the composable body, so it runs again whenever this content
			// recomposes; notifyDataSetChanged rebinds every row.
			viewModel.scorecardsLiveData.observe(viewLifecycleOwner) { list ->
				adapter.items = list
				adapter.notifyDataSetChanged()
			}
			// receiveAsFlow hands each channel element to a single collector exactly once.
			ObserveAsEvents(viewModel.events.channel.receiveAsFlow(), null, ::onEvent)
			ObserveAsEvents(viewModel.navigationEvents.channel.receiveAsFlow(), null, ::onNavigationEvent)
			// With a constant key, the effect restarts on every resume, so refresh runs each time
			// the screen returns; pausing needs no cleanup.
			LifecycleResumeEffect(key1 = null) {
				viewModel.refresh()
				onPauseOrDispose { }
			}
		}
	}
}
