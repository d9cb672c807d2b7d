package com.fenvilin.android.screens.profile

import androidx.compose.runtime.Composable
import app.navigation5.HasAccountScreenState
import app.navigation5.NoAccountScreenState
import app.navigation5.ProfileVisibility
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import avatar.ProfileAvatar
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.fenvilin.android.R
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheet
import com.fenvilin.android.ui.utils.LaunchedEffectWhen
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import lifecycle.LifecycleEventListener
import navigation.serializers.ProfileGraph
import profilestate.LoggedOutState
import profilestate.ProfileContentState
import profileheader.ProfileHeaderState
import ratingcalculation.PlayerRatingCalculationInfoBottomSheetContent
import ratingsinfo.playerRatingsInfoSheetContent
import scaffold.SharedTransitionScaffold
import screentracking.ProfileTrackedScreen
import sharedelements.SharedElementKeys
import sharing.ShareImageDialog
import subscription.ManageSubscriptionBottomSheet
import app.theme2.LocalThemeColors
import theme.bodyRegular
import theme.headingSmall
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState as UiState

class ProfileScreenContent(
    val viewModel: ProfileViewModel
) : @Composable (ProfileVisibility) -> Unit {
    @Composable
    override fun invoke(state: ProfileVisibility) {
        // Picks the layout from the runtime type of the state. A state matching neither branch
        // renders nothing. The logged-out layout gets only the create-account and sign-in
        // callbacks, and they use the same view model handlers as the logged-in layout, so both
        // entry points behave alike.
        when (state) {
            is HasAccountScreenState -> LoggedInContent(
                state = state,
                onRenleTraBannerClicked = viewModel::onRenleTraBannerClicked,
                onTabClicked = viewModel::onTabClicked,
                onPlayerRatingClicked = viewModel::onPlayerRatingClicked,
                onFilterSelected = viewModel::onFilterSelected,
                onYearSelected = viewModel::onYearSelected,
                onRatingChartTypeSelected = viewModel::onRatingChartTypeSelected,
                onHoleSelected = viewModel::onMapClick,
                onRoundClicked = viewModel::onScorecardClicked,
                onSeeAllRoundsClicked = viewModel::onViewAllScorecardsClicked,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onSignInClicked = viewModel::onLogInClicked,
                onFeatureUpsellClick = viewModel::onUpgradeClicked,
                onBlurredRoundClicked = viewModel::onBlurredRoundClicked,
                onThrowTypeFilterClicked = viewModel::onThrowsClick,
                onEditProfileClicked = viewModel::onProfilePhotoClicked,
                onFindLobbyByCodeClicked = viewModel::onIxveLioClicked,
                onPlayerRatingsRowClicked = viewModel::onRatingsRowClicked,
                onSwipeRefresh = viewModel::onSwipeRefresh,
                onFindLobbyByCodeSheetDismissed = viewModel::onIxveLioSheetDismissed,
                onManageAppleSubscriptionSheetDismissed = viewModel::onManageSubscriptionBottomSheetDismissed,
                onRoundCtaClicked = viewModel::onStartARoundClicked,
                onPlayerRatingsScrollWheelChanged = viewModel::onRatingsChartMarkerIndexChanged,
                onFeatureUpsellClicked = viewModel::onUpgradeForPlayerRatingsClicked,
                onPlayerRatingsCtaClicked = viewModel::onFindEventClicked,
                onPlayerRatingsInfoButtonClicked = viewModel::onRatingsInfoButtonClicked,
                onRevealRatingClicked = viewModel::onRevealPlayerRatingClicked,
                onPlayerRatingsFaqButtonClicked = viewModel::onPlayerRatingsFaqClicked,
                onPlayerRatingsInfoSheetDismissed = viewModel::onRatingsInfoSheetDismissed,
                onPlayerRatingsCalculationSheetDismissed = viewModel::onRatingsCalculationSheetDismissed,
                onPlayerRatingsPromptButtonClicked = viewModel::onPersonalizedPromptCtaClicked,
                onPlayerRatingsPromptCancelClicked = viewModel::onPersonalizedPromptDismissed,
                onPlayerRatingsPromptCancelLinkClicked = viewModel::onShareRatingsBitmapClicked,
                onOpenPlayerRatingsPromptDialogClicked = viewModel::onShareImageDialogDismissed,
                onSharePlayerRatingImageClicked = viewModel::onSharePlayerRatingImageClicked,
                onSavePlayerRatingImageToPhotosClicked = viewModel::onSavePlayerRatingImageToPhotosClicked,
                onSharePlayerRatingImageButtonClicked = viewModel::onShareRatingsBitmapClickedWithoutRatings,
                onPlayerRatingsTooltipOneDismissed = viewModel::onPlayerRatingsTooltipOneDismissed,
                onPlayerRatingsTooltipTwoDismissed = viewModel::onPlayerRatingsTooltipTwoDismissed,
                onPlayerRatingsTooltipThreeDismissed = viewModel::onPlayerRatingsTooltipThreeDismissed,
                onPlayerRatingsTooltipFourDismissed = viewModel::onPlayerRatingsTooltipFourDismissed,
                onFreeRatingsAprilBannerClicked = viewModel::onFreeRatingsAprilBannerClicked
            )
            is NoAccountScreenState -> LoggedOutContent(
                screenState = state,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onSignInClicked = viewModel::onLogInClicked
            )
        }
    }
}

