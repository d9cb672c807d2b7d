/*
 * Lays out the throws screen inside AppScaffold, with data flowing in two directions. ThrowsTopBar
 * reads ThrowsViewModel.uiState for its title and action, and ThrowsScreenContent reads
 * stateLiveData for the list. Both observe LiveData, so each recomposes on every new value and
 * falls back to a default before the first one. One-shot events come back from the view model's
 * event channel and go to handleThrowEvent together with the NavController. ThrowsScreen creates
 * the pinned scroll behavior and hands it to both the scaffold and the top bar.
 */
package app.actions

import app.ui.screens.handleThrowEvent
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.discs.throwlist.ThrowListContent
import app.miratro.EmptyThrowState
import app.miratro.NamedFlag
import app.miratro.ThrowCallback
import app.miratro.ThrowIndexState
import app.miratro.ThrowsScreenState
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.discs.throwss.DeleteThrowAction
import com.fenvilin.android.screens.discs.throwss.ThrowSortListener
import com.fenvilin.android.screens.discs.throwss.ThrowsViewModel
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.ui.app_bar.AppBarIconButton
import com.fenvilin.android.ui.app_bar.AppBarTitle
import com.fenvilin.android.ui.app_bar.FenviLinTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow
import scaffold.AppScaffold

/**
 * The measured throws (ComposeScreens.Disc.Throws.List): the count of throws as the title, an add
 * action that measures a new throw (delete while throws are selected), and the throws from
 * [ThrowsViewModel]. A tapped throw opens its details.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SharedTransitionScope.ThrowsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ThrowsViewModel = hiltViewModel()
) {
    // Reports the screen under the ThrowsScreen key from app.ui.screens4, not under this
    // composable.
    TalsanoScreenTracking(app.ui.screens4.ThrowsScreen.INSTANCE)
    // receiveAsFlow hands each channel element to one collector exactly once, so an event handled
    // here is not handled again after a recomposition.
    ObserveAsEvents(viewModel.eventChannel.channel.receiveAsFlow(), null) { event ->
        handleThrowEvent(navController, event)
    }
    // The behavior is created once here so that the same instance drives both the scaffold's
    // nested scroll and ThrowsTopBar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Without the nested scroll connection on this modifier, the list's scrolling would never
    // reach the top bar's scroll behavior.
    AppScaffold(
        modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ThrowsTopBar(viewModel, activity, navController, animatedVisibilityScope, scrollBehavior)
        },
        content = { ThrowsScreenContent(viewModel, it) }
    )
}

/** The count of throws (or of selected throws) and the action that measures a throw or deletes the selected ones. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThrowsTopBar(
    viewModel: ThrowsViewModel,
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // uiState is null until its first value arrives; until then the title is empty and the action
    // falls back to NamedFlag("", false), which is the add action.
    val title by viewModel.uiState.observeAsState()
    // flag.enabled picks the icon and its content description together, so the delete icon is
    // always announced as delete and the add icon as measure throw.
    FenviLinTopAppBar(
        activity,
        navController,
        { AppBarTitle(title?.name.orEmpty()) },
        actions = {
            val flag = title ?: NamedFlag("", false)
            val label = stringResource(if (flag.enabled) R.string.delete else R.string.disc_measure_throw)
            AppBarIconButton(
                { DeleteThrowAction(flag, viewModel).invoke() },
                if (flag.enabled) R.drawable.icon_delete_mode else R.drawable.icon_add_primary,
                Modifier.semantics { contentDescription = label },
            )
        },
        scrollBehavior = scrollBehavior,
    )
}

/** The view model's throws below the top bar: sorted, tapped to open, long-pressed to select. */
@Composable
fun ThrowsScreenContent(viewModel: ThrowsViewModel, padding: PaddingValues) {
    // stateLiveData is null before its first value, and that case is shown as ScreenState.Loading.
    val state by viewModel.stateLiveData.observeAsState()
    // remember(viewModel) keeps one listener instance per view model across recompositions; the
    // two callbacks differ only in the number passed to ThrowCallback.
    BaseScreen<ThrowsScreenState>(state ?: ScreenState.Loading, Modifier.padding(padding)) { content ->
        ThrowListContent(
            content,
            remember(viewModel) { ThrowSortListener(viewModel) },
            remember(viewModel) { ThrowCallback(viewModel, 0) },
            remember(viewModel) { ThrowCallback(viewModel, 1) },
        )
    }
}
