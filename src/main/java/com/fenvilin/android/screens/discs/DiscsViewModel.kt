/*
 * Backs the discs screen. It keeps the loaded discs, sort, in-bag filter, multi-selection and
 * pending delete dialog in memory. After every change, refreshState rebuilds the whole
 * DiscsScreenState and the nav bar item and posts both through LiveData on the main thread.
 * Repository and data-store writes are launched on IO after the in-memory state and UI have
 * already been updated.
 */
package com.fenvilin.android.screens.discs

import app.analytics.AnalyticsTracker
import app.analytics.ViewDiscs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkbox.CheckboxState
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDataWrapper
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import app.dialog2.YesNoDialogState
import app.discs.selectors.DiscSortSelectorState.Sort
import app.discs.selectors.DiscFilterRowState
import app.discs.selectors.DiscImageState
import app.discs.selectors.DiscRowState
import app.discs.selectors.DiscSortSelectorState
import app.discs.list.DiscDataDescriptionFormatter
import app.discs.list.DiscDataFormatter
import discslist.DiscNavBarItem
import app.discs.list.DiscsScreenState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import tracking.trackEventWithoutProperties

class DiscsViewModel(
    mixpanelAnalytics: AnalyticsTracker,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val resourceWrapper: DiscDataFormatter,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * Starts as Loading, then holds ContentState(screenState) from refreshState; it is typed Any
     * so it can hold both.
     */
    val contentState = MutableLiveData<Any>(Loading)
    @JvmField val eventChannel = EventChannel<Any>()
    val headerState = MutableLiveData<DiscNavBarItem>()

    /**
     * Unsorted source list that refreshState sorts and filters into a new list on each call,
     * without reordering this one.
     */
    private var discWrappers = listOf<DiscDataWrapper>()
    private var sortReversed = false
    private var inBagOnly = false
    private var sort = Sort.NAME
    @JvmField var isSelecting = false
    /**
     * Keyed by disc id; isSelecting is recomputed from whether this map is empty after every add
     * or remove.
     */
    private val selectedDiscs = mutableMapOf<Int, Disc>()
    private var useMetric = false
    /**
     * While non-null, the screen state carries this delete confirmation dialog; a selection or
     * dismissal clears it.
     */
    private var pendingDelete: YesNoDialogState? = null
    init {
        // contentState stays Loading until this load finishes and the first refresh runs.
        reloadDiscs()

        (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewDiscs)
    }

    /** Reads the bag again, as when the list shows after a disc was added or edited. */
    fun reloadDiscs() {
        // Runs on Main, so these fields are assigned and refreshState posts with setValue on the
        // main thread, where the other methods also change them.
        viewModelScope.launch(Dispatchers.Main) {
            useMetric = dataStoreRepository.getShouldUseMetricSystem()
            discWrappers = discRepository.getDiscsWithThrows()
            refreshState()
        }
    }

    fun toggleSelection(discId: Int) {
        // An id that is not in discWrappers adds nothing, but isSelecting is still recomputed and
        // the state refreshed.
        if (!selectedDiscs.containsKey(discId)) {
            discWrappers.firstOrNull { it.disc.id == discId }?.disc?.let { selectedDiscs[discId] = it }
        } else {
            selectedDiscs.remove(discId)
        }
        isSelecting = selectedDiscs.isNotEmpty()
        refreshState()
    }

    /**
     * Only the delete request key with YES deletes anything; every call, whatever the key, clears
     * pendingDelete and redraws.
     */
    fun onYesNoDialogSelection(requestKey: String, selection: YesNoDialogState.Selection) {
        if (requestKey == "CONFIRM_DELETE_REQUEST_KEY") {
            when (selection) {
                YesNoDialogState.Selection.YES -> {
                    onDeleteConfirmed()
                }
                YesNoDialogState.Selection.NO -> {}
            }
        }
        pendingDelete = null
        refreshState()
    }

    fun onDeleteClicked() {
        val context = (resourceWrapper as DiscDataDescriptionFormatter).context
        // The title uses the count of selected discs as both the plural quantity and the format
        // argument, for example 3 selected gives quantity 3.
        pendingDelete = YesNoDialogState(
            context.resources.getQuantityString(R.plurals.navTitleDiscs, selectedDiscs.size, selectedDiscs.size),
            context.getString(R.string.discs_delete_message),
            context.getString(R.string.yes_delete),
            context.getString(R.string.cancel),
            "CONFIRM_DELETE_REQUEST_KEY",
        )
        refreshState()
    }

    fun onDiscInBagCheckChanged(discId: Int, inBag: Boolean) {
        val disc = discWrappers.firstOrNull { it.disc.id == discId }?.disc ?: return
        // Changes the Disc inside discWrappers in place, so the refresh shows the new checkbox
        // before the background update finishes.
        disc.inBag = inBag
        disc.markUpdated()
        refreshState()
        viewModelScope.launch(Dispatchers.IO) { discRepository.updateDisc(disc) }
    }

    fun onYesNoDialogDismissed(requestKey: String) {
        pendingDelete = null
        refreshState()
    }

    fun onDeleteConfirmed() {
        // Copied before switching threads, so the IO loop deletes exactly the discs selected at
        // confirmation time.
        val discs = selectedDiscs.values.toList()
        viewModelScope.launch(Dispatchers.IO) {
            discs.forEach { discRepository.deleteDisc(it) }
            // Returns to Main before touching discWrappers and selectedDiscs. Only the deleted ids
            // are removed, so a disc selected while the deletion ran stays selected.
            withContext(Dispatchers.Main) {
                discWrappers = discWrappers.filter { discWrapper -> discs.none { it.id == discWrapper.disc.id } }
                discs.forEach { selectedDiscs.remove(it.id) }
                isSelecting = selectedDiscs.isNotEmpty()
                refreshState()
            }
        }
    }

    fun onInBagFilterCheckChanged(newInBagValue: Boolean) {
        inBagOnly = newInBagValue
        refreshState()

        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.saveDiscSortInBagFilter(newInBagValue)
        }
    }

    /**
     * Picking the current sort again flips its direction, and picking another sort starts
     * ascending. For example, NAME then NAME gives reversed, and SPEED after that gives ascending.
     */
    fun onFilterChanged(selectedFilter: Sort) {
        if (sort == selectedFilter) {
            sortReversed = !sortReversed
        } else {
            sort = selectedFilter
            sortReversed = false
        }
        refreshState()

        viewModelScope.launch(Dispatchers.IO) {
            // Only the sort is stored; the reversed flag is not.
            dataStoreRepository.saveDiscSortOrder(selectedFilter)
        }
    }

    fun refreshState() {
        // Sorts first, then drops discs not in the bag if the filter is on, and reverses last.
        // Reversing flips the tie-breaking name order too.
        val sortedFilteredDiscWrappers = when (sort) {
            Sort.NAME -> discWrappers.sortedBy { it.disc.name }
            // Orders by turn, then fade, with name breaking ties.
            Sort.STABILITY -> discWrappers.sortedWith(
                compareBy<DiscDataWrapper> { it.disc.turn }.thenBy { it.disc.fade }.thenBy { it.disc.name }
            )
            // Orders by ascending disc id, then name.
            Sort.CREATED_AT -> discWrappers.sortedWith(compareBy<DiscDataWrapper>({ it.disc.id }, { it.disc.name }))
            Sort.SPEED -> discWrappers.sortedWith(compareBy<DiscDataWrapper>({ it.disc.speed }, { it.disc.name }))
        }.let {
            if (inBagOnly) {
                it.filter { discWrapper -> discWrapper.disc.inBag }
            } else {
                it
            }
        }.let {
            if (sortReversed) {
                it.reversed()
            } else {
                it
            }
        }


        val screenState = DiscsScreenState(
            filterRowState = DiscFilterRowState(
                isInBagSelected = inBagOnly,
                discSortSelectorState = DiscSortSelectorState(
                    sort = sort,
                    isReversed = sortReversed
                )
            ), discs = ArrayList(sortedFilteredDiscWrappers.map {
                val formatter = resourceWrapper as DiscDataDescriptionFormatter
                DiscRowState(
                    discId = it.disc.id,
                    name = it.disc.name,
                    typeRes = it.disc.type?.let { type -> Disc.DiscType.fromKey(type) }?.takeUnless { type -> type == Disc.DiscType.UNKNOWN }?.nameRes,
                    manufacturer = it.getSubtitle(),
                    throwDetails = formatter.buildDetailsText(it, useMetric),
                    flightNumbers = it.disc.getFlightNumbersLabel(formatter.context),
                    notes = it.disc.note,
                    selectedForDeletion = selectedDiscs.containsKey(it.disc.id),
                    discImageState = DiscImageState(it.disc.imagePath, it.disc.color),
                    checkboxState = CheckboxState(it.disc.inBag, formatter.context.getString(R.string.disc_in_bag))
                )
            }),
            yesNoDialogState = pendingDelete
        )

        contentState.setValue(ContentState(screenState))

        // While selecting, the header counts selected discs. Otherwise it counts the shown list;
        // for example, 12 discs with 5 in the bag and the filter on gives 5.
        val discCount = if (isSelecting) selectedDiscs.size else sortedFilteredDiscWrappers.size
        headerState.setValue(
            DiscNavBarItem(
                quantityString = (resourceWrapper as DiscDataDescriptionFormatter).context.resources.getQuantityString(
                    R.plurals.navTitleDiscs, discCount, discCount
                ),
                isSelecting = isSelecting
            )
        )
    }
}
