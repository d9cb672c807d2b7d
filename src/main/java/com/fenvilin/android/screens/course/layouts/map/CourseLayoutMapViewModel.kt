/*
 * ViewModel for a course layout map screen. On creation it collects the layout from the repository
 * and caches the layout, its course and its holes. Each emission, hole focus change or pin drop
 * calls refreshState, which rebuilds the map state on the IO dispatcher and posts it to
 * screenState and pinState. The create-map click sends an OpenUrl event whose target depends on
 * accountHandler.canViewScorecard. Nothing is posted until both layoutData and course have been
 * set by an emission.
 */
package com.fenvilin.android.screens.course.layouts.map

import android.location.Location
import com.fenvilin.android.config.FenviLinUrl
import com.regasoftware.fenvilin.R
import app.course.state2.CourseLayoutMapState
import com.fenvilin.android.screens.base.ContentState
import java.util.Locale
import com.fenvilin.android.managers.permissions.PermissionHandler
import kotlinx.collections.immutable.toPersistentList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.decodeRouteArguments
import app.notifications.PermissionChecker
import app.scoring.LocationUpdateManager
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.navigation.ComposeScreens.Course.LayoutMap
import course.map.state.ContextHolder
import course.map.state.CourseLayoutMapScreenTopAppBarState
import course.map.state.DroppedPin
import course.map.state.MapHoleState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ScreenState
import settings.FenviLinUrlBuilder

