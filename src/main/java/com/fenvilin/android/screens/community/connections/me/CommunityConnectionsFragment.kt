/*
 * Hosts a Compose screen of the user's community connections and binds every user action on it to
 * the view model. The view model exposes state as LiveData, which is read in composition. The
 * followers, following and suggested sections each arrive as a paging flow and are collected into
 * lazy paging items. Navigation and sharing events come through channels that are read as flows
 * inside composition. Each fragment resume is forwarded to the view model, the same handler that
 * the error view's retry uses.
 */
package com.fenvilin.android.screens.community.connections.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.paging.compose.collectAsLazyPagingItems
import com.fenvilin.android.R
import com.fenvilin.android.navigation.AppRoutes
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreenContent
import com.fenvilin.android.screens.base.ErrorStateContent
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.utils.collectAsEffect
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.sharing.SharingReceiver
import com.fenvilin.android.utils.sharing.SharingReceiverType
import compose.createComposeView
import connections.NavigateToProfile
import connections.NavigateToSecondaryScreen
import dagger.hilt.android.AndroidEntryPoint
import fragmentutils.hostOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import routes.getMiniMenuTitle
import routes.withArgument
import screenstate.ErrorState
import screenstate.InitialScreenState
import share.startShareIntent
import toolbar.setTitle

@AndroidEntryPoint
class CommunityConnectionsFragment : Fragment() {

    /**
     * The viewModels delegate scopes the view model to this fragment, so its LiveData and channels
     * outlive recreation of the Compose view.
     */
    private val viewModel by viewModels<CommunityConnectionsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            val title = NavRoutes.ConnectionsScreen.getMiniMenuTitle()
            // The trailing block shows the find-profile dialog only while findProfileDialogState
            // holds a value. When it is null, nothing is drawn. The add-profile callback goes
            // straight to the view model.
            setTitle(title, true) {
                val dialogState by viewModel.findProfileDialogState.observeAsState()
                dialogState?.let {
                    showDialog(
                        it,
                        requireActivity(),
                        hostOf(this@CommunityConnectionsFragment),
                        viewModel::onAddProfileClicked,
                        null,
                    )
                }
            }
            AppTheme(false) {
                // InitialScreenState is the value used until the LiveData first emits. The !! in
                // the BaseScreenContent call below can therefore only fail if the LiveData itself
                // is set to null.
                val screenState by viewModel.screenState.observeAsState(InitialScreenState)
                // An empty flowOf() stands in until the section LiveData emits its paging flow, so
                // the lazy paging items start with no rows instead of waiting. The same pattern is
                // repeated for followers and suggested.
                val followingFlow by viewModel.followingSection.observeAsState(flowOf())
                val followingItems = followingFlow.collectAsLazyPagingItems()
                val followersFlow by viewModel.followersSection.observeAsState(flowOf())
                val followersItems = followersFlow.collectAsLazyPagingItems()
                val suggestedFlow by viewModel.suggestedSection.observeAsState(flowOf())
                val suggestedItems = suggestedFlow.collectAsLazyPagingItems()
                // The per-tab action lists default to empty and are converted with toImmutableList
                // before they are passed to the content.
                val followersAction by viewModel.followersAction.observeAsState(emptyList())
                val followingAction by viewModel.followingAction.observeAsState(emptyList())

                // BaseScreenContent receives both yes/no dialog callbacks. It also supplies the
                // state that the trailing lambda hands to CommunityConnectionsContent, along with
                // the paging items and one view model callback per user action.
                BaseScreenContent(
                    screenState!!,
                    onDismissAction = viewModel::onYesNoDialogDismissed,
                    onActionSelected = viewModel::onYesNoDialogSelection,
                    // The error view always shows the same icon and texts and retries by reloading
                    errorContent = {
                        ErrorStateContent(ErrorState(2131165471, 2131820798, 2131820940), viewModel::onResume)
                    },
                ) { state ->
                    CommunityConnectionsContent(
                        state,
                        followersItems,
                        followingItems,
                        followersAction.toImmutableList(),
                        followingAction.toImmutableList(),
                        suggestedItems,
                        viewModel::onTabClicked,
                        viewModel::onConnectionClicked,
                        viewModel::onFollowButtonClicked,
                        viewModel::onUnfollowSheetDismissed,
                        viewModel::onUnfollowClicked,
                        viewModel::onCancelFollowRequestClicked,
                        viewModel::onIgnoreFollowRequestClicked,
                        viewModel::onAcceptFollowRequestClicked,
                        viewModel::onBlockClicked,
                        viewModel::onConnectionMenuClicked,
                        viewModel::onRemoveConnectionClicked,
                        viewModel::onRemoveConnectionSheetDismissed,
                        viewModel::onFindProfileUsernameChanged,
                        viewModel::onFindProfileClicked,
                        viewModel::onFindProfileDialogDismissed,
                        viewModel::onFindMyPeopleClicked,
                        viewModel::onInviteClicked,
                        viewModel::onPullToRefresh,
                        null,
                    )
                }

                // receiveAsFlow consumes each channel element once, so a navigation event is acted
                // on by a single collector. It is not replayed when the composition restarts.
                // Profile events and secondary-screen events each build a route from the event's
                // args.
                viewModel.navigationEvents.receiveAsFlow()
                    .collectAsEffect(null) { navigationEvent ->
                        when (navigationEvent) {
                            is NavigateToProfile -> navigate(
                                NavRoutes.ProfileScreen.withArgument(navigationEvent.args)
                            )
                            is NavigateToSecondaryScreen -> navigate(
                                AppRoutes.SecondaryScreen.withArgument(navigationEvent.args)
                            )
                        }
                    }
                // Sharing events are consumed the same way and are passed to onEvent.
                viewModel.sharingEvents.channel.receiveAsFlow()
                    .collectAsEffect(null, ::onEvent)
            }
        }
    }

    /**
     * Only ShareInvite is handled, and any other event type is ignored. The share sheet gets the
     * invite link, a localized title and a PendingIntent from SharingReceiver tagged
     * COMMUNITY_INVITE.
     */
    private fun onEvent(event: CommunityConnectionsViewModel.Event) {
        if (event is CommunityConnectionsViewModel.Event.ShareInvite) {
            val receiverIntent = SharingReceiver.getPendingIntent(requireActivity(), SharingReceiverType.COMMUNITY_INVITE)
            startShareIntent(
                requireActivity(),
                event.link,
                requireContext().getString(R.string.community_connections_invite_share_title),
                null,
                receiverIntent,
            )
        }
    }

    /**
     * This forwards every resume to the view model, so the view model's resume handling runs on
     * each return to this screen as well as on retry from the error view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
