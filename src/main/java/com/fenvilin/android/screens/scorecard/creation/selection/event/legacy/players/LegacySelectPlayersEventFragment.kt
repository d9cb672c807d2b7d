/*
 * Shows the player picker for a legacy event scorecard and sends the user either to a divisions
 * step or straight to the finalize step. The navigation args are read in onCreate, so
 * onViewCreated and every click handler can rely on args.parseEvent. The Compose callbacks change
 * fields on the view model and then call emitUiState, so the observed uiState redraws the picker.
 * Starting a game pushes a NavigationEvent into navigationEventLiveData. The observer registered
 * in onViewCreated turns that event into a route whose arguments are URI-encoded JSON.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.players

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.regasoftware.fenvilin.R
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.navigation.Flows.WebsiteViewer.Args as WebsiteViewerArgs
import com.fenvilin.android.navigation.Screens.ScorecardSetup.Finalize.Args as FinalizeArgs
import com.fenvilin.android.navigation.Screens.ScorecardSetup.Finalize.Args.LegacyEventRound
import com.fenvilin.android.navigation.Screens.ScorecardSetup.LegacySelectPlayersEvent.Args as LegacySelectPlayersEventArgs
import com.fenvilin.android.navigation.Screens.ScorecardSetup.LegacySetDivisions.Args as LegacySetDivisionsArgs
import com.fenvilin.android.navigation.ScorecardSetupDestinations
import com.fenvilin.android.navigation.WebsiteViewerScreen
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.setBaseContent
import com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.players.LegacySelectPlayersEventViewModel.NavigationEvent.NavigateToFinalize
import com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.players.LegacySelectPlayersEventViewModel.NavigationEvent.NavigateToSetDivisions
import com.fenvilin.android.screens.scorecard.creation.selection.players.SelectPlayersScreen
import com.fenvilin.android.theme.FenviLinTheme
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ext.currentLocale
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.utils.navigateToPath
import databinding.LeagueEventDetailsBinding
import extensions.key
import extensions.toggle
import fragments.BaseFragment
import kotlinx.serialization.json.Json
import screenstate.ScreenStateDefaults

/**
 * The binding supplies only the composeView host; all visible UI comes from Compose, including the
 * top bar set through setBaseContent.
 */
