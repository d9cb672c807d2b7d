/*
 * Wraps a shared dropdown menu state for the event search options menu.
 */
package app.dropdown

data class EventSearchOptionsDropDownMenuState(
    val menuState: DropDownMenuState
)
