/*
 * Builds the Garmin devices route from GarminDevicesViewModel. Its LiveData state picks loading or
 * content through BaseScreen. Two channels carry side effects out: intents go to the activity and
 * routes go to the nav controller. One GarminDevicesScreenComposable, built once per view model,
 * draws both the top bar's actions and the body.
 */
package app.util3

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.screenlambdas.GarminDevicesScreenState
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.garmin.GarminDevicesScreenComposable
import com.fenvilin.android.screens.garmin.GarminDevicesViewModel
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

/**
 * The Garmin devices route (ComposeScreens.Garmin): the paired watch or how to get one going, with the
 * devices menu in the top bar; the view model's intents (help page, Bluetooth settings) are started here.
 */
@Composable
fun SharedTransitionScope.GarminScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: GarminDevicesViewModel = hiltViewModel(),
) {
    // The state starts at ScreenState.Loading until the LiveData emits, so BaseScreen shows
    // loading first.
    val state by viewModel.state.observeAsState(ScreenState.Loading)
    // It is remembered per view model so recompositions reuse the same object. It is called with
    // the actions' RowScope and with the loaded state.
    val content = remember(viewModel) { GarminDevicesScreenComposable(viewModel) }
    // Each element is cast to Intent and started; an element of another type throws
    // ClassCastException. Keyed on viewModel, the collection restarts only when the view model
    // changes.
    LaunchedEffect(viewModel) { viewModel.deviceEvents.channel.receiveAsFlow().collect { activity.startActivity(it as Intent) } }
    // Elements are cast to ComposeScreens routes and navigated to. receiveAsFlow hands each one to
    // a single collector, so each route is opened once.
    LaunchedEffect(viewModel) { viewModel.connectionEvents.channel.receiveAsFlow().collect { navController.navigate(it as ComposeScreens) } }
    // The back button pops the back stack directly without going through the view model. The
    // scaffold's padding is passed to BaseScreen as a modifier.
    AppScaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                { AppBarTitle(stringResource(R.string.accessories_garmin_devices_screen_title)) },
                navigationIcon = { TopAppBarBackButton { navController.popBackStack() } },
                actions = { content(this) },
            )
        },
    ) { padding ->
        BaseScreen<GarminDevicesScreenState>(state, Modifier.padding(padding)) { content(it) }
    }
}
