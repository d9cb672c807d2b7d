/*
 * Keeps the scorecard list screen's state: repository scorecards are wrapped as ScorecardItem
 * entries with a selected flag, sorted, and published with a title through LiveData, and deletions
 * are announced on deleteEvent. The init collector rebuilds and re-sorts the whole list on each
 * repository emission, taking each item's flag from selectedScorecards, so a selection survives
 * list refreshes. selectScorecard and the collector both lock on selectedScorecards and publish
 * with postValue, since the collector runs on the IO dispatcher. The title depends on
 * selectionMode, so it is recomputed after every change to the list or the selection.
 */
package com.fenvilin.android.screens.accuracy.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.ContextWrapper
import bagselection.BagSelectionState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.accuracy.AccuracyRepository
import com.fenvilin.android.data.accuracy.AccuracyScorecard
import com.fenvilin.android.ui.accuracy.AccuracyScorecardListSortSelector
import comparators.ScorecardComparator
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import resources.ResourceWrapper
import scorecardlist.DeleteRequest
import scorecardlist.ScorecardFilter
import scorecardlist.ScorecardItem
import scorecardlist.TitleState
import settings.SettingsDataStore

class AccuracyScorecardListViewModel(
    private val accuracyRepository: AccuracyRepository,
    private val settingsDataStore: SettingsDataStore,
    private val resourceWrapper: ResourceWrapper,
    private val contextWrapper: ContextWrapper
) : ViewModel() {

    /**
     * Last sorted list; selectScorecard flips one item's flag in place and reposts this same list.
     */
    private var scorecards: List<ScorecardItem> = emptyList()
    private val selectedScorecards = mutableSetOf<AccuracyScorecard>()
    private var selectionMode: Boolean = false
    /**
     * The starting order is DATE with sortAscending false, which picks the descending comparator
     * variant.
     */
    private var sortType: AccuracyScorecardListSortSelector.AccuracyScorecardSortType = AccuracyScorecardListSortSelector.AccuracyScorecardSortType.DATE
    private var sortAscending: Boolean = false
    private var filterSource: BagSelectionState? = null

    val deleteEvent = EventChannel<DeleteRequest>()
    val messageEvent = EventChannel<String>()
    val titleState = MutableLiveData<TitleState>()
    val scorecardsState = MutableLiveData<List<ScorecardItem>>()
    /**
     * filterSource is still null when this initializer runs, so the initial filter wraps null.
     */
    val filteredScorecards = MutableLiveData(ScorecardFilter(filterSource))

    init {
        viewModelScope.launch(Dispatchers.IO) {
            accuracyRepository.observeScorecards().collect { accuracyScorecards ->
                synchronized(selectedScorecards) {
                    scorecards = sortScorecards(
                        accuracyScorecards.map { ScorecardItem(selectedScorecards.contains(it), it) },
                        sortType
                    )
                    scorecardsState.postValue(scorecards)
                    updateTitle()
                }
            }
        }
    }

    fun selectScorecard(scorecard: AccuracyScorecard) {
        synchronized(selectedScorecards) {
            selectedScorecards.add(scorecard)
            selectionMode = true
            // If the scorecard is not in the current list, no item is flagged, but it still counts
            // in the set and in the title.
            val item = scorecards.find { it.scorecard == scorecard }
            item?.selected = true
            scorecardsState.postValue(scorecards)
            updateTitle()
        }
    }

    private fun sortScorecards(
        scorecards: List<ScorecardItem>,
        sortType: AccuracyScorecardListSortSelector.AccuracyScorecardSortType
    ): List<ScorecardItem> {
        // Branches on the sort type's ordinal; sortAscending picks one of two comparator variants.
        return when (sortType.ordinal) {
            // For each ordinal the ascending and descending comparator arguments differ by three;
            // ordinals above 2 reach the throwing branch.
            0 -> {
                scorecards.sortedWith(if (sortAscending) ScorecardComparator(10) else ScorecardComparator(13))
            }
            1 -> {
                scorecards.sortedWith(if (sortAscending) ScorecardComparator(11) else ScorecardComparator(14))
            }
            2 -> {
                scorecards.sortedWith(if (sortAscending) ScorecardComparator(12) else ScorecardComparator(15))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun updateTitle() {
        val title = if (selectionMode) {
            // Example: with 3 selected scorecards, the size 3 picks the plural form and is also
            // its format argument.
            resourceWrapper.context.resources.getQuantityString(R.plurals.scorecards_title, selectedScorecards.size, selectedScorecards.size)
        } else {
            resourceWrapper.formatScorecardCount(scorecards.size)
        }
        titleState.postValue(TitleState(title, selectionMode))
    }

    fun onDeleteConfirmed() {
        viewModelScope.launch {
            // The set is copied into an array before the repository call, so later changes to the
            // set do not alter what is deleted.
            val scorecardsToDelete = selectedScorecards.toTypedArray()
            accuracyRepository.deleteScorecards(scorecardsToDelete)
            selectionMode = false
            deleteEvent.send(DeleteRequest)
        }
    }
}
