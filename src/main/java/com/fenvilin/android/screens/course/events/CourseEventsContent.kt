package com.fenvilin.android.screens.course.events

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import eventlist.CourseEventsList
import course.event.CourseEventState
import kotlinx.coroutines.flow.flowOf

class CourseEventsContent(
    private val viewModel: CourseEventsViewModel
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Until pagingData holds a value, observeAsState returns an empty flow. Each new flow
        // set later, such as on retry, is collected in its place.
        val pagedEvents = viewModel
            .pagingData
            .observeAsState(flowOf<PagingData<CourseEventState>>())
            .value
            .collectAsLazyPagingItems()

        CourseEventsList(
            events = pagedEvents,
            onClicked = {
                viewModel.onEventClicked(it)
            },
            onTryAgainClicked = {
                viewModel.onTryAgainClicked()
            },
            modifier = Modifier.padding(paddingValues)
        )
    }
}
