package profileheader

import app.ui.state.RoundedBadgeProfileImageState
import ui.buttons.FollowButtonState

/**
 * The header of a profile: avatar, follow counts, name, a pending follow request and the follow
 * button (null on one's own profile), with the round count shown on other players' profiles.
 */
data class ProfileHeaderState(
    val imageState: RoundedBadgeProfileImageState,
    val isSelf: Boolean,
    val followingStat: ProfileStatState?,
    val followersStat: ProfileStatState?,
    val summaryState: ProfileSummaryState,
    val requestedToFollowState: RequestedToFollowState?,
    val followButtonState: FollowButtonState?,
    val roundCount: Int?,
)
