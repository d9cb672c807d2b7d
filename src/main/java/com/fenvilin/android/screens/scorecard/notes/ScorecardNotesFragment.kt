/*
 * Shows the scorecard notes screen as a Compose view inside a fragment, with its state held by a
 * Hilt-provided view model. View model LiveData drives the top bar's Save button and the page
 * body, and user actions go back to the view model through method references. One-off navigation
 * events come from the view model's channel and end in a back navigation.
 */
package com.fenvilin.android.screens.scorecard.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.ui.app_bar.AppBarTextButton
import com.fenvilin.android.utils.SetupEventListener
import compose.contentComposeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.d_2
import navigation.findNavController
import pagestate.InitialPageState
import scorecardnotes.NavigationEvents
import scorecardnotes.SaveState
import strings.screenTitle
import strings.stringResource
import toolbar.setTopBar

@AndroidEntryPoint
class ScorecardNotesFragment : Fragment() {

    private val viewModel: ScorecardNotesViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return contentComposeView {
            setTopBar(screenTitle(NavRoutes.ScorecardNotes), true) {
                // SaveState(false) is used until the LiveData has a value, so the button has a
                // state to draw on first composition.
                val saveState by viewModel.saveState.observeAsState(SaveState(false))

                val activity = requireActivity()
                // Both the Save button's colour and its enabled flag come from saveState.enabled,
                // so a disabled button is also drawn in the inactive colour.
                AppBar(
                    activity,
                    findNavController(),
                    {},
                    actions = {
                        val title = stringResource(R.string.save)
                        val contentColor =
                            if (saveState.enabled) LocalAppColors.current.primary else LocalAppColors.current.inactive
                        AppBarTextButton(title, viewModel::onSaveClicked, contentColor, saveState.enabled)
                    }
                )
            }

            // InitialPageState is used until the view model emits; BaseScreen picks what to show
            // from the page state and hands NotesContent only the content state.
            val pageState by viewModel.pageState.observeAsState(InitialPageState)

            AppTheme(false) {
                BaseScreen(pageState = pageState) { contentState ->
                    NotesContent(
                        contentState,
                        onNotesChanged = viewModel::onNotesChanged,
                        null
                    )
                }
            }

            // Events from the view model's navigation channel are passed through d_2.q and
            // dispatched to onNavigationEvent.
            SetupEventListener(
                screenEvents = d_2.q(viewModel.navigationEvents.channel),
                null,
                onEvent = ::onNavigationEvent
            )
        }
    }

    /**
     * NavigateBack pops the back stack with navigateUp; any new NavigationEvents value needs its
     * own branch here.
     */
    private fun onNavigationEvent(event: NavigationEvents) {
        when (event) {
            NavigationEvents.NavigateBack -> findNavController().navigateUp()
        }
    }
}
