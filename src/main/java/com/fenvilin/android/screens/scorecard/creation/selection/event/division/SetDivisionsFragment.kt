/*
 * Shows the division-setup step of scorecard creation. The fragment inflates a view binding, adds
 * a Compose app bar with back navigation and a title, and hosts SetDivisionsScreen in the
 * binding's compose view. SetDivisionsScreen and the fragment share a single
 * SetDivisionsViewModel. The fragment watches the view model's stateFlow for navigation events. On
 * Finalize, it serializes the collected players and event data into the route of the next screen.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.division

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.fenvilin.android.screens.base.BaseBindingFragment
import com.google.gson.Gson
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.screens.base.addComposeAppBar
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.app_bar.AppBarWithNav
import com.fenvilin.android.utils.navigate
import databinding.FragmentSetDivisionsBinding
import kotlinx.serialization.json.Json

class SetDivisionsFragment : BaseBindingFragment<FragmentSetDivisionsBinding>() {

    /**
     * Scoped to this fragment, so the screen and the observer below see one instance.
     */
    private val viewModel: SetDivisionsViewModel by viewModels()

    override fun bindingInflater(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentSetDivisionsBinding.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addComposeAppBar(true) {
            val activity = requireActivity()
            AppBarWithNav(activity, findNavController(), { AppBar(stringResource(R.string.events_set_divisions)) })
        }
        getBinding().composeView.apply {
            setContent { AppTheme { SetDivisionsScreen(viewModel) } }
        }
        // Registered against viewLifecycleOwner, so events are delivered only while this view
        // exists.
        viewModel.stateFlow.observe(viewLifecycleOwner, Observer(::onNavigationEvent))
    }

    private fun onNavigationEvent(state: SetDivisionsViewModel.NavigationEvent) {
        when (state) {
            is SetDivisionsViewModel.NavigationEvent.Finalize -> {
                // The finalize screen receives each player as a JSON string
                val playersString = state.players.map { Gson().toJson(it) }
                // Arguments are positional; the two nulls fill the second and third parameters.
                val args = Screens.ScorecardSetup.Finalize.Args(
                    state.index,
                    null,
                    null,
                    playersString,
                    state.parseEvent,
                )
                // JSON text contains characters such as '{', '"' and '/' that would break a route
                // segment, so it is percent-encoded; '{' becomes "%7B".
                val encoded = Uri.encode(Json.encodeToString(Screens.ScorecardSetup.Finalize.Args.serializer(), args))
                navigate("sccorecard_setup_finalize/$encoded")
            }
        }
    }
}
