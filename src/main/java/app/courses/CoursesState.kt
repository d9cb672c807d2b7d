package app.courses

/** What the player's course list shows: the list (CoursesList) or the map (CoursesMap). */
abstract class CoursesState
