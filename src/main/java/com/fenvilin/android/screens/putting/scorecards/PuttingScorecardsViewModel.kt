/*
 * Holds the putting scorecards and the screen and title state built from them. The init block
 * collects the repository's scorecard stream. Each emission becomes unchecked items, sorted by the
 * current sort field and direction, after which the title and screen state are rebuilt. Checking a
 * scorecard records its id, flags the matching item and rebuilds both states again, so every
 * change reaches the screen the same way.
 */
package com.fenvilin.android.screens.putting.scorecards

import Me.I_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import b2.D_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.putting.PuttingRepository
import com.fenvilin.android.ui.putting.PuttingPracticeListFilterState.Sort
import events.EventChannel
import formatting.DateFormatter
import kotlinx.coroutines.launch
import mappers.ScorecardMapper
import selection.BagSelectionState
import shared.CreateScorecardEvent
import shared.ResourceWrapper
import shared.ScorecardItem
import shared.ScorecardsState
import shared.TitleState
import sorting.SortOptions
import uistate.UiState

class PuttingScorecardsViewModel(
    val puttingRepository: PuttingRepository,
    val resourceWrapper: ResourceWrapper,
    val contextWrapper: DateFormatter
) : ViewModel() {

    val screenState = D_2<UiState>()
    val titleState = D_2<TitleState>()
    val createEvent = EventChannel<CreateScorecardEvent>()

    /**
     * Passed through unchanged, null included, into every UiState that updateScreenState builds.
     */
    var dialogState: BagSelectionState? = null
    var isEditing = false
    var scorecards = listOf<ScorecardItem>()

    /**
     * With ascending false, the starting order is newest first by the course's creation timestamp.
     */
    var sort = Sort.DATE
    var ascending = false

    // Ids of the scorecards the user has checked
    val selectedIds = ArrayList<Int>()

    init {
        // viewModelScope cancels this collector when the view model is cleared.
        viewModelScope.launch(I_2.c) {
            // Each emission replaces the whole list, so every item starts unchecked again.
            puttingRepository.observeScorecards().collect { scorecards ->
                this@PuttingScorecardsViewModel.scorecards = sortScorecards(scorecards.map { ScorecardItem(it, false) }, sort)
                updateTitle()
                updateScreenState()
            }
        }
    }

    fun updateScreenState() {
        screenState.j(
            UiState(
                data = ScorecardsState(
                    sortOptions = SortOptions(
                        ascending = ascending,
                        selectedSort = sort
                    ),
                    scorecards = scorecards.map { ScorecardMapper.toListItem(it.dto, it.isChecked, true) }
                ),
                dialogState = dialogState
            )
        )
    }

    fun updateTitle() {
        // With 5 scorecards of which 2 are checked, the count is 2 while editing and 5 otherwise.
        val size = if(isEditing) scorecards.count { it.isChecked } else scorecards.size
        // Size is passed twice: once to pick the plural form and once as the format argument.
        val title = resourceWrapper.context.resources.getQuantityString(
            R.plurals.putting_practice_count_putting_scorecards,
            size,
            size
        )

        titleState.i(
            TitleState(
                title = title,
                isEditing = isEditing
            )
        )
    }

    /**
     * Ids are appended without a duplicate check. An id that matches no item is still recorded,
     * but no item changes.
     */
    fun onScorecardChecked(scorecardId: Int) {
        selectedIds.add(scorecardId)
        // Flips the flag on the shared item itself, so the rebuilds below see it.
        scorecards.firstOrNull { it.dto.id == scorecardId }?.let {
            it.isChecked = true
        }
        updateTitle()
        updateScreenState()
    }

    /**
     * Direction comes from the ascending field, not a parameter. Descending order negates the
     * comparison, so timestamps 100, 300, 200 come out as 300, 200, 100.
     */
    fun sortScorecards(
        list: List<ScorecardItem>,
        sort: Sort,
    ): List<ScorecardItem> {
        return when(sort) {
            Sort.NAME -> {
                when(ascending) {
                    true -> list.sortedWith(Comparator { item1, item2 ->
                        item1.dto.name.compareTo(item2.dto.name)
                    })
                    else -> list.sortedWith(Comparator { item1, item2 ->
                        -item1.dto.name.compareTo(item2.dto.name)
                    })
                }
            }
            Sort.DATE -> {
                when(ascending) {
                    true -> list.sortedWith(Comparator { item1, item2 ->
                        item1.dto.puttingCourse.createdAtTimestamp.compareTo(item2.dto.puttingCourse.createdAtTimestamp)
                    })
                    else -> list.sortedWith(Comparator { item1, item2 ->
                        -item1.dto.puttingCourse.createdAtTimestamp.compareTo(item2.dto.puttingCourse.createdAtTimestamp)
                    })
                }
            }
        }
    }
}
