package coursesearchui

import app.course.search.SearchType

/**
 * What the course search field looks for: courses by name, or a location to search around.
 */
enum class CourseSearchType : SearchType {
    COURSE,
    LOCATION
}
