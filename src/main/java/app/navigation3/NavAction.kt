package app.navigation3

/**
 * A navigation request that the main screen's host carries out.
 */
abstract class NavAction
