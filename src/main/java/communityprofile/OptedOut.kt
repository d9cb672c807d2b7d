/*
 * The opted-out state, with OptIn's three fields: header, dropdown menu and an optional
 * feedFilter.
 */
package communityprofile

import app.dropdown.DropDownMenuState
import app.ui.sheets.PurchaseResult
import profileheader.ProfileHeaderState

data class OptedOut(
    val profileHeaderState: ProfileHeaderState,
    val dropdownMenuState: DropDownMenuState,
    val feedFilter: PurchaseResult?,
) : CommunityProfileViewState()
