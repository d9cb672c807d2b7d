package app.course.map2

/**
 * A named key: a screen, route or analytics event, told apart by its name.
 */
abstract class RouteKey(val name: String)
