package profilestate

import app.profile.ProfilePlayedCoursesRowState
import app.profile.ProfileRatingsRowState
import app.profile.ProfileStatsFilterRowState
import app.profile.ProfileStatsSectionState
import app.profile.ProfileTabState
import app.profile.ProfileThrowsRowState
import banners.UpgradeBanner
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.OtherPlayerPostVisibility
import com.fenvilin.android.ui.community.CommunityInfoViewState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import communitycards.ChecklistState
import postsettings.PastRoundsPostState
import posts.SharedPostState
import profileheader.ProfileHeaderState
import profilemenu.MenuSectionState
import profilesections.PostPrompt
import profilesections.ProfileTotalsState
import profileviews.LoggedOutHeaderState

/** The profile screen's content: without an account, or with one. */
sealed interface ProfileViewState

data class LoggedOutViewState(val header: LoggedOutHeaderState, val username: String?) : ProfileViewState

data class HasAccountViewState(
    val isRefreshing: Boolean,
    val upgradeBanner: UpgradeBanner?,
    val header: ProfileHeaderState,
    val ixveLioArgs: IxveLioBottomSheetViewModel.Args?,
    val tabs: ProfileTabState?,
    val content: ProfileContent,
    val menu: MenuSectionState,
    val sharedPostState: SharedPostState?,
    val pastRoundsPost: PastRoundsPostState?,
) : ProfileViewState

/** What the selected tab shows: the stats (You) or one of the community tab's states. */
sealed interface ProfileContent

data class StatsContent(
    val totals: ProfileTotalsState,
    val playedCourses: ProfilePlayedCoursesRowState,
    val throws: ProfileThrowsRowState?,
    val ratings: ProfileRatingsRowState?,
    val filter: ProfileStatsFilterRowState,
    val stats: ProfileStatsSectionState?,
    val showStats: Boolean,
) : ProfileContent

data object CommunityLoadingContent : ProfileContent

data object CommunityErrorContent : ProfileContent

data object CommunityOptedOutContent : ProfileContent

data class CommunityInfoContent(val info: CommunityInfoViewState) : ProfileContent

data class CommunityProfileContent(
    val header: ProfileHeaderState,
    val checklist: ChecklistState?,
    val postPrompt: PostPrompt?,
    val useMetric: Boolean,
    val localNiceMap: Map<String, Boolean>,
    val profileId: String?,
    val otherPlayerPostVisibility: OtherPlayerPostVisibility?,
    val filterKey: String?,
) : ProfileContent

/** The profile's app bar: the account icon, whether someone is logged in, community access. */
data class AppBarState(
    val mainIconState: AccountHandler.MainAppBarIconState?,
    val isLoggedIn: Boolean,
    val hasCommunityAccess: Boolean,
)

/** Asks the screen to share the profile link. */
data class ShareProfileEvent(val link: String)

/** Navigation: open profile editing. */
data object ToEditProfile

/** Navigation: open the account screen (nobody is logged in). */
data object ToAppAccount
