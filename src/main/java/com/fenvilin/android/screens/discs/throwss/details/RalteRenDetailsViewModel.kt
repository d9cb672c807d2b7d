/*
 * Holds the throw details screen's state and handles its edit, share and disc-change actions. Each
 * action updates private fields and calls refreshState, which reloads the throw and its disc on an
 * IO coroutine. It then posts a whole new RalteRenDetailsScreenState built from those fields, so
 * UI flags live only in the fields between posts. Sharing has two steps: a snapshot trigger asks
 * the screen for a map bitmap, and that bitmap opens the share sheet. Changing the disc goes from
 * the disc sheet to the throw-type sheet, then saves the disc and type together. One-off share and
 * navigation requests go out through the two event channels.
 */
package com.fenvilin.android.screens.discs.throwss.details

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenDataWrapper
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.navigation.ComposeScreens
import app.ralteren.RalteRenDetailsScreenState
import app.ralteren.ResourceWrapper
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import app.eventscore.RenteFenSelectDiscSheetState
import app.dialog2.OkayDialogState
import app.screens.actions.ShareImageDialogState
import app.context.decodeRouteArguments
import app.resources2.ResourceStringProvider
import app.date.DateFormatter
import app.discs.selectors.DiscImageState
import app.rentefen.RenteFenDiscItemState
import formatting.formatToDistances

class RalteRenDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val ralteRenRepository: RalteRenRepository,
    private val discRepository: DiscRepository,
    private val resourceWrapper: ResourceWrapper,
    private val dataStoreRepository: DataStoreRepository,
    private val contextWrapper: ResourceStringProvider
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException if the saved state holds no Details route, so the
     * view model can't be built without a throw id.
     */
    private val screenArgs: ComposeScreens.Disc.Throws.Details =
        checkNotNull(savedStateHandle.decodeRouteArguments<ComposeScreens.Disc.Throws.Details>())
    /**
     * This is set by each refresh, and later actions read it with !!, so they assume a refresh has
     * already loaded the throw.
     */
    private var throwDataWrapper: RalteRenDataWrapper? = null

    private var disc: Disc? = null
    private var isLoading = false
    private var shareBitmap: Bitmap? = null
    private var isShowingDialog = false
    private var okayDialog: OkayDialogState? = null
    private var discSelection: RenteFenSelectDiscSheetState? = null
    private var selectedDiscId: Int? = null
    private var pendingResult: Unit? = null
    private var isSelectingThrow = false
    private var mapSnapshot: Bitmap? = null
    /**
     * This counts refresh calls, and a refresh posts only if its number is still the latest, which
     * drops results from older, slower loads. For example, if calls 3 and 4 overlap and 3 finishes
     * last, 3 is no longer equal to 4 and call 3 posts nothing.
     */
    private val refreshGeneration = AtomicInteger(0)

    val stateHolder = MutableLiveData<RalteRenDetailsScreenState>()

    val dialogChannel = EventChannel<RalteRenDetailsDialogEvent>()
    val navigationChannel = EventChannel<RalteRenDetailsNavigationEvent>()

    init {
        // refreshState starts its own IO coroutine, so this outer coroutine only triggers the
        // first load.
        viewModelScope.launch(Dispatchers.IO) {
            refreshState()
        }
    }

    /**
     * Each call launches its own IO coroutine, re-reads the throw, its disc and the user data, and
     * then posts a complete new state unless a later call has started since. postValue is needed
     * because this runs off the main thread.
     */
    fun refreshState() {
        // The number is taken on the caller's thread before launching, so the numbers follow the
        // order of the calls, not the order in which the loads finish.
        val generation = refreshGeneration.incrementAndGet()
        viewModelScope.launch(Dispatchers.IO) {
            // If the throw is not found, nothing is posted and the previous state stays on screen.
            val ralteRen = ralteRenRepository.getThrowById(screenArgs.ralteRenId) ?: return@launch
            val discData = discRepository.getDiscDetails(ralteRen.discId)
            throwDataWrapper = RalteRenDataWrapper(ralteRen, discData)
            // The disc shown on screen; onThrowTypeSelected falls back to the throw's own disc id
            // when the disc sheet made no selection.
            disc = discData?.disc
            val context = contextWrapper.context
            val useMetric = dataStoreRepository.getShouldUseMetricSystem()
            // Doing the check and the post under one lock stops two finishing refreshes from
            // interleaving their checks and posts.
            synchronized(refreshGeneration) { if (generation == refreshGeneration.get()) stateHolder.postValue(
                RalteRenDetailsScreenState(
                    distance = ralteRen.distance.formatToDistances(context, true, useMetric),
                    type = ralteRen.throwType?.let { context.getString(it.titleRes) },
                    date = ralteRen.thrownDate?.let { DateFormatter.formatDefault(it) },
                    discName = disc?.name,
                    discTypeRes = disc?.type?.let { Disc.DiscType.fromKey(it).nameRes },
                    discDetails = throwDataWrapper!!.description,
                    discFlightNumbers = disc?.getFlightNumbersLabel(context),
                    discImageState = DiscImageState(disc?.imagePath, disc?.color ?: 0),
                    showEditThrowDialog = isShowingDialog,
                    startLocation = ralteRen.startLatLng,
                    endLocation = ralteRen.endLatLng,
                    discMarkerBitmap = null,
                    mapSnapshotTrigger = pendingResult,
                    shareDialogState = shareBitmap?.let { bitmap ->
                        ShareImageDialogState(bitmap = bitmap)
                    },
                    okayDialogState = okayDialog,
                    renteFenSelectDiscBottomSheetState = discSelection,
                    showSelectThrowBottomSheet = isSelectingThrow
                )
            ) }
        }
    }

    fun onEditThrowClicked() {
        isShowingDialog = true
        refreshState()
    }

    fun onDismissEditThrowDialog() {
        isShowingDialog = false
        refreshState()
    }

    /**
     * The two refreshes get consecutive numbers, so usually only the second one posts, with the
     * dialog closed and the throw-type sheet open.
     */
    fun onUpdateThrowTypeClicked() {
        isShowingDialog = false
        refreshState()
        isSelectingThrow = true
        refreshState()
    }

    /**
     * The sheet lists every disc.
     */
    fun onUpdateDiscClicked() {
        // The dialog flag is cleared and the disc list is built before a single refresh, so the
        // dialog closes in the same state that opens the disc sheet.
        viewModelScope.launch(Dispatchers.Main) {
            isShowingDialog = false
            val selectDiscSheetData = RenteFenSelectDiscSheetState(
                ArrayList(discRepository.getAllDiscs().map { RenteFenDiscItemState(it.imagePath, it.color, it.name, it.id) })
            )
            discSelection = selectDiscSheetData
            refreshState()
        }
    }

    /**
     * Sets the map snapshot trigger; the screen answers with onMapSnapshot.
     */
    fun onShareThrowClicked() {
        // A non-null trigger asks the details view to capture the map, and onMapSnapshot clears it
        // again.
        pendingResult = Unit
        refreshState()
    }

    /**
     * The map snapshot becomes the share image, and the trigger is cleared.
     */
    fun onMapSnapshot(bitmap: Bitmap) {
        mapSnapshot = bitmap
        pendingResult = null
        shareBitmap = bitmap
        refreshState()
    }

    fun onShareDialogDismissed() {
        // Without a bitmap, the next state has no shareDialogState, which closes the sheet.
        shareBitmap = null
        refreshState()
    }

    fun onShareDialogShareClicked() {
        val bitmap = shareBitmap ?: return
        // This does nothing if the share sheet has already been dismissed.
        dialogChannel.tryEmit(RalteRenDetailsDialogEvent.ShareImage(bitmap))
    }

    fun onShareDialogSaveClicked() {
        val bitmap = shareBitmap ?: return
        // The image name comes from the throw id, so id 42 gives throw_42. The callback clears the
        // bitmap so the share sheet closes after that dialog.
        navigationChannel.tryEmit(
            RalteRenDetailsNavigationEvent.OpenShareImageDialog(
                image = bitmap,
                imageName = "throw_${screenArgs.ralteRenId}",
                onDialogDismissed = {
                    shareBitmap = null
                    refreshState()
                }
            )
        )
    }

    fun onOkayDialogDimissed() {
        okayDialog = null
        refreshState()
    }

    /**
     * The disc id is the one picked in the sheet, or else the throw's current disc. If throw 5 is
     * on disc 7 and disc 12 was picked, disc 12 is saved; on the edit-dialog type path no disc is
     * picked, so 7 is written back unchanged.
     */
    fun onThrowTypeSelected(throwType: RalteRen.ThrowType) {
        viewModelScope.launch(Dispatchers.Main) {
            val discId = selectedDiscId ?: throwDataWrapper!!.ralteRen.discId
            val throwId = throwDataWrapper!!.ralteRen.id
            if (!isSelectingThrow) {
                isLoading = true
                refreshState()
            }
            // The disc is written before the type, and the final refresh reloads both.
            ralteRenRepository.changeDisc(throwId, discId)
            ralteRenRepository.changeThrowType(throwId, throwType)
            isLoading = false
            // Resetting the disc selection, the picked id and the type flag together closes both
            // sheets in one refresh.
            discSelection = null
            selectedDiscId = null
            isSelectingThrow = false
            refreshState()
        }
    }

    /**
     * The picked disc id is dropped as well, so a later type-only edit keeps the throw's current
     * disc.
     */
    fun onSelectDiscBottomSheetDismissed() {
        discSelection = null
        selectedDiscId = null
        refreshState()
    }

    /**
     * The throw-type sheet then opens so the type is chosen before saving.
     */
    fun onDiscSelected(discId: Int) {
        // The disc sheet state is left set here, so that sheet stays under the throw-type sheet
        // until a type is saved or the disc sheet is dismissed.
        viewModelScope.launch(Dispatchers.Main) {
            selectedDiscId = discId
            isSelectingThrow = true
            refreshState()
        }
    }

    fun onAddNewDiscClicked() {
        // The current screen arguments travel with the navigation request.
        navigationChannel.tryEmit(RalteRenDetailsNavigationEvent.NavigateToCreateDisc(screenArgs))
    }

    /**
     * Only the type flag is cleared, so selectedDiscId and any open disc sheet stay, and a later
     * type choice still uses the picked disc.
     */
    fun onSelectThrowBottomSheetDismissed() {
        isSelectingThrow = false
        refreshState()
    }

}
