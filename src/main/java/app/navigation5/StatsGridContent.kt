/*
 * Fills a lazy staggered grid from a HasAccountScreenState. An optional banner comes first, then
 * the profile header, tabs and a spacer. After that come either the stats sections or the rounds
 * list, chosen by the type of viewState. The class is itself a function of the grid scope, so an
 * instance can be passed where grid content is expected. Each user action is forwarded to one of
 * the callback lambdas given at construction, with no handling of its own.
 */
package app.navigation5

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import app.melleno.MoreScreenContent

/**
 * The state is fixed per instance, so new screen state needs a new StatsGridContent.
 * onScorecardClicked is shared by the rating chart, the stats section and each round row.
 */
class StatsGridContent(
    private val state: HasAccountScreenState,
    private val onRatingChartTypeSelected: (ProfileRatingChartTypeFilterItemState) -> Unit,
    private val onPlayedCoursesClicked: () -> Unit,
    private val onScorecardClicked: (ScorecardId) -> Unit,
    private val onThrowsRowClicked: () -> Unit,
    private val onDateFilterSelected: (ProfileDateFilterItemState) -> Unit,
    private val onYearSelected: (Int) -> Unit,
    private val onRatingsRowClicked: () -> Unit,
    private val onRatingsChartMarkerIndexChanged: (Int) -> Unit,
    private val onUpgradeClicked: () -> Unit,
    private val onStartARoundClicked: () -> Unit,
    private val onFindEventClicked: () -> Unit,
    private val onRatingsInfoButtonClicked: () -> Unit,
    private val onRevealPlayerRatingClicked: () -> Unit,
    private val onShareRatingsBitmapClicked: (Bitmap) -> Unit,
    private val onShareClickedWithoutRatings: () -> Unit,
    private val onPlayerRatingTooltipTwoDismissed: () -> Unit,
    private val onPlayerRatingTooltipThreeDismissed: () -> Unit,
    private val onPlayerRatingTooltipFourDismissed: () -> Unit,
    private val onPlayerRatingsTooltipOneDismissed: () -> Unit,
    private val onPlayerRatingClicked: (Int) -> Unit,
    private val onViewAllClicked: () -> Unit,
    private val onCreateAccountClicked: () -> Unit,
    private val onLogInClicked: () -> Unit,
    private val onScorecardUpgradeClicked: (ProductType) -> Unit,
    private val onBlurredRoundClicked: () -> Unit,
    private val onTrialBannerClicked: () -> Unit,
    private val onProfileClicked: () -> Unit,
    private val onProfileRatingsClicked: () -> Unit,
    private val onTabSelected: (ProfileTab) -> Unit,
) : (LazyStaggeredGridScope) -> Unit {
    // Items are added in call order, and unkeyed items are identified by position. Any conditional
    // item therefore shifts the positions of all the items after it.
    override fun invoke(grid: LazyStaggeredGridScope) {
        with(grid) {
            // With the banner on, the header moves from the first item to the second.
            if (state.showFreeRatingsAprilBanner) {
                item { MoreScreenContent(onTrialBannerClicked) }
            }
            item { ProfileDetails(state, onProfileClicked, onProfileRatingsClicked) }
            item { ProfileTabs(state.tabState, onTabSelected) }
            item { ProfileSpacer8() }
            // Only Stats and Rounds add items. For any other view state the grid ends after the
            // header, tabs and spacer.
            when (val viewState = state.viewState) {
                is Stats -> {
                    item { StatsSummary(viewState, onPlayerRatingsTooltipOneDismissed, onPlayerRatingClicked) }
                    item { RodSpacer20() }
                    item { ProfilePlayedCoursesSection(viewState, onPlayedCoursesClicked) }
                    item { RodSpacer20() }
                    item { ProfilePlayedCoursesButton(onPlayedCoursesClicked) }
                    item { RodSpacer20() }
                    // Only this item and the stats section carry explicit keys. Keys must be
                    // unique within the grid, so each may appear at most once.
                    item(key = "rating-chart-section") {
                        RatingChartSection(
                            viewState = viewState,
                            onFilterSelected = onRatingChartTypeSelected,
                            onRatingsChartMarkerIndexChanged = onRatingsChartMarkerIndexChanged,
                            onUpgradeClicked = onUpgradeClicked,
                            onStartARoundClicked = onStartARoundClicked,
                            onFindEventClicked = onFindEventClicked,
                            onRevealPlayerRatingClicked = onRevealPlayerRatingClicked,
                            onScorecardClicked = onScorecardClicked,
                            onRatingsInfoButtonClicked = onRatingsInfoButtonClicked,
                            onShareRatingsBitmapClicked = onShareRatingsBitmapClicked,
                            onShareClickedWithoutRatings = onShareClickedWithoutRatings,
                            onPlayerRatingTooltipTwoDismissed = onPlayerRatingTooltipTwoDismissed,
                            onPlayerRatingTooltipThreeDismissed = onPlayerRatingTooltipThreeDismissed,
                            onPlayerRatingTooltipFourDismissed = onPlayerRatingTooltipFourDismissed,
                        )
                    }
                    // ProfileThrowsSection receives the non-null row state itself, while
                    // ProfileRatings below receives the whole Stats and reads its ratings row
                    // there.
                    if (viewState.throwsRowState != null) {
                        item { ProfileThrowsSection(viewState.throwsRowState, onThrowsRowClicked) }
                    }
                    if (viewState.profileRatingsRowState != null) {
                        item { ProfileRatings(viewState, onRatingsRowClicked) }
                    }

                    item { ProfileSpacer12() }

                    item { ProfileStatsPromptFooter(viewState) }

                    // The extra spacer sits between the prompt footer and the filter row only
                    // while the trial highlight is on.
                    if (viewState.showTrialHighlight) {
                        item { ProfileSpacer12() }
                    }

                    item { ProfileStatsFilterRow(viewState, onDateFilterSelected, onYearSelected) }

                    // While entries load, a spacer takes the section's place, even if
                    // statsSectionState is already set.
                    if (viewState.isLoadingEntries) {
                        item { ProfileSpacer12() }
                    } else {
                        // When not loading and statsSectionState is null, nothing is added and the
                        // filter row is followed directly by the closing spacer.
                        viewState.statsSectionState?.let { stats ->
                            item(key = "par-performance") { ProfileStatsSection(stats, onScorecardClicked) }
                        }
                    }

                    item { ProfileSpacer16() }
                }

                is Rounds -> {
                    // With no rounds, only a spacer is added. The view-all button, blurred round
                    // and upgrade row are then skipped even if their state is set.
                    if (viewState.roundStates.isNotEmpty()) {
                        // One item per round in list order, so three rounds give three rows before
                        // the optional view-all button.
                        viewState.roundStates.forEach { itemState ->
                            item { RoundListItem(itemState, onScorecardClicked) }
                        }
                        if (viewState.showViewAllButton) {
                            item { ProfileViewAll(onViewAllClicked) }
                        }
                        // VERSION_CODES.S is API 31, so on older devices the blurred round is
                        // never shown, even when blurredRound is set.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            viewState.blurredRound?.let { itemState ->
                                item { BlurredRoundListItem(itemState, onBlurredRoundClicked) }
                            }
                        }
                        // The upgrade row always comes last in the list. Its upgrade callback
                        // receives the ProductType chosen inside the row.
                        viewState.scorecardLimitUpgradeListItemState?.let { itemState ->
                            item {
                                UpgradeListItem(
                                    listItemState = itemState,
                                    onCreateAccountClicked = onCreateAccountClicked,
                                    onLogInClicked = onLogInClicked,
                                    onUpgradeClicked = onScorecardUpgradeClicked,
                                )
                            }
                        }
                    } else {
                        // This spacer is the only content of the rounds tab when the list is
                        // empty.
                        item { ProfileSpacer20() }
                    }
                }
            }
        }
    }

}
