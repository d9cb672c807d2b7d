package course.layout.state

/**
 * Difficulty or average state of a course layout: Available, or AvailableState2 for an average.
 * Open to the Java case AvailableState2, so not sealed.
 */
abstract class CourseLayoutViews
