package com.fenvilin.android.screens.discs

import app.analytics.AnalyticsTracker
import app.analytics.ViewDiscs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checkbox.CheckboxState
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDataWrapper
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import app.discs.selectors.DiscSortSelectorState.Sort
import dialogs.YesNoDialogData
import app.discs.selectors.DiscFilterRowState
import app.discs.selectors.DiscImageState
import app.discs.selectors.DiscRowState
import discrows.DiscSortState
import discslist.AndroidDiscDataFormatter
import app.discs.list.DiscDataFormatter
import discslist.DiscNavBarItem
import app.discs.list.DiscsScreenState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources2.ResourceStringProvider
import com.fenvilin.android.screens.base.ContentState as ContentScreenData
import com.fenvilin.android.screens.base.ScreenState.Loading as LoadingState
import tracking.trackEventWithoutProperties

class DiscsViewModel(
    mixpanelAnalytics: AnalyticsTracker,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val resourceWrapper: DiscDataFormatter,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {

    val contentState = MutableLiveData<Any>(LoadingState)
    val eventChannel = EventChannel<Any>()
    val headerState = MutableLiveData<DiscNavBarItem>()

    private var discWrappers = listOf<DiscDataWrapper>()
    private var sortReversed = false
    private var inBagOnly = false
    private var sort = Sort.NAME
    private var isSelecting = false
    private val selectedDiscs = mutableMapOf<Int, Disc>()
    private var useMetric = false
    private var pendingDelete: YesNoDialogData? = null
    init {
        // contentState stays LoadingState until this load finishes and the first refresh runs.
        viewModelScope.launch(Dispatchers.Main) {
            useMetric = dataStoreRepository.useMetric()
            discWrappers = discRepository.getDiscsWithColor()
            refreshState()
        }

        (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewDiscs.VIEW_DISCS)
    }

    fun toggleSelection(discId: Int) {
        if (!selectedDiscs.containsKey(discId)) {
            // An id not in the loaded list adds nothing, so selection mode does not start.
            discWrappers.firstOrNull { it.disc.id == discId }?.disc?.let { selectedDiscs[discId] = it }
        } else {
            selectedDiscs.remove(discId)
        }
        // Selection mode ends as soon as the last disc is deselected.
        isSelecting = selectedDiscs.isNotEmpty()
        refreshState()
    }

    fun onYesNoDialogSelection(requestKey: String, selection: YesNoDialogState.Selection) {
        // Only this request key can trigger a delete. Any answer, like a dismissal, clears
        // pendingDelete.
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

    fun onYesNoDialogDismissed(requestKey: String) {
        pendingDelete = null
        refreshState()
    }

    fun onDeleteConfirmed() {
        viewModelScope.launch(Dispatchers.IO) {
            // This one snapshot is used for both the deletes and the local list filter below.
            val discs = selectedDiscs.values.toList()
            discs.forEach { discRepository.delete(it) }
            withContext(Dispatchers.Main) {
                // Deleted discs are dropped from the cached list by id instead of reloading from
                // the repository.
                discWrappers = discWrappers.filter { discWrapper -> discs.none { it.id == discWrapper.disc.id } }
                selectedDiscs.clear()
                isSelecting = false
                refreshState()
            }
        }
    }

    fun onInBagFilterCheckChanged(newInBagValue: Boolean) {
        // The screen updates at once, while saving the setting runs in the background.
        inBagOnly = newInBagValue
        refreshState()

        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.updateDiscFilterInBagEnabled(newInBagValue)
        }
    }

    fun onFilterChanged(selectedFilter: Sort) {
        // Picking the current sort again flips its direction, and a different sort starts
        // unreversed.
        if (sort == selectedFilter) {
            sortReversed = !sortReversed
        } else {
            sort = selectedFilter
            sortReversed = false
        }
        refreshState()

        viewModelScope.launch(Dispatchers.IO) {
            // Only the sort name is stored; the reversed flag is not.
            dataStoreRepository.setSortType(selectedFilter.name)
        }
    }

    fun refreshState() {
        // Ties fall back to name. The in-bag filter runs after sorting, and reversing flips the
        // whole order including ties. For example, speeds 5 "A", 5 "B" and 7 "C" give A, B, C, or
        // C, B, A when reversed.
        val sortedFilteredDiscWrappers = when (sort) {
            Sort.NAME -> discWrappers.sortedBy { it.disc.name }
            Sort.STABILITY -> discWrappers.sortedWith(
                compareBy<DiscDataWrapper> { it.disc.turn }.thenBy { it.disc.fade }.thenBy { it.disc.name }
            )
            Sort.CREATED_AT -> discWrappers.sortedWith(compareBy<DiscDataWrapper>({ it.disc.createdAt }, { it.disc.name }))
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
                inBagFilterEnabled = inBagOnly,
                sortSelectorState = DiscSortState(
                    sort = sort,
                    sortInReverse = sortReversed
                )
            ), discs = sortedFilteredDiscWrappers.map {
                val formatter = resourceWrapper as AndroidDiscDataFormatter
                DiscRowState(
                    id = it.disc.id,
                    name = it.disc.name,
                    color = it.color,
                    typeNameRes = it.disc.type?.takeUnless { type -> type == Disc.DiscType.UNKNOWN }?.nameRes,
                    subtitle = it.disc.getSubtitle(formatter.context),
                    details = formatter.buildDetailsText(it, useMetric),
                    plasticType = it.disc.plastic,
                    isChecked = selectedDiscs.containsKey(it.disc.id),
                    discImageState = DiscImageState(it.disc.imageUrl, it.disc.colorValue),
                    inBag = CheckboxState(it.disc.inBag, formatter.inBagLabel)
                )
            },
            pendingDelete = pendingDelete
        )

        // LiveData.setValue must run on the main thread, so refreshState is only safe from Main.
        contentState.setValue(ContentScreenData(screenState))

        // While selecting, the header counts selected discs. Otherwise it counts the discs left
        // after the in-bag filter.
        val discCount = if (isSelecting) selectedDiscs.size else sortedFilteredDiscWrappers.size
        headerState.setValue(
            DiscNavBarItem(
                quantityString = (resourceWrapper as AndroidDiscDataFormatter).context.resources.getQuantityString(
                    R.plurals.navTitleDiscs, discCount, discCount
                ),
                isSelecting = isSelecting
            )
        )
    }
}
