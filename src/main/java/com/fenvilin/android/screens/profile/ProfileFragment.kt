/*
 * Hosts the profile screen as a Compose-backed fragment whose view model is scoped to the
 * activity, so it survives while other screens of the same activity are shown. The Compose content
 * first consumes an optional "tab" argument and then draws the themed screen and its top app bar.
 * It also collects two view-model channels: navigation events drive nearly all routing, dialogs,
 * photo capture and logout, and plain events trigger text sharing. On every resume the view
 * model's onResume is called, and photo picks flow back into the view model through
 * onImagesSelected.
 */
package com.fenvilin.android.screens.profile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.R
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.CommunityDestination
import com.fenvilin.android.navigation.Destination
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.UpgradeDestination
import com.fenvilin.android.navigation.deepLinkRoute
import com.fenvilin.android.navigation.loginRoute
import com.fenvilin.android.screens.profile.ProfileViewModel.NavigationEvent
import com.fenvilin.android.theme.LocalFenviLinColors
import com.fenvilin.android.theme.FenviLinTheme
import com.fenvilin.android.ui.app_bar.TopAppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.fenvilin.android.utils.navigateTo
import com.fenvilin.android.utils.navigateToFlow
import com.fenvilin.android.utils.sharing.SharingReceiverType
import common.BaseFragment
import dialogs.PromptDialogState
import events.RestartRequested
import extensions.setTopAppBar
import extensions.sharingReceiverIntent
import flowroutes.flowRoute
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import links.openLink
import routes.screenRoute
import sharing.share

class ProfileFragment : BaseFragment() {

    /**
     * Obtained through activityViewModels, so the same instance is shared with the activity and
     * any other fragment that asks for it; clearing the activity's store on logout drops it.
     */
    val viewModel: ProfileViewModel by activityViewModels()
    override fun screenName(): String {
        return "Profile"
    }

    /**
     * Expects a non-empty list, because first() throws on an empty one. Only the first URI is
     * used, and its path is forwarded only when it is non-null.
     */
    override fun onImagesSelected(uriList: List<Uri>) {
        uriList.first().path?.let {
            viewModel.onPhotoSelected(it)
        }
    }

