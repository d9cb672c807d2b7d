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

class CourseProximityMapViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val storeRepository: StoreRepository,
    private val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    final val screenArgs: ComposeScreens.Course.ProximityMap =
        checkNotNull(savedStateHandle.toRoute<ComposeScreens.Course.ProximityMap>())
    val pendingEvents = MutableLiveData<MapScreenState>()

    val eventChannel = EventChannel<MapEvent>()
    lateinit var course: Course
    var courseJob: Job? = null
    var storeJob: Job? = null
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Assigned on the IO dispatcher after init returns; reading course before this
            // finishes throws UninitializedPropertyAccessException.
            course = courseRepository.getCourse(screenArgs.courseId) ?: return@launch
        }
    }

    /**
     * Course markers send their index and store markers their store id; any other marker type
     * sends no event.
     */
    fun onInfoWindowClicked(marker: MapItem) {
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
