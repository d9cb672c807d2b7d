package common

/** Opens the event with this id from a course's event list. */
data class OpenCourseEvent(val eventId: String)