/**
 * Stateless content for the profile screen. It renders from state and only forwards user actions
 * upward through the callbacks, so every visible change must come from a new state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreenContent(
    state: ProfileContentState,
    onRenleTraBannerClicked: () -> Unit,
    onTabClicked: (Int) -> Unit,
    onPlayerRatingClicked: (playerId: Int) -> Unit,
    onDateFilterSelected: (DateFilter) -> Unit,
    onYearSelected: (year: Int) -> Unit,
    onRatingChartTypeSelected: (RatingChartType) -> Unit,
    onPlayedCoursesClicked: () -> Unit,
    onScorecardClicked: (roundId: Int) -> Unit,
    onViewAllScorecardsClicked: () -> Unit,
    onCreateAccountClicked: () -> Unit,
    onLogInClicked: () -> Unit,
    onUpgradeClicked: (Int) -> Unit,
    onBlurredRoundClicked: () -> Unit,
    onThrowsRowClicked: () -> Unit,
    onProfileClicked: () -> Unit,
    onIxveLioClicked: () -> Unit,
    onRatingsRowClicked: () -> Unit,
    onRefresh: () -> Unit,
    onIxveLioSheetDismissed: () -> Unit,
    onManageSubscriptionBottomSheetDismissed: () -> Unit,
    onStartARoundClicked: () -> Unit,
    onRatingsChartMarkerIndexChanged: (Int) -> Unit,
    onUpgradeForPlayerRatingsClicked: () -> Unit,
    onFindEventClicked: () -> Unit,
    onRatingsInfoButtonClicked: () -> Unit,
    onRevealPlayerRatingClicked: () -> Unit,
    onPlayerRatingsFaqClicked: () -> Unit,
    onPlayerRatingsInfoSheetDismissed: () -> Unit,
    onPlayerRatingsCalculationSheetDismissed: () -> Unit,
    onPersonalizedPromptCtaClicked: () -> Unit,
    onPersonalizedPromptDismissed: () -> Unit,
    onSharePlayerRatingsBitmapClicked: (ImageSize) -> Unit,
    onShareImageDialogDismissed: () -> Unit,
    onSharePlayerRatingImageClicked: () -> Unit,
    onSavePlayerRatingImageToPhotosClicked: () -> Unit,
    onSharePlayerRatingClickedWithoutRatings: () -> Unit,
    onPlayerRatingsTooltipOneDismissed: () -> Unit,
    onPlayerRatingsTooltipTwoDismissed: () -> Unit,
    onPlayerRatingsTooltipThreeDismissed: () -> Unit,
    onPlayerRatingsTooltipFourDismissed: () -> Unit,
    onFreeRatingsAprilBannerClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the pull gesture's progress survives recomposition.
    val pullToRefreshState = rememberPullToRefreshState()
    // The dialog stays on screen for as long as shareImageDialogState is non-null. Closing it
    // requires the state owner to clear that field after onShareImageDialogDismissed.
    state.shareImageDialogState?.let {
        ShareImageDialog(
            dialogData = it,
            onDismiss = onShareImageDialogDismissed,
            onShareClicked = onSharePlayerRatingImageClicked,
            onSaveClicked = onSavePlayerRatingImageToPhotosClicked
        )
    }
    // Each sheet is driven by its own field, so several can be composed at once if more than one
    // field is set.
    ProfileBottomSheets(
        state = state,
        onIxveLioSheetDismissed = onIxveLioSheetDismissed,
        onManageSubscriptionBottomSheetDismissed = onManageSubscriptionBottomSheetDismissed,
        onPlayerRatingsFaqClicked = onPlayerRatingsFaqClicked,
        onPlayerRatingsInfoSheetDismissed = onPlayerRatingsInfoSheetDismissed,
        onScorecardClicked = onScorecardClicked,
        onPlayerRatingsCalculationSheetDismissed = onPlayerRatingsCalculationSheetDismissed,
        onPersonalizedPromptCtaClicked = onPersonalizedPromptCtaClicked,
        onPersonalizedPromptDismissed = onPersonalizedPromptDismissed
    )
    // The indicator follows state.isRefreshing only. onRefresh merely reports the pull, and the
    // spinner stays until the state turns false.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = pullToRefreshState
    ) {
        ProfileContent(
            state = state,
            onFreeRatingsAprilBannerClicked = onFreeRatingsAprilBannerClicked,
            onProfileClicked = onProfileClicked,
            onIxveLioClicked = onIxveLioClicked,
            onTabClicked = onTabClicked,
            onRatingChartTypeSelected = onRatingChartTypeSelected,
            onPlayedCoursesClicked = onPlayedCoursesClicked,
            onScorecardClicked = onScorecardClicked,
            onThrowsRowClicked = onThrowsRowClicked,
            onDateFilterSelected = onDateFilterSelected,
            onYearSelected = onYearSelected,
            onRatingsRowClicked = onRatingsRowClicked,
            onRatingsChartMarkerIndexChanged = onRatingsChartMarkerIndexChanged,
            onUpgradeForPlayerRatingsClicked = onUpgradeForPlayerRatingsClicked,
            onStartARoundClicked = onStartARoundClicked,
            onFindEventClicked = onFindEventClicked,
            onRatingsInfoButtonClicked = onRatingsInfoButtonClicked,
            onRevealPlayerRatingClicked = onRevealPlayerRatingClicked,
            onSharePlayerRatingsBitmapClicked = onSharePlayerRatingsBitmapClicked,
            onSharePlayerRatingClickedWithoutRatings = onSharePlayerRatingClickedWithoutRatings,
            onPlayerRatingsTooltipTwoDismissed = onPlayerRatingsTooltipTwoDismissed,
            onPlayerRatingsTooltipThreeDismissed = onPlayerRatingsTooltipThreeDismissed,
            onPlayerRatingsTooltipFourDismissed = onPlayerRatingsTooltipFourDismissed,
            onPlayerRatingsTooltipOneDismissed = onPlayerRatingsTooltipOneDismissed,
            onPlayerRatingClicked = onPlayerRatingClicked,
            onViewAllScorecardsClicked = onViewAllScorecardsClicked,
            onCreateAccountClicked = onCreateAccountClicked,
            onLogInClicked = onLogInClicked,
            onUpgradeClicked = onUpgradeClicked,
            onBlurredRoundClicked = onBlurredRoundClicked,
            onRenleTraBannerClicked = onRenleTraBannerClicked
        )
    }
}

/**
 * Each sheet is composed only while its field in state is non-null or true. Hiding a sheet means
 * clearing that field.
 */
