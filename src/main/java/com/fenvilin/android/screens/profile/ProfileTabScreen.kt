package com.fenvilin.android.screens.profile

import android.content.Intent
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.theme2.LocalThemeColors
import coil.compose.AsyncImage
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.menu.BaseDropdownMenu
import com.fenvilin.android.ui.tabs.FenviLinTabRow
import com.regasoftware.fenvilin.R
import counts.CountCellState
import profileheader.ProfileHeaderState
import profileheader.ProfileStatState
import profilemenu.EditProfileAction
import profilemenu.MenuSectionState
import profilemenu.ShareProfileAction
import profilestate.CommunityErrorContent
import profilestate.CommunityInfoContent
import profilestate.CommunityLoadingContent
import profilestate.CommunityOptedOutContent
import profilestate.CommunityProfileContent
import profilestate.HasAccountViewState
import profilestate.LoggedOutViewState
import profilestate.ProfileViewState
import profilestate.StatsContent
import profilestate.ToEditProfile
import profilestate.ToAppAccount
import androidx.navigation.NavController
import com.fenvilin.android.navigation.ComposeScreens

/**
 * The You tab's screen (MainActivityCallback's ProfileGraph start) for [ProfileViewModel]: its
 * state through [BaseScreen], the header, the tab row and the selected tab's content.
 */
@Composable
fun ProfileTabScreen(navController: NavController, modifier: Modifier = Modifier, viewModel: ProfileViewModel = hiltViewModel<ProfileViewModel>()) {
    val state by viewModel.stateLiveData.observeAsState(ScreenState.Loading)
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The profile link the menu's share action asks for goes to the system's share sheet, once.
    DisposableEffect(viewModel, lifecycleOwner) {
        viewModel.shareEvents.observe(lifecycleOwner) { event ->
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.link)
            context.startActivity(Intent.createChooser(send, null))
        }
        onDispose { viewModel.shareEvents.removeObservers(lifecycleOwner) }
    }
    // The view model's requests to edit the profile (with an account, or the device's player without
    // one) open the profile edit, which edits either.
    DisposableEffect(viewModel, lifecycleOwner) {
        viewModel.navigationEvents.observe(lifecycleOwner) { event ->
            if (event == ToEditProfile || event == ToAppAccount) navController.navigate(ComposeScreens.Profile.Edit)
        }
        onDispose { viewModel.navigationEvents.removeObservers(lifecycleOwner) }
    }
    BaseScreen<ProfileViewState>(
        state = state,
        modifier = modifier,
        onLocalNotificationBannerDismissed = { viewModel.errorBanner = null },
        onOkayDialogDismissed = { viewModel.sideSheetState = null },
        onYesNoDialogSelection = { _, _ -> viewModel.confirmationDialogState = null },
        onYesNoDialogDismissed = { viewModel.confirmationDialogState = null },
    ) { content ->
        when (content) {
            is LoggedOutViewState -> LazyColumn(Modifier.fillMaxSize()) {
                item { ProfileName(content.header.name, content.username, viewModel::onEditProfileClicked) }
            }
            is HasAccountViewState -> LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Box(Modifier.fillMaxWidth()) {
                        ProfileTabHeader(content.header, viewModel::onEditProfileClicked)
                        ProfileMenu(content.menu, viewModel, Modifier.align(Alignment.TopEnd))
                    }
                }
                content.upgradeBanner?.let { banner ->
                    item { Text(stringResource(banner.text), Modifier.fillMaxWidth().padding(16.dp)) }
                }
                content.tabs?.let { tabs ->
                    item {
                        FenviLinTabRow(tabs.tabRowState, { key ->
                            viewModel.setViewType(key as ProfileScreenState.HasAccountScreenState.ViewState.ViewType)
                        })
                    }
                }
                item { ProfileTabContent(content.content, viewModel::onEditProfileClicked) }
            }
        }
    }
}

/**
 * The account menu of the state, opened by its button. Of its actions, the view model handles
 * share and edit profile; the others have no handler in it.
 */
@Composable
private fun ProfileMenu(state: MenuSectionState, viewModel: ProfileViewModel, modifier: Modifier) {
    var expanded by remember { mutableStateOf(state.menu.isExpanded) }
    Box(modifier) {
        IconButton({ expanded = true }) { Icon(painterResource(R.drawable.more_vert_24px), null) }
        BaseDropdownMenu(state.menu.copy(isExpanded = expanded), { expanded = false }, { action ->
            expanded = false
            when (action) {
                ShareProfileAction -> viewModel.onShareClicked(MixpanelEventSource.PROFILE_SCREEN)
                EditProfileAction -> viewModel.onEditProfileClicked()
            }
        }, offset = DpOffset(0.dp, 0.dp))
    }
}

/** Avatar, name lines and follow counts; a tap on the avatar or the name opens profile editing. */
@Composable
private fun ProfileTabHeader(state: ProfileHeaderState, onEditProfileClicked: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        AsyncImage(
            state.imageState.imageUrl,
            stringResource(R.string.profile_photo),
            Modifier.size(80.dp).clip(CircleShape).background(LocalThemeColors.current.textSecondary)
                .clickable(onClick = onEditProfileClicked),
        )
        ProfileName(state.summaryState.primaryText, state.summaryState.secondaryText, onEditProfileClicked)
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            listOfNotNull(state.followingStat, state.followersStat).forEach { ProfileCount(it) }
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
private fun ProfileCount(state: ProfileStatState) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(state.value, style = MaterialTheme.typography.titleMedium)
        Text(stringResource(state.labelRes), style = MaterialTheme.typography.bodySmall)
    }
}

/** The selected tab's content: the stats (You) or the community tab's state. */
@Composable
private fun ProfileTabContent(content: profilestate.ProfileContent, onEditProfileClicked: () -> Unit) {
    val modifier = Modifier.fillMaxWidth().padding(16.dp)
    when (content) {
        is StatsContent -> ProfileStats(content, modifier)
        CommunityLoadingContent -> Box(modifier, Alignment.Center) { CircularProgressIndicator() }
        CommunityErrorContent -> Text(stringResource(R.string.community_failed_to_load_profile), modifier, textAlign = TextAlign.Center)
        CommunityOptedOutContent, is CommunityInfoContent ->
            Text(stringResource(R.string.community_info_dialog_body), modifier, textAlign = TextAlign.Center)
        is CommunityProfileContent -> ProfileTabHeader(content.header, onEditProfileClicked)
    }
}

/** Totals, played courses, longest throws, course ratings and the filtered round summary. */
@Composable
private fun ProfileStats(state: StatsContent, modifier: Modifier) {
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
            Text(pluralStringResource(R.plurals.throws_title, throws.numThrows, throws.numThrows), style = MaterialTheme.typography.titleMedium)
            throws.bestThrowList.forEach { Text(it) }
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
