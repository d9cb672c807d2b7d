/*
 * Builds the disc list screen from DiscsViewModel's two LiveData streams: headerState drives the
 * top bar and contentState drives the list body. One-shot events from the view model's channel go
 * to handleDiscListEvent, and the discs are reloaded on every resume. The single action button
 * reads header.isSelecting: while discs are selected it shows the delete icon and label, otherwise
 * the add ones. Either way, a tap runs a DeleteDiscAction built from the current title and
 * selection flag.
 */
package app.chart

import app.ui.screens.handleDiscListEvent
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavController
import app.discs.list.ClearSelectionEvent
import app.discs.list.DiscListItem
import app.discs.list.DiscsScreenState
import app.discs.list.SelectDiscEvent
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.discs.DeleteDiscAction
import com.fenvilin.android.screens.discs.DiscsScreenContent
import com.fenvilin.android.screens.discs.DiscsViewModel
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

/**
 * The disc bag (ComposeScreens.Disc.List): the count of discs as the title, an add action that turns
 * into delete while discs are selected, and the discs from [DiscsViewModel]. A tapped disc opens its
 * details, the add action the disc editor.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.DiscsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: DiscsViewModel = hiltViewModel(),
) {
    // receiveAsFlow hands each channel element to a single collector, so an event is consumed once
    // rather than replayed to a later collector.
    ObserveAsEvents(viewModel.eventChannel.channel.receiveAsFlow()) { event ->
        handleDiscListEvent(navController, event)
    }
    // The list is read again each time it shows, so a disc saved in the editor is listed.
    LifecycleResumeEffect(viewModel) {
        viewModel.reloadDiscs()
        // There is nothing to undo on pause; the reload simply runs again on the next resume.
        onPauseOrDispose { }
    }
    // Until the first emission the header is null, so the title is empty and the button shows add,
    // because isSelecting == true is false for null.
    val header by viewModel.headerState.observeAsState()
    // A null value, or one that is not a ScreenState, is shown as Loading by the safe cast below.
    val state by viewModel.contentState.observeAsState()
    // BaseScreen gets the scaffold's padding; the content composable is remembered per view model
    // and called with each loaded DiscsScreenState.
    AppScaffold(
        modifier,
        topBar = {
            FenviLinTopAppBar(
                activity,
                navController,
                { AppBarTitle(header?.quantityString.orEmpty()) },
                actions = {
                    val item = DiscListItem(header?.quantityString.orEmpty(), header?.isSelecting == true)
                    val label = stringResource(if (item.selected) R.string.delete else R.string.disc_add_disc)
                    AppBarIconButton(
                        { DeleteDiscAction(item, viewModel).invoke() },
                        if (item.selected) R.drawable.icon_delete_mode else R.drawable.icon_add_primary,
                        Modifier.semantics { contentDescription = label },
                    )
                },
            )
        },
    ) { padding ->
        BaseScreen<DiscsScreenState>(state as? ScreenState ?: ScreenState.Loading, Modifier.padding(padding)) { content ->
            remember(viewModel) { DiscsScreenContent(viewModel) }(content)
        }
    }
}
