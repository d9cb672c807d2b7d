/*
 * Draws the course badge UI: a section of recent badges with a header and a banner link, and a
 * full-screen grid of badge images. Each composable except BadgesScreen only reads the state
 * object it is given and passes clicks up through lambdas. BadgesScreen connects to
 * CourseBadgesViewModel: it collects the screen state for the grid and hands one-shot events to
 * onCourseBadgesEvent together with the activity and the nav controller. BadgeImage is shared by
 * the cards and the grid, so every badge picks its placeholder the same way.
 */
package app.ui.composables

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import scaffold.AppScaffold
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.style12Regular
import app.theme2.style12Heavy
import app.theme2.style20Tight
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenvilin.android.R
import com.fenvilin.android.ui.course.badges.CourseBadgesViewModel
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import app.theme2.text
import app.theme2.secondaryText
import app.theme2.background

val previewBestOfBlog = CourseBadgeHighlightState("2024 World's Best Courses", 12)
val previewBadge = CourseBadgeItemState(null, 5, "in California", 2092, false)

@Composable
fun BestOfBlogBanner(onBestOfBlogClicked: () -> Unit, modifier: Modifier = Modifier) {
    // The modifier order matters here: clip comes before clickable, so the ripple stays inside the
    // rounded corners. Padding comes after clickable, so the padded edge can also be tapped.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.cardBackground, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable { onBestOfBlogClicked.invoke() }
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f gives the text all the width the chevron does not use, which keeps the
        // chevron pinned to the right edge.
        Text(
            text = stringResource(R.string.see_all_badges),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.style12Heavy
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = LocalThemeColors.current.secondaryText
        )
    }
}

@Composable
fun BestOfBlogHeader(state: CourseBadgeHighlightState, modifier: Modifier = Modifier) {
    // The border is drawn before clip, and the background is painted after clip, so the card fill
    // follows the same rounded shape as its outline.
    Row(
        modifier = modifier
            .border(1.dp, LocalThemeColors.current.border, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(LocalThemeColors.current.cardBackground)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_trophy),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalThemeColors.current.accent
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The name uses the leftover width and is kept to one line, so a long name gets cut off
        // instead of pushing the rank off the row.
        Text(
            text = state.name,
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.text,
            maxLines = 1,
            style = MaterialTheme.typography.style14Regular,
        )
        Text(
            text = "#${state.rank}",
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.style14Regular
        )
    }
}

@Composable
fun BadgeImage(state: CourseBadgeItemState) {
    // Ranked badges get a placeholder matching their tier; everything else uses the default one
    val placeholder =
        if (state.isTop100) {
            // The badge tier follows the rank. For a top-100 badge, rank 7 or 10 gives top10
            // because the limit is inclusive. Rank 11 gives top100. A null rank falls back to
            // highest. When isTop100 is false, the result is highest whatever the rank is.
            state.rank?.let {
                if (it <= 10) {
                    R.drawable.badge_course_top10
                } else {
                    R.drawable.badge_course_top100
                }
            } ?: R.drawable.badge_course_highest
        } else {
            R.drawable.badge_course_highest
        }

    // One drawable is used for placeholder, error and fallback, so the badge looks the same while
    // loading, after a failed load, or when there is no URL. ifEmpty turns an empty URL into null,
    // which makes Coil show the fallback instead of starting a request. The height is fixed at
    // 64dp, and the width follows the image.
    AsyncImage(
        modifier = Modifier.height(64.dp),
        model = ImageRequest.Builder(LocalContext.current)
            .data(state.imageUrl?.ifEmpty { null })
            .build(),
        contentDescription = null,
        placeholder = painterResource(id = placeholder),
        error = painterResource(id = placeholder),
        fallback = painterResource(id = placeholder)
    )
}

