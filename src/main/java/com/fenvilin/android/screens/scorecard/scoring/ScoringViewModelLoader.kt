/*
 * Drives the scoring screen by combining eight flows, keyed by the view model's scorecard and
 * course layout ids, and publishing each resulting state. combine waits until every flow has
 * emitted once, then runs again on any emission with the latest value of each.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class ScoringViewModelLoader(
    private val viewModel: ScoringViewModel,
    private val layoutHoleRepository: ScorecardLayoutHoleRepository,
    private val playerRepository: PlayerRepository,
) {
    suspend fun load(scope: CoroutineScope) {
        // The argument order is the index order that ScoringStateCombiner reads from values, so
        // reordering breaks its casts; a new combiner is created for each emission, and all of
        // them share the passed scope. A missing general preference defaults to false.
        combine(
            viewModel.scorecardRepository.getScorecardFlow(viewModel.args.scorecardId),
            viewModel.courseLayoutRepository.getLayoutFlow(viewModel.args.courseLayoutId),
            viewModel.scorecardEntryRepository.getEntriesFlow(viewModel.args.scorecardId),
            layoutHoleRepository.getLayoutHolesFlow(viewModel.args.scorecardId),
            viewModel.settingsDataStore.getScorecardSettingsFlow(),
            viewModel.tellaRixManager.isActive,
            playerRepository.getCurrentPlayerFlow(),
            viewModel.generalPreferencesDataStore.getDataStore(viewModel.generalPreferencesDataStore.context).data
                .map { preferences -> preferences[viewModel.generalPreferencesDataStore.preferenceKey] ?: false },
        ) { values ->
            ScoringStateCombiner(viewModel, scope).onCombined(values)
        }.collect { state -> viewModel.publishState(state) }
    }
}
