package app.navigation5

/**
 * A navigation request that the profile screen's host carries out.
 */
abstract class NavigationAction
