/*
 * Shows the scorecard date and time screen inside a fragment by returning a Compose view. That
 * view passes this route's title and an app bar to ScreenFragment. It draws the screen from the
 * view model's state, and the date and time callbacks go straight back to the view model. It also
 * listens to the view model's event channel and reacts to Close.
 */
package com.fenvilin.android.screens.scorecard.datetime

import appbar.AppBarHelper
import compose.createComposeView
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.collectEvents
import routes.titleFor
import screen.ScreenFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class ScorecardDateTimeFragment :
    Fragment() {

    /**
     * Scoped to this fragment, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<ScorecardDateTimeViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = createComposeView {
            val title = NavRoutes.SCORECARD_DATE_TIME.titleFor()
            ScreenFragment(this@ScorecardDateTimeFragment, title, true) {
                AppBar(
                    requireActivity(),
                    AppBarHelper.forFragment(this@ScorecardDateTimeFragment),
                    {}
                )
            }
            AppTheme(false) {
                // observeAsState starts at null, so nothing is drawn until the LiveData holds a
                // state.
                viewModel.state.observeAsState().value?.let {
                    ScorecardDateTimeScreen(
                        state = it,
                        onDateChanged = viewModel::onDateChanged,
                        onTimeChanged = viewModel::onTimeChanged
                    )
                }
            }
            // receiveAsFlow hands each channel event to a single collector only once.
            viewModel.eventEmitter.channel.receiveAsFlow().collectEvents(null) { event ->
                when (event) {
                    // Close finishes the whole host activity, not just this fragment.
                    ScorecardDateTimeViewModel.Events.Close -> requireActivity().finish()
                }
            }
        }
        return composeView
    }
}
