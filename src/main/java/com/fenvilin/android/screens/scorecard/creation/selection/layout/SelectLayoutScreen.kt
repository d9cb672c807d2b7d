package com.fenvilin.android.screens.scorecard.creation.selection.layout

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.feed.list.SelectLayoutScreenState
import app.feed.list.ToScreen
import app.theme2.LocalThemeColors
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import course.layout.state.SimplifiedLayoutDetailsState
import kotlinx.coroutines.flow.receiveAsFlow
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

/**
 * Round setup's layout step (ComposeScreens.ScorecardSetup.SelectLayout): the course's name and
 * location, [SelectLayoutViewModel]'s active layouts (the inactive ones on request); a tapped layout
 * is selected and the confirm button goes on to the players.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.SelectLayoutScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: SelectLayoutViewModel = hiltViewModel<SelectLayoutViewModel>(),
) {
    ObserveAsEvents(remember(viewModel) { viewModel.eventFlow.channel.receiveAsFlow() }) { event ->
        if (event is ToScreen) navController.navigate(event.args)
    }
    val state by viewModel.state.observeAsState(ScreenState.Loading)
    Column(modifier.fillMaxSize()) {
        SelectLayoutScreenLambda1.lambda1()
        BaseScreen<SelectLayoutScreenState>(state, Modifier.weight(1f)) { content ->
            SelectLayoutList(content, viewModel::onLayoutClicked, viewModel::onShowInactiveLayoutsClicked) {
                navController.navigate(ComposeScreens.ScorecardSetup.LayoutInformation)
            }
        }
        val selected = (state as? com.fenvilin.android.screens.base.ContentState<*>)?.content
            .let { it as? SelectLayoutScreenState }?.hasSelectedLayout == true
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(R.string.select_layout_confirm), isEnabled = selected),
            viewModel::onLayoutConfirmed,
            Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}

@Composable
private fun SelectLayoutList(
    state: SelectLayoutScreenState,
    onLayoutClicked: (Int) -> Unit,
    onShowInactiveClicked: () -> Unit,
    onLayoutInfoClicked: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Column(Modifier.padding(16.dp)) {
                Text(state.courseName, style = MaterialTheme.typography.titleLarge)
                state.courseLocation?.let { Text(it, color = LocalThemeColors.current.textSecondary) }
            }
        }
        if (state.showLayoutInfoCard) {
            item {
                Text(
                    stringResource(R.string.course_layout_info),
                    Modifier.fillMaxWidth().clickable(onClick = onLayoutInfoClicked).padding(16.dp),
                    color = LocalThemeColors.current.textSecondary,
                )
            }
        }
        items(state.activeLayoutRowStates.filterIsInstance<SimplifiedLayoutDetailsState>(), key = { it.layoutId }) {
            LayoutRow(it, onLayoutClicked)
        }
        if (state.showInactiveLayoutsButton) {
            item {
                TextButton(onShowInactiveClicked, Modifier.fillMaxWidth()) {
                    Text(stringResource(if (state.showInactiveLayouts) R.string.course_layout_inactive_layouts else R.string.course_layout_show_inactive))
                }
            }
        }
        if (state.showInactiveLayouts) {
            items(state.inactiveLayoutRowStates.filterIsInstance<SimplifiedLayoutDetailsState>(), key = { it.layoutId }) {
                LayoutRow(it, onLayoutClicked)
            }
        }
        item(content = SelectLayoutScreenLambda8.lambda8)
    }
}

@Composable
internal fun LayoutRow(state: SimplifiedLayoutDetailsState, onLayoutClicked: (Int) -> Unit) {
    val colors = LocalThemeColors.current
    Column(
        Modifier.fillMaxWidth()
            .background(if (state.isSelected) colors.accent_100 else colors.background)
            .clickable { onLayoutClicked(state.layoutId) }
            .padding(16.dp),
    ) {
        Text(state.headerState.name, style = MaterialTheme.typography.titleMedium)
        Text(
            stringResource(R.string.course_layout_map_holes_par_dist, state.statsState.holes, state.statsState.par, state.statsState.convertedFullHoleLength),
            color = colors.textSecondary,
        )
    }
    HorizontalDivider()
}