class CourseLayoutMapViewModel(
    savedStateHandle: SavedStateHandle,
    val courseLayoutRepository: CourseLayoutRepository,
    val dataStoreRepository: DataStoreRepository,
    val accountHandler: AccountHandler,
    val resourceWrapper: ContextHolder,
    val permissionHandler: PermissionChecker,
    val locationUpdateManager: LocationUpdateManager,
    val fenviLinUrlBuilder: FenviLinUrlBuilder
) : ViewModel() {
    /**
     * Stays null until the first emission, and refreshState does nothing while it is null.
     */
    private var layoutData: CourseLayout? = null
    private var holes: List<CourseLayoutHole> = emptyList()
    /**
     * checkNotNull throws IllegalStateException if the route arguments cannot be decoded, so the
     * ViewModel cannot be built without a layoutId.
     */
    private val layoutMapArgs = checkNotNull(savedStateHandle.decodeRouteArguments(LayoutMap::class, emptyMap()))
    /**
     * Set only when the layout details carry a course, so it stays uninitialized if no emission
     * supplies one.
     */
    private lateinit var course: Course
    private var isMapReady: Boolean = false

    /**
     * Starts as Loading and becomes ContentState only once fetchRefreshedState finds both
     * layoutData and course.
     */
    val screenState = MutableLiveData<ScreenState>(ScreenState.Loading)

    val pinState = MutableLiveData<DroppedPin?>()

    /** The top bar's title: the layout's course. */
    val topBarState = MutableLiveData<CourseLayoutMapScreenTopAppBarState>()

    // Pin properties
    private var isPinDropped: Boolean = false
    /**
     * Each dropPin call replaces the previous value, and null means no pin is posted.
     */
    private var pinLocation: LatLng? = null
    /**
     * Only read for the on-course distance check, which treats null as not on the course.
     */
    var userLocation: Location? = null
    var isLocationLoaded: Boolean = false

    val eventChannel = EventChannel<CourseLayoutMapEvent>()

    /**
     * The callback is given this ViewModel itself.
     */
    private val locationCallback = CourseLayoutMapLocationCallback(this)

    /**
     * Indexes markerList, not holes. The screen passes indexOfFirst, so a position that matches no
     * marker gives -1, meaning no focus.
     */
    private var focusedHole: Int = -1

    init {
        // The collect suspends for as long as viewModelScope lives, so it runs on IO rather than
        // blocking the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            observeLayoutData()
        }
    }

    fun refreshState() {
        if (layoutData != null) {
            viewModelScope.launch(Dispatchers.IO) {
                fetchRefreshedState()
            }
        }
    }

    /** Keeps the layout (and its course) current; each change refreshes the map. */
    private suspend fun observeLayoutData() {
        // Every emission queries the layout details and the hole data again by the same id.
        courseLayoutRepository.observeLayoutById(layoutMapArgs.layoutId).collect { layout ->
            layoutData = layout
            // If the details or their course are null, course keeps its previous value.
            courseLayoutRepository.getLayoutDetails(layoutMapArgs.layoutId)?.course?.let {
                course = it
                topBarState.postValue(CourseLayoutMapScreenTopAppBarState(it.name))
            }
            // Holes keep the wrapper's order, and a missing wrapper leaves an empty list.
            holes = courseLayoutRepository.getLayoutDataWrapper(layoutMapArgs.layoutId)?.courseLayoutHoleDataWrappers
                ?.map { it.courseLayoutHole }.orEmpty()
            // This runs after all three fields are updated, so the rebuilt state sees a consistent
            // snapshot.
            refreshState()
        }
    }

    fun onFocusedHole(focusedHole: Int) {
        this.focusedHole = focusedHole
        refreshState()
    }

    fun dropPin(latLng: LatLng) {
        pinLocation = latLng
        refreshState()
    }

    fun onCreateMapClicked() {
        val courseId = course.courseId
        // Users who can view the scorecard get the map manager URL, and everyone else gets the
        // public course map URL.
        if (accountHandler.canViewScorecard(courseId)) {
            viewModelScope.launch(Dispatchers.IO) {
                createMapForCourse(courseId)
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                createMapWithoutScorecard()
            }
        }
    }

    /**
     * Posts the layout's map around the course: the focused hole, the dropped pin, and whether the
     * user is on the course (a fix within 1 km of it), and a marker for each hole that has a basket: its tee,
     * doglegs and basket, with the next hole's tee.
     */
    private fun fetchRefreshedState() {
        val layout = layoutData ?: return
        // Reading a lateinit property before it is set would throw, so this check skips the
        // refresh instead.
        if (!this::course.isInitialized) return
        val context = resourceWrapper.context
        val pin = pinLocation?.let {
            // Locale.US fixes the decimal point. For example, 43.1234567 becomes "43.12346" even
            // on a device that would use a comma.
            DroppedPin(it, context.getString(R.string.course_layout_map_dropped_pin), String.format(Locale.US, "%.5f, %.5f", it.latitude, it.longitude))
        }
        pinState.postValue(pin)
        val distanceToCourse = FloatArray(1)
        // distanceBetween writes metres into the first slot. Without a user location the slot
        // stays 0, so the null check below is what decides.
        userLocation?.let { Location.distanceBetween(it.latitude, it.longitude, course.latitude, course.longitude, distanceToCourse) }
        screenState.postValue(ContentState(CourseLayoutMapState(
            showCreateMapButton = !layout.hasMap,
            cameraPosition = LatLng(course.latitude, course.longitude),
            markerList = holes.mapIndexedNotNull { index, hole ->
                hole.basket?.let { basket ->
                    MapHoleState((listOfNotNull(hole.teepad) + hole.doglegs + basket).toPersistentList(), holes.getOrNull(index + 1)?.teepad, hole.name)
                }
            }.toPersistentList(),
            focusedHole = focusedHole,
            droppedPin = pin,
            accuracyIndicatorState = null,
            isUserOnCourse = userLocation != null && distanceToCourse[0] <= 1000f,
            isMapInteractable = layout.hasMap,
            hasGrantedLocationPermissions = permissionHandler.locationPermissionType != PermissionHandler.LocationPermissionType.NONE,
        )))
    }

    /** The course's ambassador makes its map in the web map manager. */
    private suspend fun createMapForCourse(courseId: Int) {
        // The course id is passed as the only URL argument.
        eventChannel.send(CourseLayoutMapEvent.OpenUrl(fenviLinUrlBuilder.buildUrl(FenviLinUrl.MAP_MANAGER, args = arrayOf(courseId.toString()))))
    }

    /** Anyone else is shown the course's public map page. */
    private suspend fun createMapWithoutScorecard() {
        eventChannel.send(CourseLayoutMapEvent.OpenUrl(fenviLinUrlBuilder.buildUrl(FenviLinUrl.COURSE_MAP, args = arrayOf(course.courseId.toString()))))
    }
}
