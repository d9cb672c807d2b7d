/*
 * Lays out the signed-in profile screen as a single-column staggered grid built by
 * StatsGridContent, with an optional banner below it. The class only holds navigation and action
 * callbacks and passes them on unchanged. Every callback except onRetry goes to the grid builder,
 * and onRetry goes only to ProTourBanner. Two trigger flags on HasAccountScreenState scroll the
 * grid back to its first item. The grid and the banner share a Column, so the grid gets the height
 * that the banner leaves.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import banners.ProTourBanner
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.ui.utils.ConditionedEffect
import app.navigation5.HasAccountScreenState
import app.navigation5.StatsGridContent

/**
 * None of these lambdas is called in this class. The typed ones take a ComposeScreens destination
 * value, which the grid content has to supply when it calls them.
 */
internal class ProfilePullToRefreshContent(
    private val pullState: HasAccountScreenState,
    private val onAddFriend: () -> Unit,
    private val onEditProfile: () -> Unit,
    private val onSignOut: () -> Unit,
    private val onOpenGear: (ComposeScreens.Gear.Main) -> Unit,
    private val onOpenCourses: (ComposeScreens.Saved.Courses.Main) -> Unit,
    private val onOpenStats: () -> Unit,
    private val onOpenRounds: (ComposeScreens.Saved.Rounds.Main) -> Unit,
    private val onOpenFriends: () -> Unit,
    private val onOpenPlayer: (ComposeScreens.Player.Main) -> Unit,
    private val onOpenLeagues: (ComposeScreens.Saved.Leagues.Main) -> Unit,
    private val onOpenProfileDetails: () -> Unit,
    private val onOpenSettings: (ComposeScreens.Settings.Main) -> Unit,
    private val onOpenPhotos: () -> Unit,
    private val onOpenReviews: () -> Unit,
    private val onOpenMessages: () -> Unit,
    private val onOpenScores: () -> Unit,
    private val onOpenBookmarks: () -> Unit,
    private val onOpenNotifications: (ComposeScreens.Settings.Notifications) -> Unit,
    private val onOpenCards: () -> Unit,
    private val onOpenHistory: () -> Unit,
    private val onOpenDistances: () -> Unit,
    private val onOpenAwards: () -> Unit,
    private val onOpenWarnings: () -> Unit,
    private val onOpenPrompts: (ComposeScreens.Focus.Prompts) -> Unit,
    private val onOpenHelp: () -> Unit,
    private val onOpenAbout: () -> Unit,
    private val onOpenLogs: () -> Unit,
    private val onOpenDebug: (ComposeScreens.Debug.Main) -> Unit,
    private val onOpenExtras: () -> Unit,
    private val onRetry: () -> Unit,
) {

    // The Column fills all the space that the parent gives it.
    @Composable operator fun invoke(scope: BoxScope) {
        // The grid state is remembered across recompositions, so the scroll position survives
        // state updates and the two effects below can drive it.
        val listState = rememberLazyStaggeredGridState()
        // The block is given to ConditionedEffect with triggerScrollToPlayerRatings as its
        // trigger, and it animates the grid to index 0, which is the first grid item.
        ConditionedEffect(triggerEffect = pullState.triggerScrollToPlayerRatings) {
            listState.animateScrollToItem(0)
        }
        // The par-performance trigger scrolls to the same first item as the player-ratings
        // trigger, so either one returns the grid to its top.
        ConditionedEffect(triggerEffect = pullState.triggerScrollToParPerformance) {
            listState.animateScrollToItem(0)
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // Fixed(1) gives a single column, so the staggered grid acts as a vertical list.
            // weight(1f) measures the grid after the banner and gives it the remaining height, so
            // the banner stays visible at the bottom and never scrolls out of view.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(1),
                modifier = Modifier.fillMaxWidth().weight(1f),
                state = listState,
                content = StatsGridContent(
                    profileState = pullState,
                    onOpenCourses = onOpenCourses,
                    onOpenStats = onOpenStats,
                    onOpenRounds = onOpenRounds,
                    onOpenFriends = onOpenFriends,
                    onOpenPlayer = onOpenPlayer,
                    onOpenLeagues = onOpenLeagues,
                    onOpenProfileDetails = onOpenProfileDetails,
                    onOpenSettings = onOpenSettings,
                    onOpenPhotos = onOpenPhotos,
                    onOpenReviews = onOpenReviews,
                    onOpenMessages = onOpenMessages,
                    onOpenScores = onOpenScores,
                    onOpenBookmarks = onOpenBookmarks,
                    onOpenNotifications = onOpenNotifications,
                    onOpenCards = onOpenCards,
                    onOpenHistory = onOpenHistory,
                    onOpenDistances = onOpenDistances,
                    onOpenAwards = onOpenAwards,
                    onOpenWarnings = onOpenWarnings,
                    onOpenPrompts = onOpenPrompts,
                    onOpenHelp = onOpenHelp,
                    onOpenAbout = onOpenAbout,
                    onOpenLogs = onOpenLogs,
                    onOpenDebug = onOpenDebug,
                    onOpenExtras = onOpenExtras,
                    onAddFriend = onAddFriend,
                    onEditProfile = onEditProfile,
                    onSignOut = onSignOut,
                    onOpenGear = onOpenGear,
                ),
            )
            // The banner is composed only while renleTraBannerState is non-null. When it is null,
            // the weighted grid takes the whole height of the Column.
            pullState.renleTraBannerState?.let { bannerState ->
                ProTourBanner(state = bannerState, onRetry = onRetry)
            }
        }
    }
}
