/*
 * Lays out the home screen: an optional free ratings banner above a staggered grid filled by
 * HomeFeedGridContent. The grid's visible item keys are watched and reported through
 * onItemsChanged, so the caller learns what is on screen. All feed callbacks pass through
 * unchanged. Remembering them keeps the grid's content lambda stable across recompositions until a
 * callback or the header state changes.
 */
package com.fenvilin.android.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import banners.FreeRatingsBanner
import homeui.HomeFeedGridContent
import app.common2.HomeScreenState
import search.SearchHelper

@Composable
fun HomeScreenContent(
    paddingValues: PaddingValues,
    onItemsChanged: (List<Any>) -> Unit,
    gridState: LazyStaggeredGridState,
    headerState: HomeScreenState,
    headerContent: () -> Unit,
    onNiceClick: () -> Unit,
    onCommentClick: () -> Unit,
    onScorecardClick: () -> Unit,
    onGeneralContentClick: () -> Unit,
    onShowStats: () -> Unit,
    onFullNameChanged: (Any?) -> Unit,
    onTopBarClick: (Any?) -> Unit,
    onBannerClick: () -> Unit,
    onCelebrationClick: () -> Unit,
    onSummaryPageChanged: () -> Unit,
    onPageRefresh: () -> Unit,
    onWrapUp: () -> Unit,
    scrollState: SearchHelper,
    onFeedScorecardClick: (Any?, Any?) -> Unit,
    onPostAction: (Any?) -> Unit,
    onCourseClick: (Any?, Any?) -> Unit,
    onNotificationClick: (Any?) -> Unit,
    onFeedItemClick: (Any?) -> Unit,
    onCommunityNice: (Any?, Any?, Any?) -> Unit,
    onCelebrationDismiss: (Any?) -> Unit,
    onScorecardSettings: (Any?, Any?, Any?) -> Unit,
    onGeneralContent: (Any?, Any?) -> Unit,
    onLoadMoreFeed: () -> Unit,
    onRefresh: () -> Unit,
    onSummaryPage: (Any?, Any?) -> Unit,
    onEmptyAction: () -> Unit,
) {
    // derivedStateOf reads layoutInfo but only notifies readers when the mapped key list changes.
    // Scrolling within the same visible items therefore does not restart the effect below.
    val items by remember { derivedStateOf { gridState.layoutInfo.visibleItemsInfo.map { it.key } } }
    LaunchedEffect(items) {
        // The keys are whatever the grid items declared as keys, so their type is Any.
        onItemsChanged(items)
    }
    Column {
        // headerContent is used only as the banner's argument, so it does nothing while this flag
        // is false.
        if (headerState.showFreeRatingsAprilBanner) {
            FreeRatingsBanner(headerContent)
        }
        // Adaptive(300.dp) fits as many columns of at least 300dp as the width allows. With 12dp
        // spacing, a 700dp width gives (700 + 12) / (300 + 12) ≈ 2.28, so 2 columns. weight(1f)
        // gives the grid all the height left under the banner.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Adaptive(300.dp),
            modifier = Modifier.weight(1f),
            state = gridState,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = remember(
                headerState,
                onNiceClick,
                onCommentClick,
                onScorecardClick,
                onGeneralContentClick,
                onShowStats,
                onFullNameChanged,
                onTopBarClick,
                onBannerClick,
                onCelebrationClick,
                onSummaryPageChanged,
                onPageRefresh,
                onWrapUp,
                scrollState,
                onFeedScorecardClick,
                onPostAction,
                onCourseClick,
                onNotificationClick,
                onFeedItemClick,
                onCommunityNice,
                onCelebrationDismiss,
                onScorecardSettings,
                onGeneralContent,
                onLoadMoreFeed,
                onRefresh,
                onSummaryPage,
                onEmptyAction,
            ) {
                // These arguments are positional and ordered differently from this function's
                // parameters. Their order must match HomeFeedGridContent's own parameter list, or
                // callbacks of the same type will be swapped without any compile error.
                HomeFeedGridContent(
                    headerState,
                    scrollState,
                    onWrapUp,
                    onFeedScorecardClick,
                    onPostAction,
                    onCourseClick,
                    onNotificationClick,
                    onFeedItemClick,
                    onCommunityNice,
                    onCelebrationDismiss,
                    onScorecardSettings,
                    onGeneralContent,
                    onLoadMoreFeed,
                    onRefresh,
                    onSummaryPage,
                    onEmptyAction,
                    onNiceClick,
                    onCommentClick,
                    onScorecardClick,
                    onGeneralContentClick,
                    onShowStats,
                    onFullNameChanged,
                    onTopBarClick,
                    onBannerClick,
                    onCelebrationClick,
                    onSummaryPageChanged,
                    onPageRefresh,
                )
            },
        )
    }
}
