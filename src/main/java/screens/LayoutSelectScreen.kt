/*
 * Turns a SelectLayoutLeaderboardScreenState into one lazy column, with the course name and a
 * learn-more button on top and the layout sections below. The screen keeps no state of its own.
 * Every click goes out through a callback, so revealing the inactive layouts only takes effect
 * once the caller passes a new state with showInactiveLayouts set.
 */
package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.ui.compose7.SelectLayoutLeaderboardScreenState
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardLambda2
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardLambda3
import com.fenvilin.android.screens.leaderboard.select.layout.SelectLayoutLeaderboardLambda4
import com.fenvilin.android.screens.scorecard.creation.selection.layout.LayoutRow
import com.regasoftware.fenvilin.R
import course.layout.state.SimplifiedLayoutDetailsState

/**
 * The course's layouts to pick a leaderboard from: smart, then classic, then (once shown) the
 * inactive ones, each under its section header; a layout opens its leaderboard.
 */
@Composable
fun LayoutSelectScreen(
    animationScope: AnimatedVisibilityScope,
    contentState: SelectLayoutLeaderboardScreenState,
    scrollState: ScrollState,
    onLayoutClicked: (Int, Int) -> Unit,
    onLearnMoreClicked: () -> Unit,
    onShowInactiveLayoutsClicked: () -> Unit,
) {
    // The row lists are untyped, so each section keeps only its SimplifiedLayoutDetailsState
    // elements and silently drops any other element.
    val section: (ArrayList<*>) -> List<SimplifiedLayoutDetailsState> = { it.filterIsInstance<SimplifiedLayoutDetailsState>() }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Column(Modifier.padding(16.dp)) {
                Text(contentState.courseHeaderState.name, style = MaterialTheme.typography.titleLarge)
                TextButton(onLearnMoreClicked) { Text(stringResource(R.string.learn_more)) }
            }
        }
        // The header checks the unfiltered list, so it shows whenever that list holds any element
        // at all.
        if (contentState.activeSmartLayoutRowStates.isNotEmpty()) item(content = SelectLayoutLeaderboardLambda2)
        // Keys are the layoutId, and LazyColumn needs keys unique across the whole list, so the
        // same layout in two sections would throw. A click hands on the Int that LayoutRow
        // reports, together with this layout's courseId.
        items(section(contentState.activeSmartLayoutRowStates), key = { it.layoutId }) { layout ->
            LayoutRow(layout) { onLayoutClicked(it, layout.courseId) }
        }
        if (contentState.activeClassicLayoutRowStates.isNotEmpty()) item(content = SelectLayoutLeaderboardLambda3)
        items(section(contentState.activeClassicLayoutRowStates), key = { it.layoutId }) { layout ->
            LayoutRow(layout) { onLayoutClicked(it, layout.courseId) }
        }
        // This is independent of showInactiveLayouts, so the button and the inactive section may
        // both be shown.
        if (contentState.showInactiveLayoutsButton) {
            item {
                TextButton(onShowInactiveLayoutsClicked, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.course_layout_show_inactive), color = LocalThemeColors.current.text)
                }
            }
        }
        if (contentState.showInactiveLayouts) {
            // Unlike the two sections above, this header is drawn even when the inactive list is
            // empty.
            item(content = SelectLayoutLeaderboardLambda4)
            items(section(contentState.inactiveLayoutRowStates), key = { it.layoutId }) { layout ->
                LayoutRow(layout) { onLayoutClicked(it, layout.courseId) }
            }
        }
    }
}
