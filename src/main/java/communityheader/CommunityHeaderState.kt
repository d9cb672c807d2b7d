package communityheader

import android.content.Context
import app.community.CommunityProfile
import com.fenvilin.android.networking.api.feed.models.community.CommunitySubscriptionStatus
import app.ui.state.RoundedBadgeProfileImageState
import com.regasoftware.fenvilin.R
import profileheader.ProfileHeaderState
import profileheader.ProfileStatState
import profileheader.ProfileSummaryState

/** The header of the user's own community profile: avatar, follow counts, username and name. */
fun buildCommunityHeaderState(context: Context, profile: CommunityProfile): ProfileHeaderState =
    ProfileHeaderState(
        RoundedBadgeProfileImageState(
            profile.profileImageUrl,
            profile.communitySubscriptionStatus == CommunitySubscriptionStatus.SUBSCRIBED,
            false,
        ),
        profile.isSelf,
        ProfileStatState(R.string.community_following, profile.followingCount.toString(), true),
        ProfileStatState(R.string.community_profile_followers, profile.followerCount.toString(), true),
        ProfileSummaryState(profile.handle, profile.name, false),
        null,
        null,
        null,
    )
