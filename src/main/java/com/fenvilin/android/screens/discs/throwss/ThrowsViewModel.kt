package com.fenvilin.android.screens.discs.throwss

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ThrowDetail
import app.actions.ThrowListItem
import app.analytics.AnalyticsTracker
import app.analytics.ViewThrows
import app.comparators.IndexedComparator
import tracking.trackEventWithoutProperties
import app.date.formatDefault
import app.discs.selectors.DiscImageState
import app.discs.selectors.ThrowSortSelectorUiState
import app.miratro.ContextHolder
import app.miratro.NamedFlag
import app.miratro.SortComparator
import app.miratro.ThrowsScreenState
import events.EventChannel
import app.resources2.ResourceStringProvider
import app.stores.filters.SharedUtils
import com.fenvilin.android.R
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.throwss.RalteRenDataWrapper
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import app.discs.selectors.ThrowSortSelectorState.Sort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState as ContentScreenData
import com.fenvilin.android.screens.base.ScreenState.Loading as LoadingState

class ThrowsViewModel(
    mixpanelAnalytics: AnalyticsTracker,
    private val ralteRenRepository: RalteRenRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val contextWrapper: ResourceStringProvider,
    private val resourceWrapper: ContextHolder
) : ViewModel() {
    // UI state
    private val listState: MutableLiveData<ContentScreenData<ThrowsScreenState>> =
        MutableLiveData(
            LoadingState
        )
    val eventChannel: EventChannel<ThrowsEvent> = EventChannel()
    val uiState: MutableLiveData<NamedFlag> = MutableLiveData()

    // screen data
    private val allThrows: ArrayList<RalteRenDataWrapper> = ArrayList()
    /**
     * The list starts sorted by DATE with sortAscending false.
     */
    var sort: Sort = Sort.DATE
    var sortAscending = false
    private var isMetric = false

    // throw selection
    private var isSelectionMode = false
    /**
     * Ids are kept in insertion order, and a repeated id is stored once.
     */
    private val selectedThrowIds = LinkedHashSet<Int>()

    init {
        // initialLoad runs on IO. ViewThrows is tracked once per view model, without properties.
        viewModelScope.launch(Dispatchers.IO) {
            initialLoad()
        }
        trackEventWithoutProperties(mixpanelAnalytics, ViewThrows)
    }

    fun updateUiState() {
        val sortState = ThrowSortSelectorUiState(sort = sort, ascending = sortAscending)
        val throws = if (allThrows.isEmpty()) listOf<ThrowListItem>() else {
            // The branches follow Sort's declaration order through ordinal, so reordering that
            // enum changes which comparator each sort uses.
            val throws = when (sort.ordinal) {
                0 -> allThrows.sortedWith(SortComparator(1))
                1 -> allThrows.sortedWith(SortComparator(2))
                2 -> allThrows.sortedWith(IndexedComparator(29))
                3 -> allThrows.sortedWith(SortComparator(0))
                else -> throw NoWhenBranchMatchedException()
            } as MutableList<RalteRenDataWrapper>
            // Ascending is the reverse of the comparator order.
            if (sortAscending) throws.reverse()
            throws.mapNotNull {
                val id = it.ralteRen.id
                // Throws lacking a disc, a disc name or a throw date are left out, so the shown
                // list can be shorter than allThrows.
                val disc = it.discDataWrapper?.disc ?: return@mapNotNull null
                val discName = disc.name ?: return@mapNotNull null
                val date = it.ralteRen.throwDate
                    ?: return@mapNotNull null
                ThrowListItem(
                    id = id,
                    title = discName,
                    subtitle = date.formatDefault(),
                    image = DiscImageState(
                        imagePath = disc.imagePath,
                        color = disc.color
                    ),
                    detail = ThrowDetail(
                        distance = SharedUtils.formatDistanceLabel(
                            it.ralteRen.distance, contextWrapper.getContext(), isMetric
                        ),
                        type = it.ralteRen.throwType
                    ),
                    isSelected = selectedThrowIds.contains(id)
                )
            }
        }
        listState.setValue(
            ContentScreenData(
                contentData = ThrowsScreenState(
                    sortState = sortState,
                    throws = throws
                )
            )
        )
        // Outside selection mode the label counts all loaded throws, including ones dropped from
        // the list above.
        val selectionCount = if (isSelectionMode) selectedThrowIds.size else allThrows.size
        // The count is passed twice, once to pick the plural form and once as its format argument.
        uiState.setValue(
            NamedFlag(
                name = resourceWrapper.getContext().resources.getQuantityString(
                    R.plurals.selectedThrows,
                    selectionCount,
                    selectionCount
                ),
                value = isSelectionMode
            )
        )
    }

    fun toggleSelection(id: Int) {
        if (selectedThrowIds.contains(id)) {
            selectedThrowIds.remove(id)
            // Deselecting the last throw leaves selection mode, but adding an id does not enter it
            // here. Neither branch refreshes the UI state.
            if (selectedThrowIds.isEmpty()) {
                isSelectionMode = false
            }
        } else {
            selectedThrowIds.add(id)
        }
    }
}
