/*
 * Holds the dropdown menu state for the community post settings menu.
 */
package community2

import app.dropdown.DropDownMenuState

data class CommunityPostSettingsDropdownMenuState(
    val menuState: DropDownMenuState
)
