package app.navigation2

/**
 * A navigation request that the screen's host carries out.
 */
abstract class NavAction
