package app.navigation

/**
 * A place the app navigates to.
 */
abstract class NavigationDestination
