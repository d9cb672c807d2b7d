package app.common2

/**
 * A navigation request that the home screen's host carries out.
 */
abstract class NavEvent