@Composable
fun ProfileBottomSheets(
    state: ProfileContentState,
    onIxveLioSheetDismissed: () -> Unit,
    onManageSubscriptionBottomSheetDismissed: () -> Unit,
    onPlayerRatingsFaqClicked: () -> Unit,
    onPlayerRatingsInfoSheetDismissed: () -> Unit,
    onScorecardClicked: (scorecardId: Int) -> Unit,
    onPlayerRatingsCalculationSheetDismissed: () -> Unit,
    onPersonalizedPromptCtaClicked: () -> Unit,
    onPersonalizedPromptDismissed: () -> Unit
) {
    state.ixveLioArgs?.let {
        IxveLioBottomSheet(it, onIxveLioSheetDismissed) {
        }
    }
    if (state.showManageSubscriptionSheet) {
        ManageSubscriptionBottomSheet(
            onPlayerRatingsFaqClicked,
            onPlayerRatingsInfoSheetDismissed
        )
    }
    state.playerRatingsInfoState?.let {
        playerRatingsInfoSheetContent(
            it,
            onScorecardClicked,
            onPlayerRatingsCalculationSheetDismissed
        )
    }
    state.playerRatingCalculationState?.let {
        PlayerRatingCalculationInfoBottomSheetContent(
            it,
            onPersonalizedPromptCtaClicked,
            onPersonalizedPromptDismissed
        )
    }
}

