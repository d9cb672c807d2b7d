/*
 * Hosts the player creation form inside the app scaffold, with a back arrow in the top bar.
 * Leaving is driven by the view model's event channel, not by the arrow directly. The arrow only
 * tells the view model, and a NavigateBack event then pops the back stack.
 */
package app.profile2

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.compose8.ComposableSingletons
import app.ui.compose8.CreatePlayerViewModel
import com.fenvilin.android.R
import com.fenvilin.android.screens.players.create.CreatePlayerContent
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

/** Creating a player on the device (ComposeScreens.Player.Create); back when it is stored. */
@Composable
fun SharedTransitionScope.addProfileScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: CreatePlayerViewModel = hiltViewModel(),
) {
    // remember keyed on the view model keeps a single flow, so recompositions reuse it instead of
    // building new flows over the channel. Other event types are ignored, and when navigateUp
    // finds nothing to pop, the activity is finished.
    ObserveAsEvents(remember(viewModel) { viewModel.events.channel.receiveAsFlow() }, viewModel) { event ->
        if (event == CreatePlayerViewModel.Event.NavigateBack && !navController.navigateUp()) activity.finish()
    }
    // CreatePlayerContent(viewModel) returns a function of the scaffold's inner padding, and that
    // function is applied in the content slot.
    AppScaffold(
        modifier,
        {
            @Suppress("UNCHECKED_CAST")
            FenviLinCenterAlignedTopAppBar(
                title = ComposableSingletons.previewLambda1 as @Composable () -> Unit,
                navigationIcon = {
                    IconButton(onClick = viewModel::onBackPressed) {
                        // The back string serves as the icon's content description for
                        // accessibility services.
                        Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
                    }
                },
            )
        },
    ) { padding -> CreatePlayerContent(viewModel)(padding) }
}
