/*
 * Holds the course selection screen's data in private fields and turns it into one
 * SelectCourseState posted to screenState. Construction starts three IO coroutines: a nearby load,
 * a recent-courses load and a collector of the location permission flow. fetchLocation stores the
 * device location and reruns the nearby load, which also starts a one-time conditions download.
 * Field changes are followed by updateState, which rebuilds both lists in full from the held data.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.course

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.CourseSearchListMinimalDataWrapper
import com.fenvilin.android.data.course.conditions.CourseConditionsRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import app.resources2.ResourceStringProvider
import app.course.search.CourseListItemMapper
import androidx.lifecycle.MutableLiveData
import events.EventChannel
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.scoring.LocationUpdateManager
import geo.toLatLng
import app.notifications.PermissionChecker
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import course.selection.SelectCourseState

class SelectCourseViewModel(
    private val courseRepository: CourseRepository,
    private val courseConditionsRepository: CourseConditionsRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val locationUpdateManager: LocationUpdateManager,
    private val contextWrapper: ResourceStringProvider,
    private val permissionHandler: PermissionChecker
) : ViewModel() {

    // State
    val screenState = MutableLiveData<ScreenState>(Loading)

    private val eventChannel = EventChannel<Any>()


    // Data state
    private var screenType: SelectCourseScreenState.Type = SelectCourseScreenState.Type.NEARBY
    private var nearbyCourses: List<CourseSearchListMinimalDataWrapper> = emptyList()
    /**
     * Stays true until a nearby load runs with a known location.
     */
    private var isLoading: Boolean = true
    private var recentCourses: List<CourseSearchListMinimalDataWrapper> = emptyList()
    private var isRecentCoursesExpanded: Boolean = true
    private var currentLocation: Location? = null
    internal var locationPermissionGranted: Boolean = false
    private var showDistances: Boolean = false

    /**
     * Makes the conditions download run once, after the first non-empty nearby list.
     */
    private var hasLoadedCourses = false
    private var isRefreshing: Boolean = false


    init {
        viewModelScope.launch(Dispatchers.IO) {
            // currentLocation starts null, so this does nothing unless fetchLocation has already
            // stored a location.
            loadNearbyCourses()
        }
        // The courses played on this device fill the Recent tab.
        viewModelScope.launch(Dispatchers.IO) {
            recentCourses = courseRepository.getRecentCourses()
            updateState()
        }
        viewModelScope.launch(Dispatchers.IO) {
            permissionHandler.grantedLocationPermissionFlow.collect(LocationPermissionCollector(this@SelectCourseViewModel))
        }
    }

    /** Reads the device's location and loads the courses near it. */
    fun fetchLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null location makes loadNearbyCourses do nothing, so isLoading stays true and no
            // state is posted.
            currentLocation = locationUpdateManager.getCurrentLocation()
            loadNearbyCourses()
        }
    }

    /** Shows the Nearby or the Recent tab. */
    fun onSelectorOptionClicked(type: SelectCourseScreenState.Type) {
        // Only the tab changes; the lists are rebuilt from held data without a reload.
        screenType = type
        updateState()
    }

    internal suspend fun loadNearbyCourses() {
        // A local val keeps the null check valid for the query even if currentLocation changes
        // meanwhile.
        val location = currentLocation
        if (location != null) {
            nearbyCourses = courseRepository.getCoursesNearLocation(location)
            isLoading = false
            updateState()

            // Course conditions are only fetched once
            if (nearbyCourses.isNotEmpty() && !hasLoadedCourses) {
                // If downloadConditions throws, hasLoadedCourses stays false and a later load tries
                // again; an empty nearby list never triggers a fetch.
                val courseIds = nearbyCourses.map { it.course.parseId }
                courseConditionsRepository.downloadConditions(courseIds)
                hasLoadedCourses = true
                // Posts again so the items are rebuilt after the download returns.
                updateState()
            }
        }
    }

    internal fun updateState() {
        val context = contextWrapper.context

        // index == 0 marks only the first item; the location is null until one is known, and the
        // other arguments are the same for every item.
        val nearbyItems = nearbyCourses.mapIndexed { index, wrapper ->
            CourseListItemMapper.createList(
                context,
                wrapper,
                currentLocation?.toLatLng(),
                showDistances,
                index == 0,
                persistentSetOf(),
                persistentSetOf(),
                false
            )
        }.toPersistentList()

        val recentItems = recentCourses.mapIndexed { index, wrapper ->
            CourseListItemMapper.createList(
                context,
                wrapper,
                currentLocation?.toLatLng(),
                showDistances,
                index == 0,
                persistentSetOf(),
                persistentSetOf(),
                false,
            )
        }.toPersistentList()

        // For the last two flags, a granted permission with no location yet gives true, false; a
        // denied permission gives false, true; a granted permission with a location gives false,
        // false.
        val state = SelectCourseState(
            screenType,
            nearbyItems,
            isLoading,
            recentItems,
            isRecentCoursesExpanded,
            locationPermissionGranted && currentLocation == null,
            !locationPermissionGranted,
        )

        // Replaces the initial Loading with content.
        screenState.postValue(ContentState(state))
    }


}
