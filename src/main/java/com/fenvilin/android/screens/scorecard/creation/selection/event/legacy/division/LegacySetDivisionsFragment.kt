/*
 * Shows the legacy division-selection step of scorecard setup inside a view-binding fragment. The
 * binding's compose view holds the themed division screen, and the app bar shows the round-setup
 * title. Navigation events from the view model are turned into navigation calls. A Finalize event
 * carries the event, division and round ids to the finalize route as JSON, and a Back event is
 * handed to a helper together with the event-options destination.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.division

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.navigation.ScorecardSetupDestinations
import com.fenvilin.android.screens.base.setupScreen
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.navigate
import com.fenvilin.android.screens.base.BaseBindingFragment
import kotlinx.serialization.json.Json
import lf.LeagueEventDetailsBinding

class LegacySetDivisionsFragment : BaseBindingFragment<LeagueEventDetailsBinding>() {

    /**
     * The `viewModels()` delegate scopes the view model to this fragment, so it outlives view
     * recreation and configuration changes.
     */
    val viewModel: LegacySetDivisionsViewModel by viewModels()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LeagueEventDetailsBinding = LeagueEventDetailsBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupScreen(true) {
            // The title comes from a stored composable lambda rather than an inline block.
            AppBar(requireActivity(), findNavController(), LegacySetDivisionsFragmentLambda1)
        }

        // The composable content is set after the binding is inflated, since `binding` must
        // already exist here.
        binding.composeView.setContent(LegacySetDivisionsFragmentLambda3)

        // The observer is bound to `viewLifecycleOwner`, not the fragment, so it follows each
        // recreated view and stops with it.
        viewModel.eventHelper.observe(viewLifecycleOwner) { onNavigationEvent(it) }
    }

    private fun onNavigationEvent(navigationEvent: LegacySetDivisionsViewModel.NavigationEvent) {
        when (navigationEvent) {
            is LegacySetDivisionsViewModel.NavigationEvent.Finalize -> {
                // Only this branch builds arguments, because only Finalize carries ids.
                val finalizeArgs = Screens.ScorecardSetup.Finalize.Args.LegacyEventRound(
                    navigationEvent.eventId,
                    navigationEvent.divisionId,
                    navigationEvent.roundId
                )
                // The arguments travel in the route as URI-encoded JSON
                val encodedArgs = Uri.encode(
                    Json.encodeToString(Screens.ScorecardSetup.Finalize.Args.serializer(), finalizeArgs)
                )
                // `Uri.encode` percent-escapes the JSON's braces, quotes and slashes (`{` becomes
                // `%7B`), so the whole payload stays one route segment.
                navigate("sccorecard_setup_finalize/$encodedArgs")
            }

            LegacySetDivisionsViewModel.NavigationEvent.Back -> {
                androidx.navigation.d_2.r(
                    findNavController(),
                    du.c_2.R(ScorecardSetupDestinations.EVENT_OPTIONS_DESTINATION)
                )
            }
        }
    }
}
