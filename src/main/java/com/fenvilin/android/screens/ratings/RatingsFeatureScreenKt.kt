/*
 * Builds a two-page ratings screen with a header icon, a horizontally swiped list, a page
 * indicator and a call-to-action button. RatingsRoute gets a Hilt-provided RatingsViewModel and
 * places the screen in a Scaffold under a top app bar. It passes the view model's onCtaClicked and
 * onPageViewed in as callbacks and collects its event channel, so each event reaches
 * handleRatingsEvent together with the activity. Inside RatingsFeatureScreen a single pager state
 * drives everything: the header icon, the list pages and the indicator all read its current page,
 * so they stay in step as the user swipes.
 */
package com.fenvilin.android.screens.ratings

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvilin.android.R
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.theme2.LocalThemeColors
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import androidx.navigation.NavController
import app.compose.previews.RatingsEvent
import app.compose.previews.handleRatingsEvent
import previews.RatingsViewModel

@Composable
fun RatingsFeatureScreen(
    onCtaClicked: () -> Unit,
    onPageViewed: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count is fixed at 2. The icon and the indicator only tell page 0 apart from any
    // other page, so a third page would reuse the second page's icon and selected dot.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // Because the effect is keyed on the current page, it restarts on each page change and reports
    // the new index once, including 0 on first composition.
    LaunchedEffect(pagerState.currentPage) {
        onPageViewed(pagerState.currentPage)
    }
    Column(modifier = modifier) {
        // The weights 1.5 and 1 split the height left over after the unweighted CTA column, giving
        // the header 60% and the pager 40%.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1.5f)
                .background(LocalThemeColors.current.headerBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Animates the swap of header icons whenever the pager settles on a different current
            // page.
            AnimatedContent(targetState = pagerState.currentPage) { page ->
                RatingsIcon(page = page, modifier = Modifier)
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top
        ) { page ->
            RatingsList(state = page)
        }
        // This column has no weight, so it is measured first at its natural height, and the two
        // weighted children share what remains.
        Column {
            RatingsCtaContent(page = pagerState.currentPage, onCtaClicked = onCtaClicked)
        }
    }
}

@Composable
fun HandleRatingsEvents(
    events: Flow<RatingsEvent>,
    activity: Activity
) {
    // Each event emitted by the flow is forwarded, together with the activity, to
    // handleRatingsEvent.
    ObserveAsEvents(events, null) { event ->
        handleRatingsEvent(activity, event)
    }
}

@Composable
fun RatingsCtaContent(
    page: Int,
    onCtaClicked: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Page indicator: the dot of the current page gets the selected color
        Row {
            // The first dot takes the selected color only on page 0, and the second dot takes it
            // on any other page.
            Box(
                Modifier
                    .size(8.dp)
                    .background(
                        if (page == 0) LocalThemeColors.current.pageIndicatorSelected
                        else LocalThemeColors.current.pageIndicatorUnselected,
                        CircleShape
                    )
            )
            Spacer(Modifier.width(4.dp))
            Box(
                Modifier
                    .size(8.dp)
                    .background(
                        if (page == 0) LocalThemeColors.current.pageIndicatorUnselected
                        else LocalThemeColors.current.pageIndicatorSelected,
                        CircleShape
                    )
            )
        }
        Spacer(Modifier.height(20.dp))
        // The label comes from a string resource, so it follows the device locale.
        val buttonState = ButtonState(
            ButtonStyle.Primary,
            stringResource(R.string.ratings_cta)
        )
        AppButton(
            state = buttonState,
            onClick = onCtaClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        )
    }
}

@Composable
fun RatingsIcon(
    page: Int,
    modifier: Modifier
) {
    // Page 0 shows one drawable and every other page shows the other. A null contentDescription
    // makes accessibility services treat the image as decorative.
    Image(
        painter = painterResource(id = if (page == 0) 2131231366 else 2131231380),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
fun RatingsList(
    state: Int
) {
    // The 12dp horizontal padding matches the CTA button's padding, so the list and the button
    // line up.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        // Each pager page builds its own lazy list from the items that ratingsPageItems adds for
        // that page index.
        ratingsPageItems(page = state)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.RatingsRoute(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RatingsViewModel = hiltViewModel()
) {
    // A channel delivers each element to only one receiver, so each event is handled once.
    HandleRatingsEvents(viewModel.events.channel.receiveAsFlow(), activity)
    // A pinned scroll behavior keeps the top app bar in place. Its nested scroll connection lets
    // the bar react to the content scrolling underneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The Scaffold's padding values are applied to the screen so its content starts below the top
    // app bar.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            RatingsTopAppBar(
                activity = activity,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        RatingsFeatureScreen(
            onCtaClicked = viewModel::onCtaClicked,
            onPageViewed = viewModel::onPageViewed,
            modifier = Modifier.padding(paddingValues)
        )
    }
}
