/*
 * Wraps a loaded Course as a PendingCallback that carries it.
 */
package app.coursedetails.state2

import com.fenvilin.android.data.course.Course

class CourseLoadedState(val course: Course) : PendingCallback()
