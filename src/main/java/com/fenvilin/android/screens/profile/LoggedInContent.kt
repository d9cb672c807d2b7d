package com.fenvilin.android.screens.profile

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import coil.compose.AsyncImage
import com.fenvilin.android.ui.menu.BaseDropdownMenu
import com.fenvilin.android.ui.tabs.FenviLinTabRow
import com.regasoftware.fenvilin.R
import counts.CountCellState
import profileheader.ProfileHeaderState
import profileheader.ProfileStatState
import profilemenu.MenuSectionState
import profilestate.CommunityErrorContent
import profilestate.CommunityInfoContent
import profilestate.CommunityLoadingContent
import profilestate.CommunityOptedOutContent
import profilestate.CommunityProfileContent
import profilestate.HasAccountViewState
import profilestate.StatsContent
import profilestate.ToEditProfile
import profilestate.ToAppAccount
import androidx.navigation.NavController
import app.navigation5.ToConnections
import navigation.LoggedOut
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens

/** The signed-in profile: the first commit's pull-to-refresh content with the view model's handlers. */
@Composable
fun LoggedInContent(
    state: HasAccountViewState,
    onTabClicked: (ProfileScreenState.HasAccountScreenState.ViewState.ViewType) -> Unit,
    onEditProfileClicked: () -> Unit,
    onMenuActionClicked: (Any?) -> Unit,
    onSwipeRefresh: () -> Unit,
    onConnectionsClicked: () -> Unit,
    onThrowsRowClicked: () -> Unit,
) {
    ProfileScreenContent(state, onTabClicked, onEditProfileClicked, onMenuActionClicked, onSwipeRefresh, onConnectionsClicked, onThrowsRowClicked, Modifier.fillMaxSize())
}

/** The header with the account menu, the upgrade banner, the tab row and the selected tab's content. */
@Composable
fun ProfileContent(
    state: HasAccountViewState,
    onProfileClicked: () -> Unit,
    onTabClicked: (ProfileScreenState.HasAccountScreenState.ViewState.ViewType) -> Unit,
    onMenuActionClicked: (Any?) -> Unit,
    onConnectionsClicked: () -> Unit,
    onThrowsRowClicked: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Box(Modifier.fillMaxWidth()) {
                ProfileTabHeader(state.header, onProfileClicked, onConnectionsClicked)
                ProfileMenu(state.menu, onMenuActionClicked, Modifier.align(Alignment.TopEnd))
            }
        }
        state.upgradeBanner?.let { banner ->
            item { Text(stringResource(banner.text), Modifier.fillMaxWidth().padding(16.dp)) }
        }
        state.tabs?.let { tabs ->
            item {
                FenviLinTabRow(tabs.tabRowState, { key ->
                    onTabClicked(key as ProfileScreenState.HasAccountScreenState.ViewState.ViewType)
                })
            }
        }
        item { ProfileTabContent(state.content, onProfileClicked, onConnectionsClicked, onThrowsRowClicked) }
    }
}

/**
 * The view model's navigation events: profile editing (with an account, or the device's player
 * without one), the intro (create an account or log in), the app's new start after logging out, the
 * connections and the throws list.
 */
fun handleProfileNavigation(event: Any, navController: NavController, activity: Activity?) {
    when (event) {
        ToEditProfile, ToAppAccount -> navController.navigate(ComposeScreens.Profile.Edit)
        is ComposeActivities.Intro -> navController.navigate(event)
        LoggedOut -> activity?.recreate()
        is ToConnections -> navController.navigate(event.args)
        ComposeScreens.Disc.Throws.List -> navController.navigate(ComposeScreens.Disc.Throws.List)
    }
}

/** The account menu of the state, opened by its button; a chosen action goes to the view model. */
@Composable
private fun ProfileMenu(state: MenuSectionState, onMenuActionClicked: (Any?) -> Unit, modifier: Modifier) {
    var expanded by remember { mutableStateOf(state.menu.isExpanded) }
    Box(modifier) {
        IconButton({ expanded = true }) { Icon(painterResource(R.drawable.more_vert_24px), stringResource(R.string.all_more)) }
        BaseDropdownMenu(state.menu.copy(isExpanded = expanded), { expanded = false }, { action ->
            expanded = false
            onMenuActionClicked(action)
        }, offset = DpOffset(0.dp, 0.dp))
    }
}

