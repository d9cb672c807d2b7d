package homecontent

import androidx.compose.material3.TooltipState
import app.dropdown.TitleResAction
import app.settings.list.HomeHeaderState
import app.settings.list.HomeSummaryPagerState
import com.fenvilin.android.data.account.OtherPlayerPostVisibility
import kotlinx.collections.immutable.ImmutableMap
import probanner.ProBannerState
import prompts.PromptState
import scorecards.ActiveScorecardCardState

/** Everything the home screen shows once loaded; HomeViewModel rebuilds it from its fields on each change. */
data class HomeContentState(
    val isPro: Boolean,
    val showProfilePrompt: Boolean,
    val headerState: HomeHeaderState,
    val summaryPagerState: HomeSummaryPagerState?,
    val activeScorecards: List<ActiveScorecardCardState>,
    val proBannerState: ProBannerState?,
    val hasCommunityAccess: Boolean,
    val isSyncing: Boolean,
    val courseNiceNames: ImmutableMap<String, Boolean>,
    val searchQuery: String?,
    val username: String?,
    val isProfilePrivate: Boolean,
    val otherPlayerPostVisibility: OtherPlayerPostVisibility?,
    val profileAction: TitleResAction?,
    val showAccountVerificationDialog: Boolean,
    val statusMessage: String?,
    val isFeedEmpty: Boolean,
    val showFeedPrompt: Boolean,
    val isOffline: Boolean,
    val tooltipState: TooltipState?,
    val promptState: PromptState? = null,
)
