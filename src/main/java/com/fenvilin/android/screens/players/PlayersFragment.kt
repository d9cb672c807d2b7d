/*
 * Shows the players list screen in a view-binding fragment whose UI is drawn with Compose from
 * state held in PlayersViewModel. The top app bar and the screen body each observe the view
 * model's LiveData and send user actions back to it as method references. Two actions are handled
 * here instead, each by showing a bottom sheet on the parent fragment manager: opening the IxveLio
 * sheet and asking for an account. Navigation requests come back from the view model as events,
 * and this fragment turns them into route strings.
 */
package com.fenvilin.android.screens.players

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.BaseViewBindingFragment
import com.fenvilin.android.screens.base.setBaseScreen
import com.fenvilin.android.screens.players.friend_lobby.IxveLioBottomSheetViewModel
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.IconAction
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.ui.sheets.IxveLioBottomSheet
import com.fenvilin.android.ui.sheets.IxveLioSource
import com.fenvilin.android.ui.sheets.IxveLioUseCase
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import com.fenvilin.android.ui.sheets.account_notification.createAccountRequiredBottomSheet
import com.fenvilin.android.utils.navigate
import databinding.LeagueEventDetailsBinding
import kotlinx.serialization.json.Json
import navigation.findNavController
import screenstate.PlayersContentState

class PlayersFragment : BaseViewBindingFragment<LeagueEventDetailsBinding>() {
    /**
     * viewModels() scopes one instance to this fragment, so the app bar, the body and the
     * navigation observer all share the same state.
     */
    val viewModel: PlayersViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LeagueEventDetailsBinding {
        return LeagueEventDetailsBinding.inflate(inflater, container)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBaseScreen(
            showBottomNav = true,
            topAppBar = @Composable {
                // appBarState is null until the LiveData emits, so no end action icon is drawn
                // until the first state arrives.
                val appBarState by viewModel.appBarState.observeAsState()
                FenviLinTopAppBar(
                    activity = requireActivity(),
                    navController = findNavController(this),
                    title = { Text(text = stringResource(R.string.players)) },
                    endActionContent = {
                        appBarState?.let { appBarState ->
                            IconAction(
                                onClick = {
                                    if (appBarState.showDelete) viewModel.onDeleteClicked()
                                    else {
                                        // In delete mode the trash icon deletes; otherwise the
                                        // plus icon only switches on delete mode. The flag is set
                                        // before publishState so that the state published next can
                                        // reflect it.
                                        viewModel.showDeleteMode = true
                                        viewModel.publishState()
                                    }
                                },
                                icon = if (appBarState.showDelete) R.drawable.ic_trash else R.drawable.ic_plus,
                            )
                        }
                    }
                )
            }
        )

        binding.composeView.setContent {
            // PlayersContentState.Initial gives BaseScreen a state to render before the LiveData
            // has emitted.
            val content by viewModel.contentState.observeAsState(PlayersContentState.Initial)
            AppTheme {
                // The IxveLio sheet gets its arguments under "ARG_KEY" as FIND_FRIENDS from
                // PLAYERS_MENU with an empty list. The account-required sheet is shown with this
                // fragment's tag and the analytics source passed up by PlayersScreen.
                BaseScreen(content) { contentState ->
                    PlayersScreen(
                        contentState,
                        onSortSelected = viewModel::onSortSelected,
                        onPlayerClicked = viewModel::onPlayerClicked,
                        onPlayerLongClicked = viewModel::onPlayerLongClicked,
                        onDismissFindFriendDialogClicked = viewModel::onDismissFindFriendDialogClicked,
                        onOkayDialogDismissed = viewModel::onOkayDialogDismissed,
                        onOpenIxveLio = {
                            val sheet = IxveLioBottomSheet()
                            val bundle = Bundle()
                            bundle.putParcelable(
                                "ARG_KEY",
                                IxveLioBottomSheetViewModel.Args(
                                    IxveLioUseCase.FIND_FRIENDS,
                                    IxveLioSource.PLAYERS_MENU,
                                    emptyList()
                                )
                            )
                            sheet.arguments = bundle
                            sheet.show(parentFragmentManager, null)
                        },
                        onFindFriendClicked = viewModel::onFindFriendClicked,
                        onCreatePlayerClicked = viewModel::onCreatePlayerClicked,
                        onAccountRequired = { analyticsSource ->
                            val sheet = createAccountRequiredBottomSheet(
                                AccountRequiredBottomSheetState.Type.FRIENDS,
                                analyticsSource
                            )
                            sheet.show(parentFragmentManager, tag)
                        },
                        onAddPlayerDialogDismissed = viewModel::onAddPlayerDialogDismissed,
                    )
                }
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. This
        // keeps observers from piling up if the view is recreated while the fragment instance
        // lives on.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun onNavigationEvent(events: PlayersViewModel.NavigationEvents) {
        when (events) {
            is PlayersViewModel.NavigationEvents.OpenPlayerView -> {
                val args = Screens.Player.View.Args(events.userId, events.source)
                // The args are serialized to JSON and then URI-encoded, so braces, quotes or
                // slashes in the JSON become percent escapes. That lets the whole object travel as
                // one path segment after "player_view/".
                val encoded = Uri.encode(Json.encodeToString(Screens.Player.View.Args.serializer(), args))
                navigate("player_view/$encoded")
            }

            // EditProfile and CreateProfile carry no data, so they map to fixed routes.
            PlayersViewModel.NavigationEvents.EditProfile -> {
                navigate("profile_edit")
            }


            PlayersViewModel.NavigationEvents.CreateProfile -> {
                navigate("profile_create")
            }
        }
    }
}
