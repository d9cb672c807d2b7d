/*
 * Builds the Compose screen for picking a course layout: a course header over a scrolling list of
 * layouts and events, with a confirm bar pinned at the bottom. SelectLayoutScreen shows a survey
 * prompt, routes one-off view-model events to navigation, and hosts SelectLayoutScreenContent.
 * That composable draws anything only once the account-required state has a value.
 * SelectLayoutScaffold places SelectLayoutCourseHeader and SelectLayoutContent in a collapsing
 * header layout. Screen data flows down as SelectLayoutScreenState, and every user action flows
 * back up through a lambda, so these composables hold no selection state of their own.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.layout

import account.AccountRequiredBottomSheet
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import buttons.ActionIconButton
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import buttons.IconResource
import collapsing.CollapsingHeaderLayout
import colors.appColors
import com.regasoftware.fenvilin.R
import com.fenvilin.android.surveys.SurveyPrompt
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import layoutselection.EventItem
import layoutselection.LayoutItem
import app.feed.list.SelectLayoutScreenState
import screen.ScreenContainer
import survey.SurveyTrigger
import app.theme2.LocalThemeColors
import theme.getH2LS3
import theme.getH4LS3
import theme.getHeadline

/**
 * Pill-shaped checkmark-and-title control shown on the course header. All its tints come from the
 * theme's headerContent colour, so it matches the header text around it. The caller's modifier is
 * applied first, so outer sizing wraps the border.
 */
@Composable
fun SelectLayoutButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied before clip and clickable, so the ripple and the tap region cover the
    // area inside the 12×8 dp inset. Clip comes before clickable so the ripple is bounded by the
    // rounded shape.
    Row(
        modifier = modifier
            .border(1.dp, LocalThemeColors.current.headerContent.copy(alpha = 0.25f), RoundedCornerShape(20.dp))
            .padding(12.dp, 8.dp)
            .clip(RoundedCornerShape(20.dp))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalThemeColors.current.headerContent
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.post_setup_select_layout_title),
            color = LocalThemeColors.current.headerContent,
            style = MaterialTheme.typography.getH2LS3()
        )
    }
}

/**
 * The whole rounded row is a single tap target that calls onConfirm. The modifier has no default,
 * so every caller must pass one.
 */
@Composable
fun SelectLayoutContentScope(
    onConfirm: () -> Unit,
    modifier: Modifier
) {
    // The background is already drawn rounded. The later clip exists so the click ripple also
    // keeps the 12 dp corners.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, appColors().outline, RoundedCornerShape(12.dp))
            .background(appColors().surface, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable { onConfirm() }
            .padding(12.dp, 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_back_arrow),
            contentDescription = null,
            tint = appColors().accent
        )
        Spacer(Modifier.width(12.dp))
        // Weight 1f gives the title all the width left after the icon, spacers and trailing label.
        // A long title therefore wraps instead of pushing the accent label off the row.
        Text(
            text = stringResource(R.string.post_scorecard_select_layout_prompt_title),
            modifier = Modifier.weight(1f),
            color = appColors().textPrimary,
            style = MaterialTheme.typography.getH4LS3()
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = stringResource(R.string.choose_scorecard_layout),
            color = appColors().accent,
            style = MaterialTheme.typography.getH2LS3()
        )
    }
}

