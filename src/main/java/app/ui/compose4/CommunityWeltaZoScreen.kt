/*
 * Shows one community post's round: its author, round name, course and score, the nice toggle with
 * its count, and a map button when the round has map details. The screen observes the view model's
 * LiveData state through BaseScreen, and the error screen retries with fetchRoundData. Navigation
 * requests from the view model's channel go to handleNavEvent. The private content composable only
 * reads the state and forwards taps; the nice tap flips viewModel.isNiced before launching
 * onNiceClicked in the view model's scope.
 */
package app.ui.compose4

import app.ui.screens.handleNavEvent
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.community.Round
import app.community.ScoringRoundDetails
import app.community.ui.CommunityWeltaZoScreenState
import app.theme2.LocalThemeColors
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ErrorScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.community.weltaZo.CommunityWeltaZoViewModel
import com.fenvilin.android.screens.community.weltaZo.onNiceClicked
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import scaffold.AppScaffold
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * A community post's round (ComposeScreens.Community.WeltaZo): its author (a tap opens their
 * profile), name, course and score, the nice button with who niced it, and the round's map.
 */
@Composable
fun SharedTransitionScope.CommunityWeltaZoScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CommunityWeltaZoViewModel = hiltViewModel(),
) {
    // Remembered per view model, so recomposition keeps collecting the same flow.
    val navigationEvents = remember(viewModel) { viewModel.navigation.channel.receiveAsFlow() }
    ObserveAsEvents(navigationEvents, viewModel) { handleNavEvent(activity, navController, it) }
    // Loading is shown until the LiveData first emits.
    val state by viewModel.screenState.observeAsState(ScreenState.Loading)
    AppScaffold(
        modifier,
        {
            // Back navigates up, or finishes the activity when there is nowhere up to go.
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.scorecard_recap_title)) },
                navigationIcon = {
                    IconButton(onClick = { if (!navController.navigateUp()) activity.finish() }) {
                        Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
                    }
                },
            )
        },
    ) { padding ->
        BaseScreen<CommunityWeltaZoScreenState>(
            state,
            Modifier.padding(padding),
            errorContent = { ErrorScreen(it, viewModel::fetchRoundData) },
            onLocalNotificationBannerDismissed = viewModel::onBannerDismissed,
        ) { content ->
            CommunityWeltaZoContent(
                content,
                onAuthorClicked = viewModel::onAuthorClicked,
                onNiceClicked = {
                    viewModel.isNiced = !viewModel.isNiced
                    viewModel.viewModelScope.launch { viewModel.onNiceClicked() }
                },
                onNicedByClicked = viewModel::onNicedByClicked,
                onMapClicked = viewModel::onMapClicked,
            )
        }
    }
}

/**
 * Lays out the post from the state alone and passes every tap to a callback.
 */
@Composable
private fun CommunityWeltaZoContent(
    state: CommunityWeltaZoScreenState,
    onAuthorClicked: () -> Unit,
    onNiceClicked: () -> Unit,
    onNicedByClicked: () -> Unit,
    onMapClicked: () -> Unit,
) {
    val post = state.post
    // A post whose data isn't a Round leaves round null, so the name, course, score and map button
    // are skipped while the author and nice row still show.
    val round = post.data as? Round
    // For example, a totalCount of 5 that includes the user's own nice, with isNiced now false,
    // gives 5 - 1 + 0 = 4. With no own reaction and isNiced true it gives 5 - 0 + 1 = 6.
    val nice = post.reactions.nice
    // The server's count with the local toggle over it.
    val niceCount = nice.totalCount - (if (nice.ownReaction != null) 1 else 0) + (if (state.isNiced) 1 else 0)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Column(Modifier.clickable(onClick = onAuthorClicked)) {
            Text(post.author.name, style = MaterialTheme.typography.titleMedium, color = LocalThemeColors.current.textColor)
            Text("@" + post.author.username, color = LocalThemeColors.current.secondaryText)
        }
        // The name and course lines are each shown only when their value is non-null.
        round?.roundDetails?.name?.let { Text(it, style = MaterialTheme.typography.titleLarge, color = LocalThemeColors.current.textColor) }
        round?.courseDetails?.value?.let { Text(it, style = MaterialTheme.typography.bodyLarge, color = LocalThemeColors.current.textColor) }
        (round?.roundDetails as? ScoringRoundDetails)?.totalScore?.let { total ->
            val relative = round.roundDetails.relativeScore
            // Only ScoringRoundDetails with a totalScore get a score line. The relative score goes
            // in brackets, with a plus sign only when positive: a total of 72 with relative 2
            // shows "72 (+2)", -1 shows "72 (-1)", 0 shows "72 (0)", and a null relative shows
            // just "72".
            Text(total.toString() + (relative?.let { " (" + (if (it > 0) "+$it" else "$it") + ")" } ?: ""), style = MaterialTheme.typography.headlineSmall)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNiceClicked) {
                // The icon is filled and in the badge colour while isNiced, and an outline in the
                // text colour otherwise.
                Icon(
                    painterResource(if (state.isNiced) R.drawable.ic_nice_filled else R.drawable.ic_nice),
                    stringResource(R.string.nices),
                    tint = if (state.isNiced) LocalThemeColors.current.badgeColor else LocalThemeColors.current.textColor,
                )
            }
            // The count is clickable, to show who niced the post, only while it is above zero.
            Text(
                stringResource(R.string.community_nices) + " " + niceCount,
                Modifier.clickable(enabled = niceCount > 0, onClick = onNicedByClicked),
                color = LocalThemeColors.current.textColor,
            )
        }
        // The map button appears only when the round has map details.
        if (round?.mapDetails != null) {
            AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.map)), onMapClicked)
        }
    }
}
