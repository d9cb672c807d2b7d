package eventsection

import course.event.CourseEventState
import app.events.UpcomingEventsState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

enum class EventsSectionPlaceholder : UpcomingEventsState { LOADING, EMPTY }

data class EventsSectionState(val events: List<CourseEventState>) : UpcomingEventsState
