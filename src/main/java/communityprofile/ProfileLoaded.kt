/*
 * The state of a loaded community profile. It holds the header, optional ratings and details,
 * privacy, the unfollow sheet, the bio, two menus, the flags for showing counts and details, the
 * viewer's id, post visibility, the search query and the feed filter.
 */
package communityprofile

import app.communityprofile.CommunityDropdownMenuState
import app.dropdown.DropDownMenuState
import app.scorecard.rating.PlayerRatingsSectionState
import app.ui.sheets.PurchaseResult
import com.fenvilin.android.data.account.OtherPlayerPostVisibility
import community2.CommunityProfileUnfollowBottomSheetState
import kotlinx.collections.immutable.ImmutableMap
import profileheader.ProfileDetailsState
import profileheader.ProfileHeaderState

/**
 * As a data class, it compares field by field, so copy() with one field changed is how a new state
 * is made. localNiceMap is an ImmutableMap and is compared by its entries.
 */
data class ProfileLoaded(
    val profileId: String,
    val profileHeaderState: ProfileHeaderState,
    val ratingsState: PlayerRatingsSectionState?,
    val detailsState: ProfileDetailsState?,
    val isPrivate: Boolean,
    val unfollowBottomSheetState: CommunityProfileUnfollowBottomSheetState?,
    val bio: String?,
    val communityDropdownMenuState: CommunityDropdownMenuState,
    val accountMenuState: DropDownMenuState,
    val showFollowersCount: Boolean,
    val canSeeDetails: Boolean,
    val localNiceMap: ImmutableMap<String, Any>,
    val userId: String?,
    val otherPlayerPostVisibility: OtherPlayerPostVisibility?,
    val searchQuery: String?,
    val showRoundsCount: Boolean,
    val feedFilter: PurchaseResult?,
) : CommunityProfileViewState()
