/*
 * Backs the add or edit disc form. When the route carries a disc id, it loads that disc and its
 * manufacturer; it always loads the manufacturer list. The form values live in mutable fields, and
 * after each change the handlers call updateState, which rebuilds a complete CalteVoScreenState.
 * Flight numbers stay as raw text while editing and are parsed into the disc only when
 * onSaveClicked passes validation. After that, saveDisc writes on the IO dispatcher and the screen
 * is sent Back through eventSender. Dialogs and the manufacturer sheet are state fields that
 * handlers set and clear, while photo requests travel as events.
 */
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
import app.discs.selectors.ManufacturerRowState
import caltevo.SelectPhotoEvent
import caltevo.TakePhotoEvent
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState

/**
 * resourceWrapper supplies the text shown when no manufacturer is chosen, and resourceProvider
 * supplies the strings for the photo dialog.
 */
class CalteVoViewModel(
    savedStateHandle: SavedStateHandle,
    private val discRepository: DiscRepository,
    private val discManufacturerRepository: DiscManufacturerRepository,
    private val brazeManager: BrazeManager,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val resourceWrapper: TitleHolder,
    internal val resourceProvider: ResourceStringProvider
) : ViewModel() {
    /**
     * Read by the screen; every change goes through updateState.
     */
    val uiState: MutableLiveData<ContentState<CalteVoScreenState>> =
        MutableLiveData()
    /**
     * Carries one-off actions to the screen, separately from uiState: taking or picking a photo,
     * and going back after a save.
     */
    val eventSender: EventChannel<CalteVoEvent> = EventChannel()
    /**
     * checkNotNull makes construction throw if the route arguments cannot be decoded. A null
     * discId means a new disc is being added rather than an existing one edited.
     */
    private val screenArgs: ComposeScreens.Disc.Edit =
        checkNotNull(savedStateHandle.decodeRouteArguments<ComposeScreens.Disc.Edit>())
    private var isDirty: Boolean = false

    // screen data
    internal var disc: Disc = Disc(0, null, "", null, null, null, null, null, null, null, null, false, null, -16776961, null, true)
    /**
     * The four flight numbers are kept as the user's own text so that partial or invalid input can
     * be shown back unchanged. They reach disc only on a successful save.
     */
    internal var speedText: String = ""
    internal var glideText: String = ""
    internal var turnText: String = ""
    internal var fadeText: String = ""
    private val history: ArrayList<Any> = ArrayList()
    /**
     * Kept in step with disc.discManufacturerId by onManufacturerSelected and onClearManufacturer,
     * so the name can be shown without a lookup.
     */
    internal var selectedManufacturer: DiscManufacturer? = null
    /**
     * Filled by initialLoad. onManufacturerClicked builds the sheet rows from it, so a sheet
     * opened before loading finishes has no rows.
     */
    internal var manufacturers: List<DiscManufacturer> = emptyList()
    /**
     * Both error flags are set by onSaveClicked and cleared by the matching change handlers as
     * soon as the user edits the field.
     */
    internal var showNameError: Boolean = false
    internal var showFlightNumberError: Boolean = false
    private var isFlightNumbersEnabled: Boolean = false

    // bottom sheets, dialogs, loaders
    private var isSaving: Boolean = false
    /**
     * A non-null value means the dialog is showing. Any selection or dismissal sets it back to
     * null.
     */
    internal var dialogState: YesNoDialogState? = null
    /**
     * Non-null while the manufacturer sheet is open. onManufacturerBottomSheetDismissed sets it
     * back to null.
     */
    internal var bottomSheetState: SelectManufacturerSheetState? = null

    init {
        // This runs on Main, where the repository's suspending reads hand their results back.
        viewModelScope.launch(Dispatchers.Main) {
            initialLoad()
        }
    }

    /**
     * For an existing disc, copies the stored disc and manufacturer into the form and formats each
     * flight number with formatDecimal(1, …); a missing number becomes empty text. If there is no
     * id or no stored details, the default empty disc stays in place. The manufacturer list is
     * loaded in either case before the first state is published.
     */
    private suspend fun initialLoad() {
        screenArgs.discId?.let { id ->
            discRepository.getDiscDetails(id)?.let {
                disc = it.disc
                selectedManufacturer = it.discManufacturer
                speedText = it.disc.speed?.let { n -> formatDecimal(1, n) } ?: ""
                glideText = it.disc.glide?.let { n -> formatDecimal(1, n) } ?: ""
                turnText = it.disc.turn?.let { n -> formatDecimal(1, n) } ?: ""
                fadeText = it.disc.fade?.let { n -> formatDecimal(1, n) } ?: ""
            }
        }
        manufacturers = discManufacturerRepository.getAllManufacturers()
        updateState()
    }

    // region save
    internal suspend fun saveDisc() {
        // A second save request is ignored while one is running. isSaving also drives the loading
        // indicator through updateState.
        if (isSaving) return
        isSaving = true
        updateState()

        // insert/update disc
        val isNew = screenArgs.discId == null
        // When the route carried an id, the disc is stamped with markUpdated and the stored disc
        // is updated; otherwise it is inserted as a new disc.
        if (!isNew) {
            disc.markUpdated()
            discRepository.updateDisc(disc)
            discRepository.getAllDiscIds()
        } else {
            discRepository.insertDisc(disc)
            discRepository.getDiscCount()
        }

        // report disc added to braze
        brazeManager.logEvent(BrazeEvent.disc_add)

        // mixpanel event
        if (isNew) {
            // Only new discs are reported with AddDisc. A missing type or manufacturer is sent as
            // empty text, and the date properties use the current time.
            mixpanelAnalytics.run {
                trackEvent(
                    event = AddDisc.INSTANCE,
                    properties = *arrayOf(
                        CourseEventField(disc.name, 27),
                        CourseEventField(disc.type ?: "", "Disc Type"),
                        CourseEventField(selectedManufacturer?.name ?: "", "Disc Manufacturer"),
                    )
                )
                setUserPropertyOnce(ActivityField(Date(), "First Disc Added"))
                setUserProperty(ActivityField(Date(), "Last Disc Added"))
                incrementUserProperty(ActivityField(26, 1))
            }
        }
    }
    // endregion

    // region photo
    fun setImagePath(path: String) {
        // Deletes the previous image file before pointing the disc at the new path, so a replaced
        // photo is not left on disk.
        disc.imagePath?.let { File(it).delete() }
        disc.imagePath = path
        updateState()
    }
    // endregion

    // region form
    fun onNameChanged(p0: String) {
        // Typing hides the name error at once, before the next save attempt.
        val viewModel = this
        viewModel.disc.name = p0
        viewModel.showNameError = false
        viewModel.updateState()
    }

    /**
     * Each flight-number handler only stores text. An edit to any of the four hides the one shared
     * flight-number error.
     */
    fun onSpeedChanged(p0: String) {
        val viewModel = this
        viewModel.speedText = p0
        viewModel.showFlightNumberError = false
        viewModel.updateState()
    }

    fun onGlideChanged(p0: String) {
        val viewModel = this
        viewModel.glideText = p0
        viewModel.showFlightNumberError = false
        viewModel.updateState()
    }

    fun onTurnChanged(p0: String) {
        val viewModel = this
        viewModel.turnText = p0
        viewModel.showFlightNumberError = false
        viewModel.updateState()
    }

    fun onFadeChanged(p0: String) {
        val viewModel = this
        viewModel.fadeText = p0
        viewModel.showFlightNumberError = false
        viewModel.updateState()
    }

    /**
     * Weight is parsed straight away: "175.5" stores 175.5, while text such as "17x" stores null.
     * Because updateState renders weight from disc.weight, text that does not parse then shows as
     * an empty field.
     */
    fun onWeightChanged(p0: String) {
        val viewModel = this
        viewModel.disc.weight = p0.toDoubleOrNull()
        viewModel.updateState()
    }

    fun onPlasticChanged(p0: String) {
        val viewModel = this
        viewModel.disc.plastic = p0
        viewModel.updateState()
    }

    fun onNotesChanged(p0: String) {
        val viewModel = this
        viewModel.disc.note = p0
        viewModel.updateState()
    }

    /**
     * Maps the selector's position to the stored type string (0 driver, 1 fairway, 2 midrange, 3
     * putter). updateState maps the string back to a selector value.
     */
    fun onTypeSelected(p0: DiscTypeSelectorUiState.Type) {
        val viewModel = this
        val disc = viewModel.disc
        val type = when (p0.ordinal) {
            0 -> Disc.DiscType.DRIVER.value
            1 -> Disc.DiscType.FAIRWAY.value
            2 -> Disc.DiscType.MIDRANGE.value
            3 -> Disc.DiscType.PUTTER.value
            else -> throw NoWhenBranchMatchedException()
        }
        disc.type = type
        viewModel.updateState()
    }

    /**
     * Only IN_BAG counts as in the bag; any other selection stores false.
     */
    fun onDiscInBagSelectionChanged(p0: DiscInBagSelectorUiState.Selection) {
        val viewModel = this
        viewModel.disc.inBag = p0 == DiscInBagSelectorUiState.Selection.IN_BAG
        viewModel.updateState()
    }

    /**
     * Builds one row per loaded manufacturer and marks the row whose parseId matches the current
     * choice. The sheet opens because bottomSheetState becomes non-null.
     */
    fun onManufacturerClicked() {
        val viewModel = this
        val rows = viewModel.manufacturers.map { manufacturer ->
            ManufacturerRowState(
                manufacturer.name,
                manufacturer.parseId == viewModel.selectedManufacturer?.parseId,
                manufacturer.parseId
            )
        }
        viewModel.bottomSheetState = SelectManufacturerSheetState(ArrayList(rows))
        viewModel.updateState()
    }

    /**
     * If no loaded manufacturer has this id, the disc still stores the id but selectedManufacturer
     * becomes null, so the form shows resourceWrapper.title.
     */
    fun onManufacturerSelected(p0: String) {
        val viewModel = this
        viewModel.selectedManufacturer = viewModel.manufacturers.firstOrNull { it.parseId == p0 }
        viewModel.disc.discManufacturerId = p0
        viewModel.updateState()
    }

    fun onClearManufacturer() {
        val viewModel = this
        viewModel.selectedManufacturer = null
        viewModel.disc.discManufacturerId = null
        viewModel.updateState()
    }

    fun onManufacturerBottomSheetDismissed() {
        val viewModel = this
        viewModel.bottomSheetState = null
        viewModel.updateState()
    }

    /**
     * Opens the take-or-pick photo dialog. The request key links the user's answer back in
     * onYesNoDialogSelection.
     */
    fun onPromptToTakeOrSelectPhoto() {
        val viewModel = this
        val resourceProvider = viewModel.resourceProvider
        val title = resourceProvider.context.getString(2131888296)
        val context = resourceProvider.context
        val yesText = context.getString(2131886205)
        val noText = context.getString(2131886259)
        viewModel.dialogState = YesNoDialogState(
            title,
            null,
            yesText,
            noText,
            "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
        )
        viewModel.updateState()
    }

    /**
     * Only answers carrying the photo prompt key send an event: the first selection value asks for
     * a new photo, and the second asks to pick an existing one. Every answer closes the dialog.
     */
    fun onYesNoDialogSelection(p0: String, p1: YesNoDialogState.Selection) {
        val viewModel = this
        val eventSender = viewModel.eventSender
        if (p0 == "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY") {
            when (p1.ordinal) {
                0 -> eventSender.send(TakePhotoEvent)
                1 -> eventSender.send(SelectPhotoEvent)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        viewModel.dialogState = null
        viewModel.updateState()
    }

    /**
     * A dismissal with any key closes the dialog without sending an event.
     */
    fun onYesNoDialogDismissed(p0: String) {
        val viewModel = this
        viewModel.dialogState = null
        viewModel.updateState()
    }

    /**
     * Deletes the image file before clearing the path. The null path also hides the clear-image
     * button through showClearImageButton.
     */
    fun onClearImage() {
        val viewModel = this
        val imagePath = viewModel.disc.imagePath
        if (imagePath != null) {
            File(imagePath).delete()
        }
        viewModel.disc.imagePath = null
        viewModel.updateState()
    }

    fun onSaveClicked() {
        val viewModel = this
        // Only an empty name stops the save here, so a name of spaces passes this check.
        if (viewModel.disc.name.length == 0) {
            viewModel.showNameError = true
            viewModel.updateState()
            return
        }
        // A flight number is invalid when it cannot be parsed or is above 99
        val speed = viewModel.speedText.toDoubleOrNull()
        // Empty text is valid and saves as null. For example, speed "12" parses to 12.0 and
        // passes, "150" fails the 99 limit, "fast" fails to parse, and turn "-2" passes because
        // only the upper bound is checked.
        val speedInvalid = speed == null && viewModel.speedText.length > 0 || (speed ?: 0.0) > 99.0
        val glide = viewModel.glideText.toDoubleOrNull()
        val glideInvalid = glide == null && viewModel.glideText.length > 0 || (glide ?: 0.0) > 99.0
        val turn = viewModel.turnText.toDoubleOrNull()
        val turnInvalid = turn == null && viewModel.turnText.length > 0 || (turn ?: 0.0) > 99.0
        val fade = viewModel.fadeText.toDoubleOrNull()
        val fadeInvalid = fade == null && viewModel.fadeText.length > 0 || (fade ?: 0.0) > 99.0
        // The texts are parsed into the disc only when all four pass. Otherwise the disc keeps its
        // previous flight numbers and the shared error is shown.
        if (!speedInvalid && !glideInvalid && !turnInvalid && !fadeInvalid) {
            viewModel.disc.speed = viewModel.speedText.toDoubleOrNull()
            viewModel.disc.glide = viewModel.glideText.toDoubleOrNull()
            viewModel.disc.turn = viewModel.turnText.toDoubleOrNull()
            viewModel.disc.fade = viewModel.fadeText.toDoubleOrNull()
                        val saveBlock: suspend CoroutineScope.() -> Unit = { viewModel.saveDisc(); viewModel.eventSender.send(CalteVoEvent.Back) }
            // Saving runs on IO, and Back is sent only after saveDisc returns. If saveDisc throws,
            // Back is not sent.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = saveBlock)
            return
        }
        viewModel.showFlightNumberError = true
        viewModel.updateState()
    }

    fun onColorChanged(color: Int) {
        disc.color = color
        updateState()
    }

    // endregion

    // region update
    internal fun updateState() {
        // Rebuilds the whole screen state from the fields. A missing plastic, weight or notes
        // shows as empty text, and a missing manufacturer shows resourceWrapper.title.
        // postValue hands the state to the main thread, so saving on the io dispatcher may call it.
        uiState.postValue(
            ContentState(
                content = CalteVoScreenState(
                    name = disc.name,
                    showNameError = showNameError,
                    discColorImageEditorState = DiscColorImageEditorState(
                        discImageState = DiscImageState(
                            imageUrl = disc.imagePath,
                            color = disc.color
                        ),
                        showClearImageButton = disc.imagePath != null
                    ),
                    discTypeSelectorState = DiscTypeSelectorUiState(
                        when (disc.type) {
                            // A type string that matches none of the four values, including null
                            // on a new disc, shows as DRIVER.
                            Disc.DiscType.PUTTER.value -> Type.PUTTER
                            Disc.DiscType.MIDRANGE.value -> Type.MIDRANGE
                            Disc.DiscType.FAIRWAY.value -> Type.FAIRWAY
                            Disc.DiscType.DRIVER.value -> Type.DRIVER
                            else -> Type.DRIVER
                        }
                    ),
                    selectedManufactuer = selectedManufacturer?.name ?: resourceWrapper.title,
                    manufacturerBottomSheetState = bottomSheetState,
                    plastic = disc.plastic ?: "",
                    weight = disc.weight?.let { formatDecimal(1, it) } ?: "",
                    discFlightNumbersFieldState = DiscFlightNumbersFieldState(
                        speed = speedText,
                        glide = glideText,
                        turn = turnText,
                        fade = fadeText,
                        showTurnError = showFlightNumberError
                    ),
                    notes = disc.note ?: "",
                    discInBagSelectorState = DiscInBagSelectorUiState(
                        if (disc.inBag) {
                            Selection.IN_BAG
                        } else {
                            Selection.NOT_IN_BAG
                        }
                    ),
                    yesNoDialogState = dialogState,
                ),
                isLoading = isSaving
            )
        )
    }
    // endregion
}
