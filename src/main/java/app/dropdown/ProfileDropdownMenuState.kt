/*
 * Wraps a shared dropdown menu state for the profile dropdown menu.
 */
package app.dropdown

data class ProfileDropdownMenuState(
    val menuState: DropDownMenuState
)