    /**
     * The content block recomposes, so anything in it may run more than once; that is why the tab
     * argument is removed after it is read.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            // Consume the tab selection argument (e.g. tab=community)
            val arguments = arguments
            if (arguments != null) {
                // The tab argument is honoured only for signed-in users, but it is removed in
                // either case.
                val tabArg = arguments.getString("tab")
                if (tabArg != null) {
                    if (viewModel.accountHandler.hasAccount()) {
                        // "community" selects COMMUNITY, and every other value (for example "you"
                        // or "foo") falls back to YOU. The resolved viewType is then reported as a
                        // tab click, so the view model's click handling runs as if the user had
                        // tapped the tab.
                        viewModel.selectViewType(
                            if (tabArg == "community") ProfileScreenState.HasAccountScreenState.ViewState.ViewType.COMMUNITY
                            else ProfileScreenState.HasAccountScreenState.ViewState.ViewType.YOU
                        )
                        viewModel.onTabClicked(viewModel.viewType)
                    }
                    // Removing the key keeps later recompositions or returns to this screen from
                    // forcing the tab again.
                    arguments.remove("tab")
                }
            }
            setTopAppBar("profile", true) { TopAppBar() }
            FenviLinTheme(false) {
                // The two lambdas differ only in the first login argument (true, then false); both
                // use the profile screen as their source.
                ProfileScreen(
                    viewModel,
                    { navigateToFlow(loginRoute(Flows.Login.Args(true, false, MixpanelEventSource.PROFILE_SCREEN))) },
                    { navigateToFlow(loginRoute(Flows.Login.Args(false, false, MixpanelEventSource.PROFILE_SCREEN))) }
                )
            }
            // Each channel is turned into a flow with receiveAsFlow, so every event is delivered
            // to one collector only and is not replayed after it is handled.
            ObserveAsEvents(viewModel.navigationEvents.channel.receiveAsFlow(), onEvent = ::onNavigationEvent)
            ObserveAsEvents(viewModel.events.channel.receiveAsFlow(), onEvent = ::onEvent)
            // No keys are passed, so the effect is not restarted by key changes.
            // viewModel.onResume runs on each lifecycle resume, and the pause cleanup does
            // nothing.
            LifecycleResumeEffect(*emptyArray<Any?>()) {
                viewModel.onResume()
                onPauseOrDispose { }
            }
        }
    }

    private fun onNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.OpenScorecard -> {
                val scorecard = event.scorecard
                navigateToFlow(flowRoute(Destination.SCORECARD, Flows.Scorecard.Args(scorecard.id, scorecard.courseId, scorecard.isComplete)))
            }
            is NavigationEvent.CourseList -> navigateTo("course_list")
            is NavigationEvent.MiraTroList -> navigateTo("disc_throws_list")
            is NavigationEvent.Upgrade -> navigateTo(screenRoute(UpgradeDestination.UPGRADE, Screens.Upgrade.Args(event.source)))
            NavigationEvent.LoginFromUpgrade -> navigateToFlow(loginRoute(Flows.Login.Args(false, false, MixpanelEventSource.UPGRADE_ACCOUNT_PAGE)))
            NavigationEvent.Login -> navigateToFlow(loginRoute(Flows.Login.Args(true, false, MixpanelEventSource.PROFILE_SCREEN)))
            NavigationEvent.CourseRatings -> navigateTo(
                screenRoute(Destination.COURSE_RATINGS, Screens.Course.Ratings.Args(MixpanelEventSource.PROFILE_SCREEN))
            )
            NavigationEvent.EditProfile -> navigateTo("profile_edit")
            NavigationEvent.Logout -> {
                // The profile entry is popped before the activity-scoped view models are cleared,
                // so this screen is not left on the back stack.
                findNavController().popBackStack()
                val activity = requireActivity() as? MainActivity
                if (activity != null) {
                    // Drop the activity-scoped view models before signalling the main view model
                    activity.viewModelStore.clear()
                    val mainActivityViewModel = activity.viewModel
                    // restartPending is set before RestartRequested is sent, so whatever receives
                    // the event can already see the flag.
                    mainActivityViewModel.restartPending = true
                    mainActivityViewModel.events.send(RestartRequested)
                }
            }
            is NavigationEvent.NotificationDeepLink -> {
                // The navigation runs in the fragment's lifecycleScope, so it is cancelled if that
                // lifecycle is destroyed before the coroutine runs.
                lifecycleScope.launch {
                    navigateToFlow(deepLinkRoute(event.deepLink))
                }
            }
            is NavigationEvent.OpenLink -> {
                val context = requireContext()
                openLink(context, event.link)
            }
            is NavigationEvent.CommunityGuidelines -> navigateTo(screenRoute(Destination.COMMUNITY_GUIDELINES, event.args))
            is NavigationEvent.UserBlockList -> navigateTo(screenRoute(CommunityDestination.USER_BLOCK_LIST, event.args))
            is NavigationEvent.CommunityOptOutConfirmation -> navigateTo("community_opt_out_confirmation")
            is NavigationEvent.CommunityConnections -> navigateTo(screenRoute(CommunityDestination.CONNECTIONS, event.args))
            is NavigationEvent.SingleConnection -> navigateTo(screenRoute(CommunityDestination.SINGLE_CONNECTION, event.args))
            NavigationEvent.PhotoPrompt -> {
                val resources = viewModel.resources
                // Builds the take-or-select prompt from string resources with an empty second
                // field, tagged with a request key. updateState pushes the new dialogState to the
                // UI.
                viewModel.dialogState = PromptDialogState(
                    resources.context.getString(2131822299),
                    "",
                    resources.context.getString(2131820688),
                    resources.context.getString(2131820743),
                    "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
                )
                viewModel.updateState()
            }
            // TakePhoto and SelectPhoto are separate events, so the view model decides which
            // branch follows the prompt.
            NavigationEvent.TakePhoto -> takePhoto()
            NavigationEvent.SelectPhoto -> selectPhoto()
            is NavigationEvent.UpgradeSettings -> navigateTo(screenRoute(CommunityDestination.UPGRADE_SETTINGS, event.args))
            is NavigationEvent.ScorecardSetup -> navigateToFlow(
                flowRoute(Destination.SCORECARD_SETUP, Flows.ScorecardSetup.Args(null, null))
            )
        }
    }

    private fun onEvent(event: ProfileViewModel.Event) {
        when (event) {
            is ProfileViewModel.Event -> {
                val pendingIntent = requireActivity().sharingReceiverIntent(SharingReceiverType.COMMUNITY_SHARE_PROFILE)
                share(requireActivity(), event.text, requireContext().getString(R.string.share_code), null, pendingIntent)
            }
        }
    }

    @Composable
    private fun TopAppBar() {
        // Until topAppBarState emits a value, the state is null and no app bar is drawn.
        val uiState = viewModel.topAppBarState.observeAsState().value
        uiState?.let { state ->
            FenviLinCenterAlignedTopAppBar(
                leadingIcon = {
                    Image(
                        modifier = Modifier
                            .width(state.iconState.width),
                        painter = painterResource(state.iconState.iconRes),
                        contentDescription = null
                    )
                },
                trailingIcons = {
                    if (state.showConnectionsButton) {
                        // The connections and settings buttons are driven by separate flags, so
                        // either one, both or neither may appear, always in that order.
                        TopAppBarIconButton(onClick = viewModel::onConnectionsButtonClicked, icon = R.drawable.connections_outline, padding = 12, tint = LocalFenviLinColors.current.appBarIcon)
                    }
                    if (state.showMenuButton) {
                        TopAppBarIconButton(onClick = viewModel::onMenuClicked, icon = R.drawable.icn_settings, padding = 12, tint = LocalFenviLinColors.current.appBarIcon)
                    }
                }
            )
        }
    }
}
