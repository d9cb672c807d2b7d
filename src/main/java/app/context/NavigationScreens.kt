package app.context

/**
 * Base of the state variants that a screen switches between, such as an upgrade header or an event
 * round's state.
 */
abstract class NavigationScreens
