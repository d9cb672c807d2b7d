package app.communityprofile

import app.dropdown.DropDownMenuState

/** The menu of another member's profile (report, block). */
data class CommunityDropdownMenuState(val menuState: DropDownMenuState)
