package app.ui.course

/** How the player's course list is shown: app.courses.ListTab or app.courses.MapTab. */
abstract class CourseDisplayMode
