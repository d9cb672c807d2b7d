/*
 * Backs the throws list. On creation it reads the unit setting and all throws with their discs on
 * IO, then builds the screen on Main. updateUiState sorts a copy of allThrows by sort and
 * sortAscending, turns each throw into a list item, and publishes the list along with a count
 * label and the selection-mode flag. ThrowSortListener changes the sort fields and then calls
 * updateUiState. Deletion works on selectedThrowIds and removes the rows locally once the
 * repository calls finish.
 */
package com.fenvilin.android.screens.discs.throwss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ThrowDetail
import app.actions.ThrowListItem
import app.analytics.AnalyticsTracker
import app.analytics.ViewThrows
import tracking.trackEventWithoutProperties
import app.date.DateFormatter
import app.discs.selectors.DiscImageState
import app.discs.selectors.ThrowSortSelectorState
import app.miratro.ContextHolder
import app.miratro.NamedFlag
import app.miratro.ThrowsScreenState
import events.EventChannel
import app.resources2.ResourceStringProvider
import formatting.formatToDistances
import com.fenvilin.android.screens.base.ScreenState
import app.miratro.ThrowState
import com.fenvilin.android.R
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.throwss.RalteRenDataWrapper
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import app.discs.selectors.ThrowSortSelectorState.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading

/**
 * mixpanelAnalytics is used only in init, to report the view; it is not kept as a field.
 */
class ThrowsViewModel(
    mixpanelAnalytics: AnalyticsTracker,
    private val ralteRenRepository: RalteRenRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val contextWrapper: ResourceStringProvider,
    private val resourceWrapper: ContextHolder
) : ViewModel() {
    // UI state
    val stateLiveData: MutableLiveData<ScreenState> =
        MutableLiveData(
            Loading
        )
    @JvmField val eventChannel: EventChannel<ThrowState> = EventChannel()
    /**
     * Carries the header label, a plural count string, together with whether selection mode is on.
     */
    val uiState: MutableLiveData<NamedFlag> = MutableLiveData()

    // screen data
    private val allThrows: ArrayList<RalteRenDataWrapper> = ArrayList()
    /**
     * The default order is newest first. ThrowSortListener changes these two fields before calling
     * updateUiState.
     */
    var sort: Sort = Sort.DATE
    var sortAscending = false
    private var isMetric = false

    // throw selection
    @JvmField var isSelectionMode = false
    /**
     * A set, so an id counts once however often it is added; the count label reads its size.
     */
    private val selectedThrowIds = LinkedHashSet<Int>()

    init {
        // Loading runs on IO and switches to Main for updateUiState, because LiveData.setValue
        // must run on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            initialLoad()
        }
        // The view is reported as soon as the view model is created, before loading finishes.
        trackEventWithoutProperties(mixpanelAnalytics, ViewThrows)
    }

    private suspend fun initialLoad() {
        isMetric = dataStoreRepository.getShouldUseMetricSystem()
        allThrows.addAll(ralteRenRepository.getAllThrowsWithDiscs())
        withContext(Dispatchers.Main) { updateUiState() }
    }

    fun updateUiState() {
        val sortState = ThrowSortSelectorState(sort = sort, isReversed = sortAscending)
        val throws = if (allThrows.isEmpty()) listOf<ThrowListItem>() else {
            // Date and distance sort descending, while disc name and id sort ascending;
            // sortAscending then reverses the whole list. For example, distances 120, 80 and 95
            // show as 120, 95, 80 by default and as 80, 95, 120 when reversed.
            val throws = when (sort.ordinal) {
                0 -> allThrows.sortedByDescending { it.ralteRen.thrownDate }
                1 -> allThrows.sortedByDescending { it.ralteRen.distance }
                2 -> allThrows.sortedBy { it.discDataWrapper?.disc?.name }
                3 -> allThrows.sortedBy { it.ralteRen.id }
                else -> throw NoWhenBranchMatchedException()
            } as MutableList<RalteRenDataWrapper>
            if (sortAscending) throws.reverse()
            // A throw with no disc, no disc name or no thrown date is left out of the list, but it
            // still counts in allThrows.size.
            throws.mapNotNull {
                val id = it.ralteRen.id
                val disc = it.discDataWrapper?.disc ?: return@mapNotNull null
                val discName = disc.name ?: return@mapNotNull null
                val date = it.ralteRen.thrownDate
                    ?: return@mapNotNull null
                // Each item shows the disc name, the formatted throw date and the distance
                // formatted with the stored metric setting. Its isSelected value follows
                // selectedThrowIds.
                ThrowListItem(
                    id = id,
                    title = discName,
                    subtitle = DateFormatter.formatDefault(date),
                    image = DiscImageState(
                        imageUrl = disc.imagePath,
                        color = disc.color
                    ),
                    detail = ThrowDetail(
                        distance = it.ralteRen.distance.formatToDistances(contextWrapper.context, true, isMetric),
                        type = it.ralteRen.throwType
                    ),
                    isSelected = selectedThrowIds.contains(id)
                )
            }
        }
        stateLiveData.setValue(
            ContentState(
                content = ThrowsScreenState(
                    sortSelectorState = sortState,
                    throwItems = throws
                )
            )
        )
        // Outside selection mode the label counts every loaded throw; in selection mode it counts
        // only the selected ones. With 12 throws and 3 selected, the count is 3 in selection mode
        // and 12 otherwise.
        val selectionCount = if (isSelectionMode) selectedThrowIds.size else allThrows.size
        uiState.setValue(
            NamedFlag(
                resourceWrapper.context.resources.getQuantityString(
                    R.plurals.selectedThrows,
                    selectionCount,
                    selectionCount
                ),
                isSelectionMode
            )
        )
    }

    /** Keeps the chosen sort for the next time the list opens. */
    suspend fun sortSelected(sort: Sort) = dataStoreRepository.saveThrowSortOrder(sort)

    /** Deletes the selected throws and leaves selection mode. */
    fun onDeleteClicked() {
        // The ids are copied first so the IO loop works on a fixed list. Local state changes back
        // on Main only after every delete call has returned.
        val ids = selectedThrowIds.toList()
        viewModelScope.launch(Dispatchers.IO) {
            ids.forEach { ralteRenRepository.deleteThrow(it) }
            withContext(Dispatchers.Main) {
                allThrows.removeAll { it.ralteRen.id in ids }
                selectedThrowIds.clear()
                isSelectionMode = false
                updateUiState()
            }
        }
    }

    /**
     * Removing the last selected id leaves selection mode. This method changes only the selection,
     * so the screen redraws only when updateUiState is next called.
     */
    fun toggleSelection(id: Int) {
        if (selectedThrowIds.contains(id)) {
            selectedThrowIds.remove(id)
            if (selectedThrowIds.isEmpty()) {
                isSelectionMode = false
            }
        } else {
            selectedThrowIds.add(id)
        }
    }
}
