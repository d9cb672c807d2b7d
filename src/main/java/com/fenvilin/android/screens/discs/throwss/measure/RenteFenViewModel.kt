/*
 * Runs a step-by-step throw measurement: the user's current position becomes the start point, then
 * the end point, after which a disc and a throw type are chosen and the throw is stored along with
 * analytics events. executeCurrentRenteFenTask is the single step function: it reads the state
 * field, copies userLocation into a coordinate and moves to the next state, while onDiscSelected
 * sets the disc before stepping. Route arguments can preset the start and end points, which skips
 * the start step and lets the save run at the throw-type step. The mutable fields feed
 * updateUiState, which rebuilds a whole RenteFenScreenState and posts it to screenState from
 * either the main or the IO dispatcher.
 */
package com.fenvilin.android.screens.discs.throwss.measure

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ActivityField
import app.analytics.AnalyticsTracker
import app.analytics.CourseEventField
import app.analytics.FieldValue
import app.analytics.RenteFen
import app.analytics.ViewField
import braze.BrazeManager
import app.context.decodeRouteArguments
import app.course.state2.AccuracyIndicatorState
import app.discs.selectors.DiscImageState
import app.eventscore.RenteFenSelectDiscSheetState
import events.EventChannel
import formatting.formatToDistances
import app.location.requestLocationUpdates
import app.location.removeLocationUpdates
import app.rentefen.RenteFenDiscItemState
import app.elririx.ContextHolder
import app.elririx.RenteFenScreenState
import app.elririx.RenteFenScreenState.RenteFenState
import app.dialog2.YesNoDialogState
import app.notifications.PermissionChecker
import app.scoring.LocationResultHandler
import app.scoring.LocationUpdateManager
import com.google.maps.android.SphericalUtil.computeDistanceBetween
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.R
import com.fenvilin.android.analytics.braze.BrazeEvent
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDataWrapper
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.navigation.ComposeScreens
import androidx.lifecycle.MutableLiveData
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RenteFenViewModel(
    savedStateHandle: SavedStateHandle,
    private val discRepository: DiscRepository,
    private val ralteRenRepository: RalteRenRepository,
    private val resourceWrapper: ContextHolder,
    private val dataStoreRepository: DataStoreRepository,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val brazeManager: BrazeManager,
    internal val permissionHandler: PermissionChecker,
    private val locationUpdateManager: LocationUpdateManager,
) : ViewModel() {

    /**
     * Filled with postValue, so the IO coroutines can update it, and observers always get a
     * complete state rather than partial changes.
     */
    val screenState = MutableLiveData<RenteFenScreenState>()
    val actionHandler = EventChannel<Any>()

    /**
     * Throws IllegalStateException during construction if the Measure route arguments can't be
     * decoded, so every later read of navArgs is non-null.
     */
    private val navArgs = checkNotNull(savedStateHandle.decodeRouteArguments<ComposeScreens.Disc.Throws.Measure>())

    /**
     * Each result moves the user marker, updates accuracy and distance. A result without
     * lastLocation is ignored.
     */
    private val locationCallback = LocationResultHandler(2, this)
    /**
     * Compared against 5 and 10 in updateUiState to pick the accuracy text, and shown with the
     * same distance formatting as the throw.
     */
    internal var accuracy: Float = 0f

    @JvmField internal var disc: Disc? = null
    private var discs: List<DiscDataWrapper> = emptyList()
    private var isMetric: Boolean = false
    /**
     * Start and end may come preset from the route; otherwise they are filled from userLocation in
     * the SET_START and SET_END steps.
     */
    @JvmField internal var startCoordinate: LatLng? = null
    @JvmField internal var endCoordinate: LatLng? = null
    /**
     * Starts at 0,0, and whatever value it holds when a step runs is copied into the start or end
     * point.
     */
    internal var userLocation: LatLng = LatLng(0.0, 0.0)
    /**
     * Shown on screen and sent to analytics, while the stored throw gets its own distance computed
     * from the two points.
     */
    internal var throwDistance: Double = 0.0
    @JvmField internal var isLoading = false
    /**
     * Starts at SET_START unless the route gives a start point, as set in init.
     */
    @JvmField internal var state = RenteFenState.SET_START
    internal var throwType = RalteRen.ThrowType.BACKHAND
    @JvmField internal var isMeasuring = true

    /**
     * True when the route gives either point, and also sent to the screen as isFromScorecard.
     */
    private val hasCoordinates = (navArgs.getStartCoordinate() != null) || (navArgs.getEndCoordinate() != null)
    internal var hasInitialThrow = false
    internal var isHintVisible = false
    internal var showHelp = false
    @JvmField internal var showDiscSelection = false
    @JvmField internal var showThrowTypeSelection = false
    @JvmField internal var bitmap: Bitmap? = null
    private var isTutorialVisible = false
    /**
     * Set before any save coroutine is launched and never cleared, so this instance launches at
     * most one save.
     */
    private var isThrowSaved = false
    internal var isDiscImageLoaded = false

    init {
        startCoordinate = navArgs.getStartCoordinate()
        endCoordinate = navArgs.getEndCoordinate()

        // A preset end point without a start still counts as an initial throw, but in that case
        // the state stays at SET_START.
        if (hasCoordinates) {
            hasInitialThrow = true
        }
        if (startCoordinate != null) {
            state = RenteFenState.SET_END
        }

        // Runs alongside the Main coroutine below, and both post a state in whichever order they
        // finish.
        viewModelScope.launch(Dispatchers.IO) {
            val useMetric = dataStoreRepository.getShouldUseMetricSystem()
            isMetric = useMetric

            discs = discRepository.getDiscsWithThrows()
            // Null when navArgs.discId matches none of the loaded discs, and any save is skipped
            // until onDiscSelected finds one.
            disc = discs.firstOrNull { it.disc.id == navArgs.discId }?.disc

            isLoading = false

            updateUiState()
        }
        viewModelScope.launch(Dispatchers.Main) {
            // Any permission type other than NONE counts as granted.
            val has = permissionHandler.locationPermissionType != com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType.NONE
            if (!has) {
                // No updates are requested here, and the screen receives hasGrantedGpsPermissions
                // = false.
                isTutorialVisible = true
            } else {
                startLocationUpdates()
            }
            updateUiState()
        }
    }

    /**
     * Registers the same callback instance that stopLocationUpdates removes, so the two calls stay
     * paired through this field.
     */
    fun startLocationUpdates() {
        locationUpdateManager.requestLocationUpdates(
            locationCallback,
            500L,
            500L,
        )
    }

    fun stopLocationUpdates() {
        locationUpdateManager.removeLocationUpdates(locationCallback)
    }

    /**
     * Stores a new throw and then reports it, where the stored distance is the spherical distance
     * between the two points and analytics gets the passed distance.
     */
    private suspend fun saveThrow(
        startLocation: LatLng,
        endLocation: LatLng,
        throwType: RalteRen.ThrowType,
        discId: Int,
        distance: Double,
    ): Int {
        val throwId = ralteRenRepository.saveThrow(
            RalteRen(
                0, null, discId,
                Date(),
                computeDistanceBetween(startLocation, endLocation),
                startLocation,
                endLocation,
                throwType, 3,
            ),
        )

        // The disc name is looked up in the loaded list and falls back to an empty string when the
        // id isn't found.
        mixpanelAnalytics.trackEvent(
            RenteFen.MEASURE_THROW,
            listOf<FieldValue>(
                CourseEventField(
                    discs.firstOrNull { it.disc.id == discId }?.disc?.name.orEmpty(),
                    27,
                ),
                ViewField(
                    distance,
                    "Throw Distance",
                ),
                ViewField(
                    throwType.parseName,
                    "Throw Type",
                ),
            ),
        )
        // The first property is written only once, the next one is overwritten on each save, and
        // the counter below goes up by one per save.
        mixpanelAnalytics.setUserPropertyOnce(
            ActivityField(
                13,
                Date(),
            ),
        )
        mixpanelAnalytics.setUserProperty(
            ActivityField(
                22,
                Date(),
            ),
        )
        mixpanelAnalytics.incrementUserProperty(ActivityField(2, 1))
        brazeManager.logEvent(BrazeEvent.throw_measure)

        // The repository id is converted with toInt, and the shown callers ignore it.
        return throwId.toInt()
    }

    /**
     * Advances one step through SET_START, SET_END, SELECT_DISC, SELECT_THROW_TYPE and SAVE_THROW,
     * and always posts the UI state at the end. For example, with no route points the first call
     * records userLocation as the start, and the second records the end and opens the disc sheet.
     */
    fun executeCurrentRenteFenTask() {
        when (state) {
            RenteFenState.SET_START -> {
                startCoordinate = userLocation
                endCoordinate = null
                state = RenteFenState.SET_END
            }

            RenteFenState.SET_END -> {
                state = RenteFenState.SELECT_DISC
                endCoordinate = userLocation
                showDiscSelection = true
                updateUiState()
            }

            RenteFenState.SELECT_DISC -> {
                state = RenteFenState.SELECT_THROW_TYPE
                showThrowTypeSelection = true
                updateUiState()
            }

            RenteFenState.SELECT_THROW_TYPE -> {
                state = RenteFenState.SAVE_THROW
                // With a preset start point the throw is saved right here; otherwise the save
                // waits for the next call, which the SAVE_THROW branch handles.
                if (navArgs.getStartCoordinate() != null) {
                    isThrowSaved = true
                    viewModelScope.launch(Dispatchers.IO) {
                        // Copied into locals inside the coroutine so the null check holds, which
                        // means the values are those present when the coroutine runs.
                        val start = startCoordinate
                        val end = endCoordinate
                        val selectedDisc = disc
                        if (start != null && end != null && selectedDisc != null) {
                            saveThrow(start, end, throwType, selectedDisc.id, throwDistance)
                        }
                    }
                }
            }

            // The state stays SAVE_THROW, but a save with the points, disc and throw type is
            // launched only when none was launched before.
            RenteFenState.SAVE_THROW -> {
                if (!isThrowSaved) {
                    isThrowSaved = true
                    viewModelScope.launch(Dispatchers.IO) {
                        val start = startCoordinate
                        val end = endCoordinate
                        val selectedDisc = disc
                        if (start != null && end != null && selectedDisc != null) {
                            saveThrow(start, end, throwType, selectedDisc.id, throwDistance)
                        }
                    }
                }
            }
        }
        updateUiState()
    }

    /** The disc the throw was made with, from the disc sheet: the throw type is asked next. */
    fun onDiscSelected(discId: Int) {
        // Runs on Main so that the disc change and the step happen on the UI thread, and an
        // unknown id sets disc to null.
        viewModelScope.launch(Dispatchers.Main) {
            disc = discs.firstOrNull { it.disc.id == discId }?.disc
            // Expected in SELECT_DISC, where this moves to SELECT_THROW_TYPE; in any other state
            // it advances that state instead.
            executeCurrentRenteFenTask()
        }
    }

    fun updateUiState() {
        val context = resourceWrapper.context
        val discSheetState =
            if (showDiscSelection) {
                RenteFenSelectDiscSheetState(
                    ArrayList(discs.map { it.disc }
                        .map {
                            RenteFenDiscItemState(
                                color = it.color,
                                id = it.id,
                                image = it.imagePath,
                                name = it.name,
                            )
                        }),
                )
            } else {
                null
            }
        // For example, an accuracy of 7.5 is not below 5 but is below 10, giving the ok text and
        // false, while 12 gives the bad text and true.
        val (accuracyText, canCalculateEarly) =
            when {
                accuracy < 5 -> Pair(context.getString(R.string.accuracy_good), false)
                accuracy < 10 -> Pair(context.getString(R.string.accuracy_ok), false)
                else -> Pair(context.getString(R.string.accuracy_bad), true)
            }
        // Prefixes ± to the accuracy, formatted as a distance in the user's chosen unit system.
        val accuracyLabel = String.format("\u00b1 %s", accuracy.toDouble().formatToDistances(context, true, isMetric))

        screenState.postValue(
            RenteFenScreenState(
                userLocation = userLocation,
                startLocation = startCoordinate,
                endLocation = endCoordinate,
                accuracyIndicatorState =
                    AccuracyIndicatorState(
                        accuracyLabel,
                        accuracyText,
                        canCalculateEarly,
                    ),
                renteFenState = state,
                renteFenSelectDiscBottomSheetState = discSheetState,
                showThrowSelectThrowBottomSheet = showThrowTypeSelection,
                distance = throwDistance.formatToDistances(context, true, isMetric),
                showLoader = isLoading,
                hasSavedADisc = hasInitialThrow,
                locationPermissionsRequiredDialogState =
                    if (showHelp) {
                        // Built only while showHelp is set; otherwise the dialog state is null.
                        YesNoDialogState(
                            context.getString(R.string.fix_measured_throw),
                            context.getString(R.string.multiple_throws_message),
                            context.getString(R.string.button_ok),
                            "",
                            "",
                        )
                    } else {
                        null
                    },
                hasGrantedGpsPermissions = !isTutorialVisible,
                discImageState = disc?.let { DiscImageState(it.imagePath, it.color) },
                customDiscIcon = bitmap,
                isFromScorecard = hasCoordinates,
                autoCameraUpdateEnabled = isMeasuring,
                captureDiscBitmap = !isDiscImageLoaded,
            ),
        )
    }
}
