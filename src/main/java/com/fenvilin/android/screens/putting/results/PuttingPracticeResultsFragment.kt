/*
 * Shows putting practice results as Compose content inside a Hilt-injected fragment. The view
 * model's uiState LiveData is observed as Compose state, and the results are drawn only once it
 * holds a value. The app bar is passed to FragmentScaffold under the putting results route, and a
 * callback in the content navigates from the putting practice route to the putting list.
 */
package com.fenvilin.android.screens.putting.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import appbar.AppBarHelper
import com.fenvilin.android.navigation.NavRoutes
import com.fenvilin.android.theme.AppTheme
import com.fenvilin.android.ui.app_bar.AppBar
import com.fenvilin.android.utils.navigateTo
import compose.composeView
import dagger.hilt.android.AndroidEntryPoint
import routes.toRouteString
import scaffold.FragmentScaffold

@AndroidEntryPoint
class PuttingPracticeResultsFragment : Hilt_PuttingPracticeResultsFragment() {

    /**
     * Scoped to this fragment, so the same view model instance outlives configuration changes and
     * recompositions.
     */
    private val viewModel: PuttingPracticeResultsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = composeView {
        val route = NavRoutes.puttingResults.toRouteString()
        FragmentScaffold(route = route, shouldShowAppIcon = true) {
            AppBar(
                activity = requireActivity(),
                configuration = AppBarHelper.forFragment(this@PuttingPracticeResultsFragment),
                {},
            )
        }
        AppTheme(false) {
            val uiState = viewModel.uiState.observeAsState().value

            // observeAsState yields null until the LiveData first emits, so nothing is drawn
            // before then.
            uiState?.let {
                PuttingResultsContent(
                    uiState = it,
                    returnToPuttingList = {
                        navigateTo(
                            currentRoute = "putting_practice",
                            route = "putting_list",
                            shouldPopCurrentRoute = false,
                            10,
                        )
                    },
                )
            }
        }
    }
}
