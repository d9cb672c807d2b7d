/*
 * Drives the disc details screen for the disc named in the route arguments. On creation it starts
 * observing that disc and lets DiscDetailsCollector turn each emission into a state on events. The
 * only write is the in-bag toggle, which reloads the disc, changes it and saves it. The screen
 * then shows the change through the same observation, not through a direct post.
 */
package com.fenvilin.android.screens.discs.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.navigation.ComposeScreens
import androidx.lifecycle.MutableLiveData
import events.EventChannel
import app.discs.list.DiscDataFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.context.DiscDetailsScreenState
import app.resources2.ResourceStringProvider

class DiscDetailsViewModel(
    savedStateHandle: SavedStateHandle,

    /* DEPENDENCIES */
    val discRepository: DiscRepository,
    val dataStoreRepository: DataStoreRepository,
    val discResourceWrapper: DiscDataFormatter,
    val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    val events = MutableLiveData<DiscDetailsScreenState>()
    val loadingState = EventChannel<Boolean?>()
    /**
     * Must stay declared above init: property initializers and init blocks run in declaration
     * order, and init reads discId from here.
     */
    val screenArgs: ComposeScreens.Disc.Details =
        checkNotNull(savedStateHandle.toRoute<ComposeScreens.Disc.Details>())

    init {
        // Collection runs on the main dispatcher and is cancelled when viewModelScope ends with
        // the view model.
        viewModelScope.launch(Dispatchers.Main) {
            discRepository.observeDiscDetails(screenArgs.discId)
                .collect(DiscDetailsCollector(viewModel = this@DiscDetailsViewModel))
        }
    }

    /** Puts the disc in the bag or takes it out; the observed details then show the change. */
    fun onDiscInBagCheckChanged(inBag: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The disc is fetched fresh from the repository rather than taken from the last posted
            // state; if none is found, the toggle is dropped silently.
            val disc = discRepository.getDiscDetails(screenArgs.discId)?.disc ?: return@launch
            disc.inBag = inBag
            // Marked before updateDisc so that the stored record carries the mark.
            disc.markUpdated()
            discRepository.updateDisc(disc)
        }
    }
}
