package app.analytics

/** The course whose detailed rating was skipped. */
class SkipDetailedCourseRating(courseName: String) : FieldValue(courseName, "Course Name")
