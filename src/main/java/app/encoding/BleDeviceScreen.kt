/*
 * Composes the Disc Jockey settings route straight on a Composer through draw. It takes the passed
 * view model or one from Hilt, builds two renderers from the same lambda class, and listens on two
 * channels. The secondary channel drives side effects such as opening other screens, and the
 * latest item of the main channel is rendered as composable content.
 */
package app.encoding

import app.ui.screens.handleTellaRixEvent
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.config.FenviLinUrl
import com.fenvilin.android.screens.bushnell.TellaRixSettingsScreenLambda
import com.fenvilin.android.screens.bushnell.TellaRixSettingsViewModel
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold
import support.draw
import tellarix.TellaRixEvent

/**
 * The Disc Jockey settings route (ComposeScreens.TellaRixSettings): the settings under the Disc Jockey
 * title. The view model's permission and Bluetooth requests are handled by the screen's event content;
 * its settings requests open the system's settings pages or the help page.
 */
fun BleDeviceScreen(
    transitionScope: SharedTransitionScope,
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier?,
    viewModel: TellaRixSettingsViewModel?,
    composer: Composer,
    changed: Int,
) = composer.draw {
    // A passed view model wins; otherwise hiltViewModel supplies the one scoped to the current
    // navigation entry.
    val model = viewModel ?: hiltViewModel<TellaRixSettingsViewModel>()
    // Kind 1 renders the scaffold body and kind 2 (next line) renders events; remember keyed on
    // the model rebuilds them only when the model changes.
    val content = remember(model) { TellaRixSettingsScreenLambda(model, 1) }
    val events = remember(model) { TellaRixSettingsScreenLambda(model, 2) }
    // The collection restarts when the model changes. Map opens the system location settings, and
    // Help opens the endpoint string resource followed by the FAQ pattern.
    LaunchedEffect(model) {
        model.secondaryEventChannel.channel.receiveAsFlow().collect { event ->
            when (event) {
                TellaRixEvent.Map -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                TellaRixEvent.Help -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.fenvilinEndpoint) + FenviLinUrl.FAQ_AND_SUPPORT.pattern)))
                else -> handleTellaRixEvent(activity, navController, event)
            }
        }
    }
    AppScaffold(
        modifier ?: Modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                { AppBarTitle(stringResource(R.string.accessories_bushnell_disc_jockey)) },
                navigationIcon = { TopAppBarBackButton { navController.popBackStack() } },
            )
        },
    ) { padding -> content(padding) }
    // produceState starts at null and holds only the newest event from the main channel; each new
    // value recomposes this block and hands the event to the kind-2 renderer.
    model.eventChannel.channel.receiveAsFlow().let { flow ->
        val event = androidx.compose.runtime.produceState<TellaRixEvent?>(null, model) { flow.collect { value = it } }.value
        event?.let { events(it) }
    }
}
