package app.discs.list

/**
 * An event of the disc list screen.
 */
abstract class DiscListEvent