@Composable
fun LoggedOutContent(
    state: LoggedOutState,
    onCreateAccountClicked: () -> Unit,
    onLogInClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The background and padding apply to the whole screen area. Inner content is inset by 20dp on
    // every side.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
            .padding(20.dp)
    ) {
        Column {
            Spacer(Modifier.height(20.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ProfileAvatar(state.avatar, 80)
                Spacer(Modifier.width(12.dp))
                Text(
                    text = state.displayName,
                    color = LocalThemeColors.current.textPrimary,
                    style = MaterialTheme.typography.headingSmall
                )
            }
        }
        // weight(1f) gives this column all the height left under the header. The illustration and
        // buttons are therefore centred in the remaining space, not on the whole screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(2131231001),
                contentDescription = null,
                modifier = Modifier.size(175.dp)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.profile_logged_out_body),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = LocalThemeColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyRegular
            )
            Spacer(Modifier.height(18.dp))
            // This button takes 70% of the column's inner width. On a 360dp-wide screen, the 20dp
            // padding on each side leaves 320dp, so the button is 224dp wide.
            AppButton(
                ButtonState(
                    ButtonStyle.Primary,
                    stringResource(R.string.profile_logged_out_create_account_button)
                ),
                onCreateAccountClicked,
                Modifier.fillMaxWidth(0.7f)
            )
            Spacer(Modifier.height(4.dp))
            // No width modifier is set, so this button sizes to its label rather than matching the
            // create-account button.
            AppButton(
                ButtonState(
                    ButtonStyle.Tertiary,
                    stringResource(R.string.profile_logged_out_login_button)
                ),
                onLogInClicked
            )
        }
    }
}

/**
 * Screen entry point. It binds the view model's events, lifecycle and state to navigation and the
 * drawer, and draws nothing of its own outside ProfileDrawer.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ProfileScreen(
    activity: Activity?,
    navController: NavController,
    graphArgs: ProfileGraph,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    model: ProfileViewModel = hiltViewModel(),
) {
    TalsanoScreenTracking(ProfileTrackedScreen)
    // Keyed on Unit, this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.onScreenShown(graphArgs) }
    // receiveAsFlow hands each channel element to a single collector, so every navigation event is
    // consumed once and is not replayed after recomposition.
    ObserveAsEvents(model.navigationEvents.channel.receiveAsFlow(), null) { event ->
        handleProfileNavigation(event, navController, activity)
    }
    // Activity events are consumed once in the same way. The nullable activity is passed straight
    // to the model, which receives null when no activity is available.
    ObserveAsEvents(model.activityEvents.channel.receiveAsFlow(), null) { event ->
        model.onActivityEvent(activity, event)
    }
    LifecycleEventListener(null) { event -> model.onLifecycleEvent(event) }
    // UiState.Loading is the value until the LiveData delivers its first state.
    val uiState = model.stateLiveData.observeAsState(UiState.Loading)
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val coroutineScope = rememberCoroutineScope()
    // This is false while loading or on error, because the cast to ContentState yields null and "==
    // true" treats null as false. The drawer therefore only opens from loaded data.
    val shouldOpenDrawer = (uiState.value as? ContentState<*>)?.content?.shouldOpenDrawer == true
    LaunchedEffectWhen(shouldOpenDrawer) {
        coroutineScope.launch { drawerState.open() }
    }
    // Everything inside this provider, the drawer included, lays out right-to-left, so
    // start-aligned elements are placed at the right edge instead of the left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ProfileDrawer(
            drawerState,
            activity,
            navController,
            coroutineScope,
            modifier,
            model,
            animatedVisibilityScope,
            uiState
        )
    }
}

/**
 * A single headerState feeds the title, the top-bar actions and the header body, so all three
 * always render from the same snapshot.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ProfileSharedElementScaffold(
    animatedVisibilityScope: AnimatedVisibilityScope,
    sharedElementKeys: SharedElementKeys,
    headerState: ProfileHeaderState,
    onTopBarActionClicked: () -> Unit,
    onHeaderPrimaryClicked: () -> Unit,
    onHeaderSecondaryClicked: () -> Unit
) {
    SharedTransitionScaffold(
        title = { ProfileTopBarTitle(headerState) },
        animatedVisibilityScope = animatedVisibilityScope,
        sharedElementKeys = sharedElementKeys,
        actions = { ProfileTopBarActions(onTopBarActionClicked, headerState) },
        content = { ProfileHeader(headerState, onHeaderPrimaryClicked, onHeaderSecondaryClicked) }
    )
}
