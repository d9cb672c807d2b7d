/*
 * Loads the course whose id comes from the navigation route and builds the proximity map state:
 * one marker per nearby course, an empty store list, and the course position as centre. The load
 * runs once, on the IO dispatcher, when the view model is created, and posts its result through
 * LiveData. Info-window clicks are turned into events on the event channel.
 */
package com.fenvilin.android.screens.course.proximity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.store.StoreRepository
import com.fenvilin.android.navigation.ComposeScreens
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources2.ResourceStringProvider
import app.course.map.MapEvent
import app.course.map.MapItem
import app.course.map.MapScreenState
import app.course.map.MarkerItem
import app.course.map.MarkerSelected
import app.course.map.StoreMarkerState
import app.course.map.StoreParseIdState
import app.course.state.CourseInfoWindowState
import app.course.state2.RatingLabelState
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.course.CourseWithConditionsAndCourseListDataWrapper
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.google.android.gms.maps.model.LatLng
import geo.toLocation
import ratingutils.roundRating

class CourseProximityMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val storeRepository: StoreRepository,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    final val screenArgs: ComposeScreens.Course.ProximityMap =
        checkNotNull(savedStateHandle.toRoute<ComposeScreens.Course.ProximityMap>())
    /**
     * If the course is not found, nothing is ever posted, so the screen stays empty.
     */
    val pendingEvents = MutableLiveData<MapScreenState>()

    val eventChannel = EventChannel<MapEvent>()
    lateinit var course: Course
    var courseJob: Job? = null
    var storeJob: Job? = null
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // This line is the only place the value is assigned, and reading it before the
            // assignment throws.
            course = courseRepository.getCourse(screenArgs.courseId) ?: return@launch
            // One marker per course near this one (this course selected), centred on this course.
            val center = LatLng(course.latitude, course.longitude)
            val markers = ArrayList<MapItem>()
            courseRepository.getNearbyCourses(center.toLocation()).forEach {
                // Each marker carries the course id and a flag that is true only for the route's
                // course. For example, nearby ids 7 and 12 with route id 12 give flags false and
                // true.
                markers.add(
                    MarkerItem(it.course.courseId, it.course.courseId == course.courseId,
                        LatLng(it.course.latitude, it.course.longitude), infoWindowState(it))
                )
            }
            // postValue is needed because this code runs off the main thread.
            pendingEvents.postValue(MapScreenState(markers, ArrayList<MapItem>(), center))
        }
    }

    /**
     * The rating is rounded, and the course counts as wishlisted only when its attached list has
     * type WISHLIST, which is false when there is no list. The conditions status falls back to
     * NULL, while tags, description, plays and difficulty are fixed empty values.
     */
    private fun infoWindowState(item: CourseWithConditionsAndCourseListDataWrapper) = CourseInfoWindowState(
        name = item.course.name,
        location = item.course.locationText,
        ratingLabelState = RatingLabelState(roundRating(item.course.ratingAverage)),
        tagLabelStateList = ArrayList(),
        description = null,
        isWishlisted = item.courseList?.type == CourseList.Type.WISHLIST,
        numPlays = 0,
        courseConditionsStatus = item.courseConditions?.status ?: CourseConditions.Status.NULL,
        courseDifficultyIndicatorState = null
    )

    fun onInfoWindowClicked(marker: MapItem) {
        // Course markers send their index and store markers send their store id, while any other
        // item type sends no event.
        when (marker) {
            is MarkerItem -> {
                eventChannel.send(MarkerSelected(marker.index))
            }
            is StoreMarkerState -> {
                eventChannel.send(StoreParseIdState(marker.storeId))
            }
        }
    }

}
