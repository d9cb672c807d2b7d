/*
 * Builds a two-page swipeable summary for the home screen, with a header above the pager and a
 * two-dot indicator below it. HomeSummaryPager owns the pager state. It passes currentPage to
 * MonthlyStatsHeader and PageIndicator, so the title, the button action and the highlighted dot
 * all follow the page shown. Each page change is also reported through onPageChanged. Page 0 shows
 * the last-month review, and page 1 shows this month's stats taken from state.thisMonthStats.
 */
package com.fenvilin.android.ui.home

import android.text.format.DateFormat
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.buttons.ButtonState
import ui.buttons.SecondaryButtonState
import buttons.styledStateButton
import com.fenvilin.android.R
import app.settings.list.HomeSummaryPagerState
import java.util.Date
import app.theme2.LocalThemeColors

/**
 * Everything here keys off page. Page 0 gets the last-month title, and its button calls
 * onShowAllRoundsClicked. Any other page gets the monthly title and calls onMonthlyStatsClicked.
 */
@Composable
fun MonthlyStatsHeader(
    page: Int,
    onMonthlyStatsClicked: () -> Unit,
    onShowAllRoundsClicked: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Because targetState is the title string itself, changing pages changes the string and
        // triggers the animated swap between titles.
        AnimatedContent(
            targetState = if (page == 0) stringResource(id = R.string.home_last_month_summary) else {
                // "MMMM" formats the full month name of the current date in the device locale, so
                // a date in March gives "March".
                stringResource(
                    id = R.string.home_monthly_summary,
                    DateFormat.format("MMMM", Date())
                )
            },
            modifier = Modifier
                .weight(1F)
                .padding(end = 12.dp),
        ) { title ->
            Text(text = title)
        }

        styledStateButton(
            button = ButtonState(
                SecondaryButtonState.SECONDARY,
                text = stringResource(id = R.string.common_view_all)
            ),
            onClick = if (page == 0) onShowAllRoundsClicked
            else onMonthlyStatsClicked,
            padding = PaddingValues(0.dp)
        )
    }
}

@Composable
fun HomeSummaryPager(
    state: HomeSummaryPagerState,
    onMonthlyStatsClicked: () -> Unit,
    onLatestRoundClicked: () -> Unit,
    onShowAllRoundsClicked: () -> Unit,
    onPageChanged: (page: Int) -> Unit,
    modifier: Modifier
) {
    // The page count is fixed at 2, matching the two page branches and the two dots. initialPage
    // is read only when the state is first remembered, so later changes to state.defaultPage do
    // not move the pager.
    val pagerState = rememberPagerState(
        initialPage = state.defaultPage,
        pageCount = { 2 }
    )

    // Keying the effect on currentPage restarts it on every page change. It also runs once on
    // first composition, reporting the initial page.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }

    Column(
        modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Top header
        MonthlyStatsHeader(
            page = pagerState.currentPage,
            onMonthlyStatsClicked = onMonthlyStatsClicked,
            onShowAllRoundsClicked = onShowAllRoundsClicked
        )

        // The horizontal contentPadding lets the neighbouring page peek in at the edges. A
        // beyondViewportPageCount of 2 covers every other page, so both pages stay composed while
        // off screen.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 12.dp),
            beyondViewportPageCount = 2,
            pageSpacing = 12.dp
        ) { page ->
            if (page == 0) {
                ReviewScreenLastMonth(
                    state = state,
                    onLatestRoundClicked = onLatestRoundClicked,
                    onMonthlyStatsClicked = onMonthlyStatsClicked
                )
            }
            if (page == 1) {
                // Sharing has no action from this pager, since onShareClicked is an empty lambda.
                ReviewScreenThisMonth(
                    stats = state.thisMonthStats,
                    onShareClicked = { },
                    onClickThisMonthStats = onMonthlyStatsClicked,
                    interactionSource = MutableInteractionSource()
                )
            }
        }
        Spacer(Modifier.height(12.dp))

        PageIndicator(pagerState.currentPage)
    }
}

/**
 * The first dot is active only on page 0. The second is active for any other page value.
 */
@Composable
fun PageIndicator(page: Int) {
    Row {
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(
                    color = if (page != 0) LocalThemeColors.current.inactiveIndicator
                    else LocalThemeColors.current.activeIndicator,
                    shape = CircleShape
                )
        )
        Spacer(Modifier.width(4.dp))
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(
                    color = if (page != 0) LocalThemeColors.current.activeIndicator
                    else LocalThemeColors.current.inactiveIndicator,
                    shape = CircleShape
                )
        )
    }
}