@Composable
fun BadgeCard(state: CourseBadgeItemState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Padding comes before clickable, so the 12dp bottom gap and the 6dp side gaps between cards
    // do not respond to taps.
    Column(
        modifier = modifier
            .padding(bottom = 12.dp)
            .padding(horizontal = 6.dp)
            .clickable {
                onClick.invoke()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BadgeImage(state)
        Spacer(modifier = Modifier.height(12.dp))
        // A null rank skips only this text. The 4dp spacer below it is still drawn.
        state.rank?.let { rank ->
            Text(
                "#$rank",
                color = LocalThemeColors.current.text,
                style = MaterialTheme.typography.style20Tight
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The label is centred and ellipsized after three lines, which keeps narrow weighted cards
        // from growing without limit.
        Text(
            state.label,
            color = LocalThemeColors.current.text,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = MaterialTheme.typography.style14Regular
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The year is put into a plain string template, so 2092 shows as "2092" with no grouping
        // separator.
        Text(
            "${state.year}",
            color = LocalThemeColors.current.secondaryText,
            style = MaterialTheme.typography.style12Regular
        )
    }
}

@Composable
fun FeaturedBadgeCard(state: CourseBadgeItemState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Shows the same fields as BadgeCard, but the image sits to the left of a text column.
    // BadgesSection uses this card when it has exactly one badge.
    Row(
        modifier = modifier
            .padding(bottom = 12.dp)
            .padding(horizontal = 6.dp)
            .clickable {
                onClick.invoke()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BadgeImage(state)
        Spacer(modifier = Modifier.width(12.dp))
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            state.rank?.let { rank ->
                Text(
                    "#$rank",
                    color = LocalThemeColors.current.text,
                    style = MaterialTheme.typography.style20Tight
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                state.label,
                color = LocalThemeColors.current.text,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.style14Regular
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                "${state.year}",
                color = LocalThemeColors.current.secondaryText,
                style = MaterialTheme.typography.style12Regular
            )
        }
    }
}

@Composable
fun BadgesSection(
    state: CourseBadgeSectionState,
    onShowMoreBadgesClicked: () -> Unit,
    onBadgesBlogLinkClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp)
    ) {
        // The header's "show more" link and every badge card call the same
        // onShowMoreBadgesClicked. Only the banner at the bottom uses the blog link handler.
        BadgesHeader(state = state, onClick = onShowMoreBadgesClicked)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // With exactly one badge, the featured card is shown without a weight. With more
            // badges, each card gets weight 1f, so the row is split evenly; three badges take a
            // third each. An empty list draws no cards, but the header and the banner are still
            // shown.
            if (state.courseBadgeItemStates.size == 1) {
                FeaturedBadgeCard(state.courseBadgeItemStates.first(), onShowMoreBadgesClicked)
            } else {
                state.courseBadgeItemStates.forEach { badge ->
                    BadgeCard(badge, onShowMoreBadgesClicked, modifier = Modifier.weight(1f))
                }
            }
        }
        BestOfBlogBanner(onBestOfBlogClicked = onBadgesBlogLinkClicked)
    }
}

@Composable
fun BadgesHeader(state: CourseBadgeSectionState, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The title's weight pushes the optional link to the end of the row.
    Row(
        modifier = modifier.padding(bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.all_recent_badges),
            modifier = Modifier.weight(1f),
            color = LocalThemeColors.current.text,
            style = MaterialTheme.typography.style20Tight
        )

        // The link is drawn only when showMoreButton is true. Its 4dp vertical padding comes
        // before clickable, so that padding is not part of the tap area.
        if (state.showMoreButton) {
            Text(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .clickable { onClick.invoke() },
                text = stringResource(R.string.show_more),
                color = LocalThemeColors.current.link,
                style = MaterialTheme.typography.style14Regular
            )
        }
    }
}

@Composable
fun BestOfBlogGrid(
    state: CourseBadgesScreenState,
    modifier: Modifier = Modifier,
    onBestOfBlogClicked: () -> Unit
) {
    // Padding is applied before background, so the 12dp side margins show the parent's colour and
    // not the theme background.
    Column(modifier = modifier
        .padding(horizontal = 12.dp)
        .fillMaxSize()
        .background(LocalThemeColors.current.background)
    ) {
        // weight(1f) makes the grid take only the height left after the banner is measured, so the
        // banner stays on screen at the bottom however many badges there are. Adaptive(120dp) fits
        // as many columns as allow at least 120dp each. For example, 336dp of width gives two
        // columns of 168dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(120.dp),
            modifier = Modifier.weight(1f),
        ) {
            // Grid cells show only the badge image and have no click handler, unlike the cards,
            // which also show rank, label and year.
            items(state.badgeItemStates) { badge ->
                BadgeImage(badge)
            }
        }
        BestOfBlogBanner(
            onBestOfBlogClicked = { onBestOfBlogClicked() },
            modifier = Modifier.padding(bottom = 20.dp)
        )
    }
}

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.BadgesScreen(
    activity: Activity,
    navController: NavHostController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CourseBadgesViewModel = hiltViewModel()
) {
    // remember(viewModel) keeps the same flow across recompositions, so collection is not
    // restarted on every recomposition. Because the flow comes from a channel, each event goes to
    // one collector once, so navigation is not repeated.
    ObserveAsEvents(remember(viewModel) { viewModel.events.channel.receiveAsFlow() }) { event ->
        onCourseBadgesEvent(event, activity, navController)
    }

    // The same behaviour object is handed to the top bar and to the scaffold's nested scroll
    // connection. This lets scrolling the grid collapse the bar until it leaves the screen.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    AppScaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CourseBadgesTopBar(
                activity = activity,
                navController = navController,
                animatedVisibilityScope = animatedVisibilityScope,
                scrollBehavior = scrollBehavior
            )
        }
    ) {
        // The state is read inside the scaffold content, so each new state value reaches the grid.
        val state by viewModel.state.collectAsState()
        // The banner tap goes to the view model, not straight to navigation. Any navigation that
        // follows comes back through the event channel.
        BestOfBlogGrid(state = state, onBestOfBlogClicked = viewModel::onBestOfBlogClicked)
    }
}
