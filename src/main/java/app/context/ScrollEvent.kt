package app.context

/**
 * A scroll request, such as to an item index or an offset.
 */
abstract class ScrollEvent
