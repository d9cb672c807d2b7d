package com.fenvilin.android.screens.course.layouts.map

import android.location.Location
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
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.navigation.ComposeScreens.Course.LayoutMap
import course.map.state.ContextHolder
import course.map.state.DroppedPin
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
    private var layoutData: CourseLayout? = null
    /**
     * Throws IllegalStateException if the route arguments cannot be decoded, so the ViewModel is
     * never built without them.
     */
    private val layoutMapArgs = checkNotNull(savedStateHandle.decodeRouteArguments(LayoutMap::class, emptyMap()))
    /**
     * Must be assigned before onCreateMapClicked runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var course: Course
    private var isMapReady: Boolean = false

    /**
     * Starts as LoadingState until state is built.
     */
    val screenState = MutableLiveData<ScreenState>(ScreenState.Loading)

    val pinState = MutableLiveData<DroppedPin?>()

    // Pin properties
    private var isPinDropped: Boolean = false
    private var pinLocation: LatLng? = null
    var userLocation: Location? = null
    var isLocationLoaded: Boolean = false

    val eventChannel = EventChannel<CourseLayoutMapEvent>()

    private val locationCallback = CourseLayoutMapLocationCallback(this)

    /**
     * Stays -1 until the first onFocusedHole call.
     */
    private var focusedHole: Int = -1

    /**
     * Separate coroutines, so neither observer waits for the other to finish.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            observeLayoutData()
        }
    }

    fun refreshState() {
        // No-op before layout data arrives; focus and pin changes made earlier are kept and shown
        // on a later refresh.
        if (layoutData != null) {
            viewModelScope.launch(Dispatchers.IO) {
                fetchRefreshedState()
            }
        }
    }

    /** Keeps the layout (and its course) current; each change refreshes the map. */
    private suspend fun observeLayoutData() {
        courseLayoutRepository.observeLayoutById(layoutMapArgs.layoutId).collect { layout ->
            layoutData = layout
            courseLayoutRepository.getLayoutDetails(layoutMapArgs.layoutId)?.course?.let { course = it }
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
        // Users who can view this course's scorecard create a map tied to it.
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

}
