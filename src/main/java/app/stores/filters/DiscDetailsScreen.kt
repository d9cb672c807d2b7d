/*
 * Wires RalteRenDetailsViewModel's two event channels and its state LiveData into the throw
 * details screen. Dialog events share a bitmap through ShareHelper. Navigation events either save
 * an image to the gallery and then call the event's callback, or open the disc editor. The title
 * reads the state's distance, while the top bar actions and the body take the view model directly
 * and read from it themselves.
 */
package app.stores.filters

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.helpers2.AppUtils
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsDialogEvent
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsNavigationEvent
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsScreenContent
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsTopBarActions
import com.fenvilin.android.screens.discs.throwss.details.RalteRenDetailsViewModel
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.SingleEventEffect
import com.fenvilin.android.utils.sharing.SharingReceiverType
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold
import sharing.ShareHelper

/**
 * A measured throw (ComposeScreens.Disc.Throws.Details), from [RalteRenDetailsViewModel]: the top bar's
 * edit and share actions over [RalteRenDetailsScreenContent]. The share image goes out through the
 * system share sheet or to the device's pictures; adding a disc opens the disc editor.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.DiscDetailsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: RalteRenDetailsViewModel = hiltViewModel(),
) {
    // observeAsState without an initial value yields null until the first emission, so every read
    // of state must handle null.
    val state by viewModel.stateHolder.observeAsState()
    // Each channel flow is remembered per view model, so recomposition reuses it. Only ShareImage
    // is handled, and its bitmap is shared tagged as a disc throw.
    SingleEventEffect(remember(viewModel) { viewModel.dialogChannel.channel.receiveAsFlow() }) { event ->
        when (event) {
            is RalteRenDetailsDialogEvent.ShareImage -> ShareHelper.shareBitmap(event.bitmap, activity, SharingReceiverType.DISC_THROW)
        }
    }
    // The image is saved under the event's imageName, and the event's callback runs only after the
    // save call returns. The create-disc event navigates to a Disc.Edit built with its default
    // arguments, so nothing from this throw is passed along.
    SingleEventEffect(remember(viewModel) { viewModel.navigationChannel.channel.receiveAsFlow() }) { event ->
        when (event) {
            is RalteRenDetailsNavigationEvent.OpenShareImageDialog -> {
                AppUtils.saveBitmapToGallery(event.image, activity, event.imageName)
                event.onDialogDismissed()
            }
            is RalteRenDetailsNavigationEvent.NavigateToCreateDisc -> navController.navigate(ComposeScreens.Disc.Edit())
        }
    }
    // The title falls back to an empty string while state or its distance is null.
    AppScaffold(
        modifier,
        topBar = {
            FenviLinTopAppBar(activity, navController, { AppBarTitle(state?.distance.orEmpty()) }, actions = { RalteRenDetailsTopBarActions(viewModel) })
        },
    ) { padding -> RalteRenDetailsScreenContent(padding, viewModel) }
}
