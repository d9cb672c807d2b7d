/*
 * Lays out one event row and animates an icon. IconItemContent draws the row in a themed column
 * and adds a gap below it, sized by where the row sits in the state's event list.
 * AnimatedIconContent reads an icon value from a holder and cross-fades to each new value, drawing
 * nothing while that value is null.
 */
package app.feed.list

import M0.S_2
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.courseevent.ZLayout
import app.leaderboard.CourseEventRowState
import app.theme2.LocalThemeColors
import app.ui.icons.IconStateContent
import app.ui.transitions.IconTransitionSpec
import b0.n0_2

@Composable
fun IconItemContent(
    rowState: CourseEventRowState,
    onSelect: (CourseEventRowState) -> Unit,
    index: Int,
    state: SelectLayoutScreenState,
) {
    val backgroundColor = LocalThemeColors.current.background

    Column(modifier = Modifier.background(backgroundColor)) {
        // Padding comes before border, so the rounded border is drawn inside the 12dp horizontal
        // inset rather than at the column edges.
        ZLayout(
            rowState,
            onSelect,
            Modifier
                .padding(horizontal = 12.dp)
                .border(1.dp, LocalThemeColors.current.border, RoundedCornerShape(12.dp)),
        )

        // The last event row gets a larger gap below it.
        if (index != state.eventRowStates.lastIndex) {
            Spacer(Modifier.height(8.dp))
        } else {
            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
fun AnimatedVisibilityScope.AnimatedIconContent(
    iconHolder: S_2,
    transitionKey: Int,
    primaryState: n0_2,
    secondaryState: n0_2,
) {
    val icon = iconHolder.a
    // A null value emits no content at all, so no animation runs until the holder has a value.
    if (icon != null) {
        // The value must be numeric, since the cast to Number throws ClassCastException for any
        // other type.
        val targetIcon = (icon as Number).toInt()
        // The spec is remembered per transitionKey, so it is rebuilt only when the key changes and
        // not on every recomposition.
        val transitionSpec = remember(transitionKey) { IconTransitionSpec(transitionKey, 0) }
        // AnimatedContent starts a transition each time targetIcon changes, and the content lambda
        // draws the icon for the state it receives.
        AnimatedContent(
            targetState = targetIcon,
            transitionSpec = transitionSpec,
            label = "icon-anim",
        ) { target ->
            IconStateContent(5, primaryState, secondaryState, target)
        }
    }
}
