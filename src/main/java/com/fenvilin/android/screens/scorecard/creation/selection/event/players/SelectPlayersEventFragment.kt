/*
 * Lets the user pick players for an event scorecard, then routes to division setup or
 * finalization. The fragment reads its event arguments in onCreate and hosts a Compose player
 * list. The list's callbacks write search, sort and selection into SelectPlayersEventViewModel,
 * then call refreshState. Confirming posts a NavigationEvent to the model's pendingActions, which
 * the fragment observes and turns into a JSON-encoded route. The checked-in players URL comes from
 * the event id and the device language code.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.players

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.fenvilin.android.data.event.ParseEvent
import com.fenvilin.android.navigation.Flows
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.SelectPlayersEventScreen
import com.fenvilin.android.navigation.websiteViewerFlow
import com.fenvilin.android.screens.base.UiStateScreen
import com.fenvilin.android.screens.base.setTopAppBar
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersScreen
import com.fenvilin.android.theme.FenviLinTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ext.languageCode
import com.fenvilin.android.utils.navigateToRoute
import com.fenvilin.android.utils.startFlow
import com.regasoftware.fenvilin.R
import databinding.ComposeFragmentBinding
import extensions.toggle
import fragments.BindingFragment
import kotlinx.serialization.json.Json
import routing.argumentsKey
import state.InitialUiState

class SelectPlayersEventFragment : BindingFragment<ComposeFragmentBinding>() {

    /**
     * Set in onCreate before any view callback reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: Screens.ScorecardSetup.SelectPlayersEvent.Args
    val model: SelectPlayersEventViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = ComposeFragmentBinding.inflate(inflater, container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException when the bundle lacks the parcel under this
        // key, so the fragment cannot run without its event.
        args = checkNotNull(
            arguments?.getParcelable<Screens.ScorecardSetup.SelectPlayersEvent.Args>(
                argumentsKey(SelectPlayersEventScreen)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the website viewer started by openWebsite,
        // so reloadEvent is called again each time the screen comes back.
        model.reloadEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopAppBar(true) {
            FenviLinTopAppBar(
                requireActivity(),
                findNavController(),
                SelectPlayersEventComposables.topBarTitle
            ) {
                // Only offer the checked-in players page when the event has a web address
                val url = ParseEvent.checkedInPlayersUrl(args.event.eventId, requireContext().languageCode())
                if (url.isNotEmpty()) {
                    AppBarIconButton({ openWebsite() }, R.drawable.ic_user_add)
                }
            }
        }

        binding.composeView.setContent {
            // Holds InitialUiState until the LiveData emits, then recomposes on each later value.
            val uiState by model.uiState.observeAsState(InitialUiState)
            FenviLinTheme {
                UiStateScreen(uiState) { state ->
                    SelectPlayersScreen(
                        state,
                        { searchText ->
                            model.searchText = searchText
                            // Each callback here changes model fields first and calls refreshState
                            // last, so the rebuilt state sees the new search text, sort or
                            // selection.
                            model.refreshState()
                        },
                        { sort ->
                            // Selecting the current sort again flips its direction
                            if (model.sort == sort) {
                                model.sortReversed = !model.sortReversed
                            }
                            // The comparison must run before this assignment. With sort A not
                            // reversed, choosing A again sets reversed to true, while choosing B
                            // keeps the current direction and switches to B.
                            model.sort = sort
                            model.refreshState()
                        },
                        {
                            model.sortReversed = !model.sortReversed
                            model.refreshState()
                        },
                        { playerId ->
                            model.selectedPlayerIds.toggle(playerId)
                            model.refreshState()
                        },
                        {
                            val viewModel = model
                            val layout = viewModel.courseLayoutWrapper?.courseLayout
                            // Confirming does nothing unless a course layout is loaded, at least
                            // one player is selected and the event is present.
                            if (layout != null) {
                                // Keeps the order of viewModel.players, not the order of
                                // selection. For example, players [p1, p2, p3] with selected ids
                                // {p3, p1} give [p1, p3].
                                val selectedPlayers = viewModel.players
                                    .filter { viewModel.selectedPlayerIds.contains(it.id) }
                                    .toMutableList()
                                if (selectedPlayers.isNotEmpty()) {
                                    val event = viewModel.event
                                    val divisions = event?.divisions
                                    if (event != null) {
                                        // An event with any divisions goes to division setup
                                        // first; null or empty divisions go straight to finalizing
                                        // with this layout id.
                                        if (!divisions.isNullOrEmpty()) {
                                            viewModel.pendingActions.value =
                                                SelectPlayersEventViewModel.NavigationEvent.SetDivisions(
                                                    selectedPlayers,
                                                    event
                                                )
                                        } else {
                                            viewModel.pendingActions.value =
                                                SelectPlayersEventViewModel.NavigationEvent.Finalize(
                                                    layout.layoutId,
                                                    selectedPlayers,
                                                    event
                                                )
                                        }
                                    }
                                }
                            }
                        },
                        { model.reloadEvent() },
                        { openWebsite() },
                        {},
                        {},
                        {},
                        {},
                        {},
                        {},
                        {}
                    )
                }
            }
        }

        // Observed with viewLifecycleOwner, so navigation is handled only while the view exists.
        // Posting to pendingActions from the confirm callback is what reaches onNavigationEvent.
        model.pendingActions.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    private fun openWebsite() {
        // Built the same way as the top bar check, from the event id and the device language code.
        val url = ParseEvent.checkedInPlayersUrl(args.event.eventId, requireContext().languageCode())
        val title = getString(R.string.events_checked_in_players)
        startFlow(websiteViewerFlow(Flows.WebsiteViewer.Args(url, title)))
    }

    private fun onNavigationEvent(event: SelectPlayersEventViewModel.NavigationEvent) {
        when (event) {
            is SelectPlayersEventViewModel.NavigationEvent.SetDivisions -> {
                // Each player becomes a Gson JSON string. The whole Args is then encoded with
                // kotlinx serialization, so the player JSON is nested inside JSON.
                val wrappedArgs = Screens.ScorecardSetup.SetDivisions.Args(
                    args.event,
                    event.players.map { Gson().toJson(it) })

                // Uri.encode escapes characters such as slashes and quotes, so the JSON travels as
                // one route segment after the prefix.
                val encodedArgs = Uri.encode(
                    Json.encodeToString(Screens.ScorecardSetup.SetDivisions.Args.serializer(), wrappedArgs)
                )
                navigateToRoute("scorecard_setup_set_divisions/$encodedArgs")
            }
            is SelectPlayersEventViewModel.NavigationEvent.Finalize -> {
                // Layout id and players come from the NavigationEvent, but the event comes from
                // this fragment's own route arguments.
                val wrappedArgs = Screens.ScorecardSetup.Finalize.Args(
                    event.layoutId,
                    null,
                    null,
                    event.players.map { Gson().toJson(it) },
                    args.event
                )

                val encodedArgs = Uri.encode(
                    Json.encodeToString(Screens.ScorecardSetup.Finalize.Args.serializer(), wrappedArgs)
                )
                navigateToRoute("sccorecard_setup_finalize/$encodedArgs")
            }
        }
    }
}