/**
 * Lays out a fixed top bar, a list that fills the remaining height, and a confirm bar at the
 * bottom. The SharedTransitionScope receiver is needed only so it can be handed to
 * selectLayoutItems.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SelectLayoutContent(
    state: SelectLayoutScreenState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onLayoutClicked: (LayoutItem) -> Unit,
    onLayoutConfirmed: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onToggleShowActiveLayoutsClicked: () -> Unit,
    onEventClicked: (EventItem) -> Unit,
    onRetryClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onLayoutInfoClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ActionIconButton(
                IconResource(R.drawable.ic_arrow_back),
                onBackClicked,
                size = 20.dp,
                tint = appColors().iconTint
            )
            Text(
                text = "Choose layout map",
                modifier = Modifier.weight(1f),
                color = appColors().textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.getH4LS3()
            )
            // When the info button is hidden, the 20 dp spacer keeps the weighted title centred
            // between equal-width ends.
            if (state.isLayoutInfoButtonHidden) {
                // Same width as the back button so the title stays centred
                Spacer(Modifier.width(20.dp))
            } else {
                ActionIconButton(
                    IconResource(R.drawable.ic_info),
                    onLayoutInfoClicked,
                    size = 20.dp,
                    tint = appColors().accent
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        // Weight 1f makes the list take only the height left after the top bar and the confirm
        // bar, so the confirm button stays on screen while the list scrolls. This needs the parent
        // Column to have a bounded height.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // Arguments are passed by position, and four of them are plain () -> Unit callbacks.
            // Their order must match the callee's parameters, because swapping two of those would
            // still compile.
            selectLayoutItems(
                state,
                onRetryClicked,
                onLayoutInfoClicked,
                onEventClicked,
                onLearnMoreClicked,
                this@SelectLayoutContent,
                animatedVisibilityScope,
                onLayoutClicked,
                onToggleShowActiveLayoutsClicked
            )
        }
        // The surface colour and outline use the same top-only 24 dp rounding, so the bar reads as
        // a sheet edge above the list.
        Column(
            modifier = Modifier
                .background(appColors().surface, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .border(1.dp, appColors().outline, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .padding(12.dp)
        ) {
            // The confirm button stays disabled until state.isConfirmEnabled is true. Its
            // ButtonState is rebuilt from state on each recomposition.
            AppButton(
                ButtonState(
                    style = ButtonStyle.Primary,
                    text = stringResource(R.string.select_layout_confirm),
                    enabled = state.isConfirmEnabled
                ),
                onLayoutConfirmed,
                Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Shows the course name and an optional location on the left, with the select-layout pill on the
 * right. Only that pill is clickable; the rest of the row does not react to taps.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SelectLayoutCourseHeader(
    courseName: String,
    location: String?,
    onCourseHeaderClicked: () -> Unit,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp, 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The column weight keeps the pill at its natural width. animateContentSize smooths the
        // height change when the location line appears or disappears.
        Column(
            modifier = Modifier
                .weight(1f)
                .animateContentSize()
        ) {
            Text(
                text = courseName,
                modifier = Modifier.sharedBounds(
                    sharedContentState = rememberSharedContentState(key = "course_name_$courseName"),
                    animatedVisibilityScope = animatedVisibilityScope,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    resizeMode = SharedTransitionScope.ResizeMode.scaleToBounds()
                ),
                color = Color.White,
                maxLines = 1,
                style = MaterialTheme.typography.getHeadline()
            )
            // Both null and "" skip the location line. This avoids an empty text row and a shared
            // element keyed only on the name.
            if (!location.isNullOrEmpty()) {
                Text(
                    text = location,
                    modifier = Modifier.sharedBounds(
                        sharedContentState = rememberSharedContentState(key = "course_location_" + courseName + location),
                        animatedVisibilityScope = animatedVisibilityScope,
                        enter = fadeIn(),
                        exit = fadeOut(),
                        resizeMode = SharedTransitionScope.ResizeMode.scaleToBounds()
                    ),
                    color = LocalThemeColors.current.headerContent,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        SelectLayoutButton(onClick = onCourseHeaderClicked)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SelectLayoutScreen(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectLayoutViewModel = hiltViewModel()
) {
    SurveyPrompt(SurveyTrigger.SelectLayout)
    // Each value received from the events channel is handed once to handleSelectLayoutEvent, along
    // with the NavController and the possibly null Activity.
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow()) { event ->
        handleSelectLayoutEvent(event, navController, activity)
    }
    // The caller's modifier goes to the container. The inner content gets a plain Modifier.
    ScreenContainer(modifier) {
        SelectLayoutScreenContent(animatedVisibilityScope, Modifier)
    }
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SelectLayoutScreenContent(
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier,
    viewModel: SelectLayoutViewModel = viewModel()
) {
    // observeAsState starts from the LiveData's current value. While that value is null, this
    // composable emits nothing at all.
    val accountRequiredState = viewModel.accountRequiredState.observeAsState().value
    if (accountRequiredState != null) {
        // The account sheet wraps the whole screen. Its header and body are passed as slots, and
        // its three account callbacks go straight to view-model methods.
        AccountRequiredBottomSheet(
            state = accountRequiredState,
            modifier = modifier,
            header = { SelectLayoutTopBar(viewModel) },
            onCreateAccountClicked = viewModel::onCreateAccountClicked,
            onLogInClicked = viewModel::onLogInClicked,
            onDismissed = viewModel::onAccountRequiredBottomSheetDismissed,
            content = { SelectLayoutScreenBody(animatedVisibilityScope, viewModel) }
        )
    }
}

/**
 * Adapts the flat list of callbacks into the collapsing layout's two slots: the course header and
 * the layout content. onCourseHeaderClicked reaches only the header pill; every other callback
 * goes to SelectLayoutContent.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SelectLayoutScaffold(
    state: SelectLayoutScreenState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onLayoutClicked: (LayoutItem) -> Unit,
    onLayoutConfirmed: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onToggleShowActiveLayoutsClicked: () -> Unit,
    onEventClicked: (EventItem) -> Unit,
    onRetryClicked: () -> Unit,
    onCourseHeaderClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onLayoutInfoClicked: () -> Unit
) {
    // The header, content, modifier and three float arguments are all positional, so their order
    // must match CollapsingHeaderLayout's parameter list.
    CollapsingHeaderLayout(
        {
            SelectLayoutCourseHeader(
                state.courseName,
                state.courseLocation,
                onCourseHeaderClicked,
                animatedVisibilityScope,
                Modifier
            )
        },
        {
            // No modifier is passed here, so the content uses its default Modifier and relies on
            // the collapsing layout for sizing.
            SelectLayoutContent(
                state,
                animatedVisibilityScope,
                onLayoutClicked,
                onLayoutConfirmed,
                onLearnMoreClicked,
                onToggleShowActiveLayoutsClicked,
                onEventClicked,
                onRetryClicked,
                onBackClicked,
                onLayoutInfoClicked
            )
        },
        Modifier.fillMaxSize(),
        3f,
        2f,
        0.1f
    )
}
