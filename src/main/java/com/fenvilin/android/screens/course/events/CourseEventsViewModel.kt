/*
 * Holds course events screen state. It reads the course id from the navigation route, builds a
 * paged event flow at start and again on retry, and sends event clicks through a channel.
 */
package com.fenvilin.android.screens.course.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.navigation.ComposeScreens
import common.OpenCourseEvent
import app.ralteren.ResourceWrapper
import course.event.CourseEventState
import events.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CourseEventsViewModel(
    savedStateHandle: SavedStateHandle,
    private val courseRepository: CourseRepository,
    private val resourceWrapper: ResourceWrapper
) : ViewModel() {

    /**
     * courseParseId picks which course's events are loaded.
     */
    private val route = checkNotNull(savedStateHandle.toRoute<ComposeScreens.Course.Events>())

    val eventChannel = EventChannel<OpenCourseEvent>()
    val courseState = MutableLiveData<Any>()
    val pagingData = MutableLiveData<Flow<PagingData<CourseEventState>>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadEvents()
        }
    }

    fun onEventClicked(eventId: String) {
        eventChannel.send(OpenCourseEvent(eventId))
    }

    fun onTryAgainClicked() {
        // A new flow replaces the old one, so the screen collects the new flow instead. cachedIn
        // keeps loaded pages for as long as the view model scope lives.
        pagingData.value = courseRepository.getCourseEvents(route.courseParseId).cachedIn(viewModelScope)
    }

    private suspend fun loadEvents() {
        // postValue is used because this runs on the IO dispatcher, off the main thread, where
        // setting value directly is not allowed.
        pagingData.postValue(courseRepository.getCourseEvents(route.courseParseId).cachedIn(viewModelScope))
    }
}
