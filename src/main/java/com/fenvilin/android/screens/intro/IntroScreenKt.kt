/*
 * Shows a horizontal carousel of IntroCarouselItem pages that advances every three seconds until
 * the user drags it, with one indicator icon per page and login and create-account buttons below.
 * The stateless IntroScreen owns the pager state and reports each page view and the first drag
 * through callbacks. The AnimatedContentScope overload connects those callbacks to the
 * CarouselAnalytics view model, handles back gestures, and navigates to each route sent on the
 * view model's pageTracker channel. Page count, indicator count and page lookups all come from
 * IntroCarouselItem.entries, so they stay in step.
 */
package com.fenvilin.android.screens.intro

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ui.buttons.ButtonState
import ui.buttons.AppButton
import ui.buttons.ButtonStyle
import com.fenvilin.android.R
import com.fenvilin.android.utils.ObserveAsEvents
import app.compose.singletons.CarouselAnalytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import app.theme2.LocalThemeColors

/**
 * Draws one basket icon per carousel entry. The current page's icon uses the full foreground
 * colour and the others use it at 35% alpha. animateColorAsState fades between the two when the
 * page changes, and each icon keeps its own animation because the loop calls it in the same order
 * every time.
 */
@Composable
fun CarouselIndicators(pagerState: PagerState) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        IntroCarouselItem.entries.forEachIndexed { index, _ ->
            Icon(
                painter = painterResource(id = R.drawable.basket_icon),
                contentDescription = null,
                modifier = Modifier,
                tint = animateColorAsState(if (index == pagerState.currentPage)
                    LocalThemeColors.current.foreground
                else LocalThemeColors.current.foreground.copy(alpha = 0.35f),
                    label = "basket-tint-anim").value
            )
        }
    }
}

/**
 * Stacks a full-width primary login button above an outlined create-account button. The outlined
 * button has a transparent fill, and its border and text use the theme foreground colour.
 */
@Composable
fun AccountButtons(
    onLoginClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp),
    ) {
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(R.string.activity_intro_1_login)),
            onClick = onLoginClicked,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        Button(
            onClick = { onCreateAccountClicked() },
            modifier = Modifier
                .defaultMinSize(minHeight = 40.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(40.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = LocalThemeColors.current.foreground,
            ),
            border = BorderStroke(1.dp, LocalThemeColors.current.foreground),
        ) {
            Text(text = stringResource(R.string.activity_home_create_user))
        }
    }
}

@Composable
fun IntroScreen(
    onLoginClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
    onPageViewed: (IntroCarouselItem) -> Unit,
    onUserInteractionWithCarousel: () -> Unit,
) {
    // With three entries, for example, the pager has pages 0, 1 and 2.
    val pagerState = rememberPagerState(pageCount = { IntroCarouselItem.entries.size })
    // Latches to true on the first drag. Nothing in this file sets it back to false, so
    // auto-advance stays off for as long as this composition lives.
    var isDragging by remember { mutableStateOf(false) }

    // Any drag on the pager counts as the user interacting with the carousel
    if (pagerState.interactionSource.collectIsDraggedAsState().value && !isDragging) {
        // Setting the flag first makes the callback fire once, not on every recomposition while
        // the drag continues.
        isDragging = true
        onUserInteractionWithCarousel()
    }

    // Keyed on isDragging, so the first drag cancels this loop, even during its delay. The effect
    // then relaunches with isDragging true, and the loop exits at once.
    LaunchedEffect(isDragging) {
        // Advance the pages automatically until the user drags the carousel
        while (!isDragging) {
            delay(3_000)
            // The modulo wraps the last page back to the first: with three pages, page 2 advances
            // to (2 + 1) % 3 = 0.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
        }
    }

    // Fires for page 0 on first composition, then again each time the current page changes,
    // whether by auto-advance or by drag.
    LaunchedEffect(pagerState.currentPage) {
        onPageViewed(IntroCarouselItem.entries[pagerState.currentPage])
    }

    Scaffold(containerColor = Color.Gray) { innerPadding ->
        Column(Modifier.padding(innerPadding)) {
            // weight(1f) gives the pager all the height left after the indicators and buttons.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                IntroCarouselPage(IntroCarouselItem.entries[page])
            }

            CarouselIndicators(pagerState = pagerState)

            AccountButtons(onLoginClicked, onCreateAccountClicked)
        }
    }
}

/**
 * Binds the stateless screen to CarouselAnalytics, which Hilt supplies by default, and to
 * navigation.
 */
@Composable
fun AnimatedContentScope.IntroScreen(
    navController: NavController,
    onBackGesture: () -> Unit,
    viewModel: CarouselAnalytics = hiltViewModel(),
) {
    // Replaces the default back behaviour, so a back gesture only runs onBackGesture.
    BackHandler { onBackGesture() }

    // Navigates to each route the view model sends. receiveAsFlow hands each channel element to a
    // single collector, so a route is consumed once.
    ObserveAsEvents(viewModel.pageTracker.channel.receiveAsFlow(), null) { route ->
        navController.navigate(route)
    }

    IntroScreen(
        onLoginClicked = viewModel::onLogInClicked,
        onCreateAccountClicked = viewModel::onCreateAccountClicked,
        onPageViewed = viewModel::onPageViewed,
        onUserInteractionWithCarousel = viewModel::onUserInteractionWithCarousel
    )
}

@Composable
fun IntroCarouselPage(
    item: IntroCarouselItem
) {
    Column {
        // weight(1f) lets the image take the height left above the fixed spacer and the text
        // block.
        Image(
            painter = painterResource(id = item.imageRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
        )
        Spacer(Modifier.height(24.dp))
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(item.titleRes),
                color = LocalThemeColors.current.foreground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(5.dp))
            Text(
                text = stringResource(item.descriptionRes),
                color = LocalThemeColors.current.foreground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
