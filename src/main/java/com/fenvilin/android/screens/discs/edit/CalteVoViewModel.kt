package com.fenvilin.android.screens.discs.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityField
import app.analytics.AddDisc
import app.analytics.AnalyticsTracker
import app.analytics.CourseEventField
import braze.BrazeManager
import app.context.decodeRouteArguments
import app.caltevo.CalteVoScreenState
import app.caltevo.TitleHolder
import app.discs.selectors.DiscColorImageEditorState
import app.discs.selectors.DiscFlightNumbersFieldState
import app.discs.selectors.DiscImageState
import app.discs.selectors.DiscInBagSelectorUiState
import app.discs.selectors.DiscTypeSelectorUiState
import app.dialog2.YesNoDialogState
import events.EventChannel
import app.eventscore.SelectManufacturerSheetState
import app.resources2.ResourceStringProvider
import formatting.formatDecimal
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.data.disc.manufactuer.DiscManufacturerRepository
import com.fenvilin.android.navigation.ComposeScreens
import app.discs.selectors.DiscInBagSelectorUiState.Selection
import app.discs.selectors.DiscTypeSelectorUiState.Type
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState as ContentScreenData

class CalteVoViewModel(
    savedStateHandle: SavedStateHandle,
    private val discRepository: DiscRepository,
    private val discManufacturerRepository: DiscManufacturerRepository,
    private val brazeManager: BrazeManager,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val resourceWrapper: TitleHolder,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {
    /**
     * Kept private, and every change goes through updateUiState.
     */
    private val uiState: MutableLiveData<ContentScreenData<CalteVoScreenState>> =
        MutableLiveData()
    val eventChannel: EventChannel<CalteVoEvent> = EventChannel()
    private val screenArgs: ComposeScreens.Disc.Edit =
        checkNotNull(savedStateHandle.decodeRouteArguments<ComposeScreens.Disc.Edit>())
    private var isDirty: Boolean = false

    // screen data
    private var disc: Disc = Disc(0, null, "", null, null, null, null, null, null, null, null, false, null, -16776961, null, true)
    private var speed: String = ""
    private var glide: String = ""
    private var turn: String = ""
    private var fade: String = ""
    private val history: ArrayList<Any> = ArrayList()
    private var manufacturer: DiscManufacturer? = null
    private var isFlightNumbersEnabled: Boolean = false

    // bottom sheets, dialogs, loaders
    private var isSaving: Boolean = false
    private var photoState: YesNoDialogState? = null
    private var imageState: SelectManufacturerSheetState? = null

    init {
        // This runs on Main because updateUiState uses LiveData.setValue, which is main-thread
        // only.
        viewModelScope.launch(Dispatchers.Main) {
            initialLoad()
        }
    }

    private suspend fun initialLoad() {
        screenArgs.discId?.let { id ->
            discRepository.getDiscDetails(id)?.let {
                disc = it.disc
                manufacturer = it.discManufacturer
                speed = it.disc.speed?.let { n -> formatDecimal(1, n) } ?: ""
                glide = it.disc.glide?.let { n -> formatDecimal(1, n) } ?: ""
                turn = it.disc.turn?.let { n -> formatDecimal(1, n) } ?: ""
                fade = it.disc.fade?.let { n -> formatDecimal(1, n) } ?: ""
            }
        }
        updateUiState()
    }

    // region save
    private suspend fun saveDisc() {
        // A second save is ignored while one is in progress. The same flag drives the loading
        // indicator through isLoading.
        if (isSaving) return
        isSaving = true
        // The loading state is published before the repository calls suspend, so it shows for the
        // whole save.
        updateUiState()

        // insert/update disc
        val isNew = screenArgs.discId == null
        if (!isNew) {
            disc.markUpdated()
            discRepository.deleteDisc(disc)
            discRepository.getAllDiscIds()
        } else {
            discRepository.insertDisc(disc)
            discRepository.getDiscCount()
        }

        // report disc added to braze
        brazeManager.logEvent(BrazeEvent.disc_add)

        // mixpanel event
        if (isNew) {
            // Mixpanel is only told about new discs. The event carries the name, the type and the
            // manufacturer, with empty strings when the type or manufacturer is missing.
            mixpanelAnalytics.run {
                trackEvent(
                    event = AddDisc.INSTANCE,
                    properties = *arrayOf(
                        CourseEventField(disc.name, 27),
                        CourseEventField(disc.type ?: "", "Disc Type"),
                        CourseEventField(manufacturer?.name ?: "", "Disc Manufacturer"),
                    )
                )
                // setOnce keeps the first date ever recorded, setProperty overwrites it with the
                // latest one, and increment adds one for each new disc.
                setUserPropertyOnce(ActivityField(Date(), "First Disc Added"))
                setUserProperty(ActivityField(Date(), "Last Disc Added"))
                incrementUserProperty(ActivityField(26, 1))
            }
        }
    }
    // endregion

    // region photo
    fun setImagePath(path: String) {
        // The previous image file is deleted from disk before the path is replaced, so the old
        // path must not be used after this.
        disc.imagePath?.let { File(it).delete() }
        disc.imagePath = path
        updateUiState()
    }
    // endregion

    // region update
    private fun updateUiState() {
        // Rebuilds the whole screen state from the fields. A missing plastic, weight or notes
        // shows as empty text, and a missing manufacturer shows resourceWrapper.title.
        // setValue must be called on the main thread.
        uiState.setValue(
            ContentScreenData(
                content = CalteVoScreenState(
                    name = disc.name,
                    showNameError = false,
                    discColorImageEditorState = DiscColorImageEditorState(
                        discImageState = DiscImageState(
                            imageUrl = disc.imagePath,
                            color = disc.color
                        ),
                        showClearImageButton = disc.imagePath != null
                    ),
                    discTypeSelectorState = DiscTypeSelectorUiState(
                        when (disc.type) {
                            // A null or unrecognised type key is displayed as DRIVER.
                            Disc.DiscType.PUTTER.value -> Type.PUTTER
                            Disc.DiscType.MIDRANGE.value -> Type.MIDRANGE
                            Disc.DiscType.FAIRWAY.value -> Type.FAIRWAY
                            Disc.DiscType.DRIVER.value -> Type.DRIVER
                            else -> Type.DRIVER
                        }
                    ),
                    selectedManufactuer = manufacturer?.name ?: resourceWrapper.title,
                    manufacturerBottomSheetState = imageState,
                    plastic = disc.plastic ?: "",
                    weight = disc.weight?.let { formatDecimal(1, it) } ?: "",
                    discFlightNumbersFieldState = DiscFlightNumbersFieldState(
                        speed = speed,
                        glide = glide,
                        turn = turn,
                        fade = fade,
                        showTurnError = false
                    ),
                    notes = disc.note ?: "",
                    discInBagSelectorState = DiscInBagSelectorUiState(
                        if (disc.inBag) {
                            Selection.IN_BAG
                        } else {
                            Selection.NOT_IN_BAG
                        }
                    ),
                    yesNoDialogState = photoState,
                ),
                isLoading = isSaving
            )
        )
    }
    // endregion
}
