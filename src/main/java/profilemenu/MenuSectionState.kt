package profilemenu

import app.dropdown.DropDownMenuState

/** The profile's overflow menu section. */
data class MenuSectionState(val menu: DropDownMenuState)
