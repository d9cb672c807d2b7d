/*
 * Two hole screens built the same way. Each observes its view model's LiveData, which starts at
 * ScreenState.Loading until the first value, and BaseScreen renders the typed content. Both
 * screens put HoleTopBar on top. The throw map lists the other holes with their throw counts. The
 * positions screen has a tee row and a basket row whose buttons open a selection list that Done
 * closes.
 */
package app.encoding

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.obdenex.ObdeNexSelectionScreenState
import app.theme2.LocalThemeColors
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.course.positions.ObdeNexSelectionViewModel
import com.fenvilin.android.screens.scorecard.throwmap.ThrowMapViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.regasoftware.fenvilin.R
import scorecard.map.ScorecardMapScreenState

/**
 * The round's throw map (ComposeScreens.Scorecard.ThrowMap): [ThrowMapViewModel]'s course, layout
 * and hole, the picked hole's score callout, and the other holes with their recorded throws.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ThrowMapTransition(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ThrowMapViewModel = hiltViewModel<ThrowMapViewModel>(),
) {
    // Until contentScreenState emits a value, BaseScreen gets Loading.
    val state by viewModel.contentScreenState.observeAsState(ScreenState.Loading)
    // Dismissing the OK dialog sets the view model's mapState to null before publishMapState runs,
    // so that call sees no map state.
    BaseScreen<ScorecardMapScreenState>(state, modifier, onOkayDialogDismissed = { viewModel.mapState = null; viewModel.publishMapState() }) { content ->
        Column(Modifier.fillMaxSize()) {
            HoleTopBar(content.courseName, content.layoutName, activity, navController)
            Text(content.headerText, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
            // The score line shows only while shareThrowRowState is set.
            content.mapState.shareThrowRowState?.let { Text(it.scoreDetails, Modifier.padding(horizontal = 16.dp)) }
            LazyColumn {
                // Each other hole gets its name and the number of recorded throws
                // (holeThrows.size), with a divider under each row.
                items(content.mapState.otherHoleStates) { hole ->
                    Row(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(stringResource(R.string.hole_name, hole.holeName), Modifier.weight(1f))
                        Text(hole.holeThrows.size.toString(), color = LocalThemeColors.current.textSecondary)
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/**
 * A hole's tee and basket positions (ComposeScreens.Scorecard.ObdeNexSelection): the hole's par and
 * distance, the positions in play, and the other positions to pick from where the hole has several.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.PositionsTransition(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ObdeNexSelectionViewModel = hiltViewModel<ObdeNexSelectionViewModel>(),
) {
    // As on the throw map, Loading stands until screenState first emits.
    val state by viewModel.screenState.observeAsState(ScreenState.Loading)
    BaseScreen<ObdeNexSelectionScreenState>(state, modifier) { content ->
        Column(Modifier.fillMaxSize()) {
            HoleTopBar(content.holeName, content.parAndDistance, activity, navController)
            // The tee row and the basket row differ only in label, current name, enabled flag and
            // the view model method that a tap calls.
            PositionRow(stringResource(R.string.course_map_legend_tee), content.activeTeeName, content.isTeeButtonEnabled, viewModel::showTeeSelection)
            PositionRow(stringResource(R.string.basket), content.activeTargetName, content.isTargetButtonEnabled, viewModel::showTargetSelection)
            // The selection list shows only while obdeNexSelectionBottomSheetState is set; its
            // header resource and rows come from that state.
            content.obdeNexSelectionBottomSheetState?.let { sheet ->
                Text(stringResource(sheet.headerStringRes), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                LazyColumn {
                    items(sheet.rowStates) { row ->
                        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                            Text(row.label, style = MaterialTheme.typography.bodyLarge)
                            // Par and distance are joined with a middle dot, so "Par 3" and "85 m"
                            // read "Par 3 · 85 m".
                            Text(row.par + " · " + row.distance, color = LocalThemeColors.current.textSecondary)
                        }
                        HorizontalDivider()
                    }
                }
                // Done passes the sheet's type to onSelectionDismissed, so the same button closes
                // either the tee list or the basket list.
                TextButton({ viewModel.onSelectionDismissed(sheet.type) }) { Text(stringResource(R.string.all_done)) }
            }
        }
    }
}

/**
 * The label takes the spare width, and the current position's name is a text button that the
 * enabled flag can switch off.
 */
@Composable
private fun PositionRow(label: String, name: String, enabled: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        TextButton(onClick, enabled = enabled) { Text(name) }
    }
}

/**
 * Title and subtitle are stacked and centred. navigateUp returns false when there is no
 * destination to go back to, and then the activity is finished instead.
 */
@Composable
private fun HoleTopBar(title: String, subtitle: String, activity: Activity, navController: NavController) {
    FenviLinCenterAlignedTopAppBar(
        title = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = LocalThemeColors.current.textSecondary)
            }
        },
        navigationIcon = { TopAppBarBackButton { if (!navController.navigateUp()) activity.finish() } },
    )
}
