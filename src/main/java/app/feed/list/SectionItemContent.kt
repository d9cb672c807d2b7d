/*
 * Draws one layout section row with a 12dp horizontal inset and an 8dp gap below it, and wraps the
 * caller's onAction in a LayoutActionHandler. The handler is remembered per onAction, so a new one
 * is made only when the callback instance changes.
 */
package app.feed.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.q
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.actions.LayoutActionHandler
import course.layout.state.CourseLayoutSection
import course.layout.state.SimplifiedLayoutDetailsState

@Composable
fun SectionItemContent(
    sharedTransitionScope: q,
    entry: SimplifiedLayoutDetailsState,
    animatedVisibilityScope: AnimatedVisibilityScope,
    onAction: (SimplifiedLayoutDetailsState) -> Unit,
    kind: Int,
) {
    Column {
        val modifier = Modifier.padding(horizontal = 12.dp)
        // Active rows (kind 0) and inactive rows wrap the callback in different handlers.
        val onLayoutAction = when (kind) {
            0 -> remember(onAction) { LayoutActionHandler(onAction, 1) }
            else -> remember(onAction) { LayoutActionHandler(onAction, 2) }
        }
        CourseLayoutSection(sharedTransitionScope, entry, animatedVisibilityScope, onLayoutAction, modifier)
        Spacer(Modifier.height(8.dp))
    }
}
