package scorecardsetup

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.scorecard.creation.selection.loading.ScorecardSetupLoadingViewModel
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow

object ScorecardSetupComposables {

    /**
     * The scorecard setup's loading screen: a loader while the view model works out the setup's first
     * screen, which then replaces it on the back stack.
     */
    @Composable
    fun ScorecardSetupNavHost(
        activity: Activity,
        navController: NavController,
        modifier: Modifier = Modifier,
        viewModel: ScorecardSetupLoadingViewModel = hiltViewModel(),
    ) {
        // Collected on the main thread: the view model sends from background work.
        ObserveAsEvents(remember(viewModel) { viewModel.navigationEvents.channel.receiveAsFlow() }) { event ->
            navController.navigate(event.screen) {
                popUpTo(ComposeScreens.ScorecardSetup.Loading) { inclusive = true }
            }
        }
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