class LegacySelectPlayersEventFragment : BaseFragment<LeagueEventDetailsBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = LeagueEventDetailsBinding.inflate(inflater, container)

    /**
     * The view model is scoped to this fragment, so search text, sort and selected ids live as
     * long as the fragment does.
     */
    val viewModel by viewModels<LegacySelectPlayersEventViewModel>()
    /**
     * This is lateinit and assigned in onCreate; reading it earlier throws.
     */
    lateinit var args: LegacySelectPlayersEventArgs

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // If the bundle has no parcelable under the ARGS_KEY-derived key, error throws an
        // IllegalStateException and the fragment fails to start.
        args = arguments?.getParcelable(key(ScorecardSetupDestinations.ARGS_KEY))
            ?: error("Required value was null.")
    }

    override fun onResume() {
        super.onResume()
        // The event is reloaded on every resume, not just the first, including when the user
        // returns from the website viewer or a later setup screen.
        viewModel.reloadEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBaseContent(
            true,
            topBar = {
                FenviLinTopAppBar(
                    requireActivity(),
                    findNavController(),
                    { Text(stringResource(R.string.new_scorecard)) }
                ) {
                    // The locale is read during composition, so the URL follows the device's
                    // current locale each time this bar recomposes.
                    val locale = requireContext().currentLocale()
                    val eventUrl = FenviLinUrl.localize(args.parseEvent.url, locale)
                    // The add-player icon appears only when the localized URL is non-empty. An
                    // event without a URL gets a bar with just the title.
                    if (eventUrl.isNotEmpty()) {
                        // The click handler localizes the URL again with the locale at click time,
                        // rather than reusing eventUrl from composition.
                        AppBarIconButton(
                            icon = R.drawable.ic_user_add,
                            onClick = {
                                val toolbarUrl = FenviLinUrl.localize(args.parseEvent.url, requireContext().currentLocale())
                                navigate(
                                    WebsiteViewerScreen.create(
                                        WebsiteViewerArgs(
                                            toolbarUrl,
                                            getString(R.string.events_checked_in_players)
                                        )
                                    )
                                )
                            }
                        )
                    }
                }
            }
        )

        binding.composeView.setContent {
            // ScreenStateDefaults is the initial value, so the first frame has a state to render
            // before the LiveData emits anything.
            val uiState = viewModel.uiState.observeAsState(ScreenStateDefaults)
            FenviLinTheme {
                BaseScreen(uiState.value) {
                    // Player editing, guest removal and sheet callbacks are empty lambdas, so
                    // those interactions do nothing on this screen. Only search, sort, selection,
                    // start, retry and the website action change anything.
                    SelectPlayersScreen(
                        it,
                        null,
                        null,
                        updateSearchText = {
                            viewModel.searchText = it
                            viewModel.emitUiState()
                        },
                        updateSort = {
                            if (viewModel.sort == it) {
                                // Picking the sort that is already active flips includeAll and
                                // keeps the same sort. For example, with sort A active, tapping A
                                // toggles includeAll and tapping B only switches the sort to B.
                                viewModel.includeAll = !viewModel.includeAll
                            }
                            viewModel.sort = it
                            viewModel.emitUiState()
                        },
                        togglePlayerSelection = {
                            viewModel.selectedPlayerIds.toggle(it)
                            viewModel.emitUiState()
                        },
                        playGame = {
                            viewModel.courseLayout?.getLayout()?.let { layout ->
                                val selectedPlayers = viewModel.selectedPlayers.filter { viewModel.selectedPlayerIds.contains(it.id) }.toMutableList()
                                // The start action quietly does nothing if the course layout or
                                // its layout is null, no selected player matches, or the view
                                // model has no parseEvent.
                                if (selectedPlayers.isNotEmpty()) {
                                    viewModel.parseEvent?.let { parseEvent ->
                                        val event = parseEvent
                                        // A non-empty existingPlayers list sends the user to
                                        // division assignment. A null or empty list skips that
                                        // step and goes to finalize with every player mapped by
                                        // toRoundPlayer(true).
                                        if (!event.existingPlayers.isNullOrEmpty()) {
                                            // need to set divisions
                                            viewModel.navigationEventLiveData.send(
                                                NavigateToSetDivisions(
                                                    players = selectedPlayers,
                                                    parseEvent = event
                                                )
                                            )
                                        } else {
                                            // transition to finalize screen
                                            viewModel.navigationEventLiveData.send(
                                                NavigateToFinalize(
                                                    holeCount = layout.holeCount(),
                                                    players = selectedPlayers.map { it.toRoundPlayer(true) },
                                                    parseEvent = event
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        },
                        retry = {
                            viewModel.reloadEvent()
                        },
                        action = {
                            val toolbarUrl = FenviLinUrl.localize(args.parseEvent.url, requireContext().currentLocale())
                            navigate(
                                WebsiteViewerScreen.create(
                                    WebsiteViewerArgs(
                                        toolbarUrl,
                                        getString(R.string.events_checked_in_players)
                                    )
                                )
                            )
                        },
                        openPlayerSettings = {},
                        updatePlayerName = {},
                        updatePlayerHandicap = {},
                        updatePlayerProPhoto = {},
                        removeGuestPlayer = {},
                        openWebsiteViewer = {},
                        openPlayerSheet = {}
                    )
                }
            }
        }

        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and re-added when the view is recreated.
        viewModel.navigationEventLiveData.observe(viewLifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                is NavigateToSetDivisions -> {
                    // Each player is turned into its own Gson JSON string. The whole args object
                    // is then encoded again with kotlinx serialization, so players ends up as JSON
                    // strings nested inside JSON.
                    val setDivisionsArgs = LegacySetDivisionsArgs(
                        parseEvent = args.parseEvent,
                        players = navigationEvent.players.map { Gson().toJson(it) }
                    )
                    // Uri.encode escapes reserved characters in the JSON, such as slashes and
                    // question marks, so the payload stays one path segment of the route.
                    val encodedArgs = Uri.encode(Json.encodeToString(LegacySetDivisionsArgs.serializer(), setDivisionsArgs))
                    navigateToPath("scorecard_setup_set_divisions/$encodedArgs")
                }
                is NavigateToFinalize -> {
                    // holeCount was taken from the layout when the start button was pressed.
                    // parseEvent comes from the fragment's navigation args, not from the event.
                    val roundArgs = LegacyEventRound(
                        holeCount = navigationEvent.holeCount,
                        players = navigationEvent.players,
                        parseEvent = args.parseEvent
                    )
                    // The round is encoded with FinalizeArgs.serializer(), and the route below
                    // must match the finalize destination's path string exactly.
                    val encodedArgs = Uri.encode(Json.encodeToString(FinalizeArgs.serializer(), roundArgs))
                    navigateToPath(
                        "sccorecard_setup_finalize/$encodedArgs"
                    )
                }
            }
        }
    }
}