/** Avatar, name lines and follow counts; a tap on the avatar or the name opens profile editing, on a count the connections. */
@Composable
private fun ProfileTabHeader(state: ProfileHeaderState, onEditProfileClicked: () -> Unit, onConnectionsClicked: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            state.imageState.imageUrl,
            stringResource(R.string.profile_photo),
            Modifier.size(80.dp).clip(CircleShape).background(LocalThemeColors.current.textSecondary)
                .clickable(onClick = onEditProfileClicked),
        )
        ProfileName(state.summaryState.primaryText, state.summaryState.secondaryText, onEditProfileClicked)
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            listOfNotNull(state.followingStat, state.followersStat).forEach { ProfileCount(it, onConnectionsClicked) }
        }
        state.roundCount?.let { Text(stringResource(R.string.community_profile_played_d_rounds, it)) }
    }
}

@Composable
private fun ProfileName(primaryText: String?, secondaryText: String?, onClick: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        primaryText?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        secondaryText?.let { Text(it, color = LocalThemeColors.current.textSecondary) }
    }
}

@Composable
private fun ProfileCount(state: ProfileStatState, onClick: () -> Unit) {
    Column(Modifier.clickable(state.isEnabled, onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(state.value, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(state.labelRes), style = MaterialTheme.typography.bodySmall)
    }
}

/** The selected tab's content: the stats (You) or the community tab's state. */
@Composable
private fun ProfileTabContent(content: profilestate.ProfileContent, onEditProfileClicked: () -> Unit, onConnectionsClicked: () -> Unit, onThrowsRowClicked: () -> Unit) {
    val modifier = Modifier.fillMaxWidth().padding(16.dp)
    when (content) {
        is StatsContent -> ProfileStats(content, modifier, onThrowsRowClicked)
        CommunityLoadingContent -> Box(modifier, Alignment.Center) { CircularProgressIndicator() }
        CommunityErrorContent -> Text(stringResource(R.string.community_failed_to_load_profile), modifier, textAlign = TextAlign.Center)
        CommunityOptedOutContent, is CommunityInfoContent ->
            Text(stringResource(R.string.community_info_dialog_body), modifier, textAlign = TextAlign.Center)
        is CommunityProfileContent -> ProfileTabHeader(content.header, onEditProfileClicked, onConnectionsClicked)
    }
}

/** Totals, played courses, longest throws, course ratings and the filtered round summary. */
@Composable
private fun ProfileStats(state: StatsContent, modifier: Modifier, onThrowsRowClicked: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.profile_total), style = MaterialTheme.typography.titleMedium)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ProfileTotal(state.totals.rounds, stringResource(R.string.rounds_header))
            ProfileTotal(state.totals.holes, stringResource(R.string.all_holes))
            ProfileTotal(state.totals.strokes, stringResource(R.string.profile_strokes))
        }
        Text(stringResource(R.string.courses), style = MaterialTheme.typography.titleMedium)
        Text(state.playedCourses.coursesPlayed.toString())
        state.playedCourses.mostPlayedCourseName?.let { name ->
            Text(name + (state.playedCourses.mostPlayedCourseCount?.let { " ($it)" } ?: ""))
        }
        state.throws?.let { throws ->
            Column(Modifier.fillMaxWidth().clickable(onClick = onThrowsRowClicked)) {
                Text(pluralStringResource(R.plurals.throws_title, throws.numThrows, throws.numThrows), style = MaterialTheme.typography.titleMedium)
                throws.bestThrowList.forEach { Text(it) }
            }
        }
        state.ratings?.let { ratings ->
            Text(stringResource(R.string.profile_course_reviews_title), style = MaterialTheme.typography.titleMedium)
            Text("%.1f (%d)".format(ratings.staticCourseRatingStarRowState.rating, ratings.numRatings))
        }
        if (state.showStats) {
            state.stats?.roundsSummaryRowState?.let { summary ->
                Text(stringResource(R.string.profile_stats_title), style = MaterialTheme.typography.titleMedium)
                Text(summary.numTotalRounds + " " + stringResource(R.string.rounds_header) + " · " + summary.totalRoundsAverage)
                summary.bestRelativeScore?.let { Text(it) }
                Text(summary.bestCourseAndDate)
            }
        }
    }
}

@Composable
private fun ProfileTotal(state: CountCellState, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(if (state.isVisible) state.text else "-", style = MaterialTheme.typography.titleLarge)
        Text(label, style = MaterialTheme.typography.bodySmall)
    }
}
