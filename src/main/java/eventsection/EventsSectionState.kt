package eventsection

import course.event.CourseEventState
import shared.SectionState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

enum class EventsSectionPlaceholder : SectionState { LOADING, EMPTY }

data class EventsSectionState(val events: List<CourseEventState>) : SectionState
