/*
 * Plain class that wraps one CourseEvent, so instances compare by reference.
 */
package course.event

import api.course.serializers.CourseEvent

class CourseEventState(val courseEvent: CourseEvent)
