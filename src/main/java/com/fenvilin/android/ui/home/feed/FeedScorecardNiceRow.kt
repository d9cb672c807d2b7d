/*
 * Renders a scorecard row with an animated nice toggle and, beside it, a clickable text that
 * slides when it changes. The row does not change any state itself. It hands the click, the
 * requested new nice state and the haptic handle to onNiceClicked, so the button only reflects a
 * change once the caller updates state.isNiced. NiceButton runs a shrink-and-tilt animation only
 * when that change follows its own click. NiceList picks the slide direction from the current nice
 * state.
 */
package com.fenvilin.android.ui.home.feed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.course.display.FeedScorecardNiceState
import app.theme2.LocalThemeColors

@Composable
fun FeedScorecardNiceRow(
    state: FeedScorecardNiceState,
    onNiceClicked: (FeedScorecardNiceState, Boolean, HapticFeedback) -> Unit,
    onNicedByClicked: (FeedScorecardNiceState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val haptic = LocalHapticFeedback.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(tween()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NiceButton(
            state = state,
            onClick = { onNiceClicked(state, !state.isNiced, haptic) },
        )
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable { onNicedByClicked(state) },
        ) {
            AnimatedVisibility(
                visible = state.niceText.isNotEmpty() || state.isNiced,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically(),
            ) {
                NiceList(state.isNiced, state.niceText)
            }
        }
    }
}

@Composable
fun NiceButton(
    state: FeedScorecardNiceState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // isInitialized skips the first effect run, wasClicked marks that the next isNiced change came
    // from this button, and isAnimating holds the shrunk, tilted pose until the size spring
    // finishes.
    var isInitialized by remember { mutableStateOf(false) }
    var isAnimating by remember { mutableStateOf(false) }
    var wasClicked by remember { mutableStateOf(false) }
    // On a click the size springs from 30dp to 20dp. finishedListener then clears isAnimating, and
    // a low-damping spring bounces it back to 30dp.
    val size by animateDpAsState(
        targetValue = if (isAnimating) 20.dp else 30.dp,
        animationSpec = if (!isAnimating) {
            spring(dampingRatio = 0.2f, stiffness = 1500f)
        } else {
            spring(visibilityThreshold = Dp.VisibilityThreshold)
        },
        label = "niceButtonSize",
        finishedListener = { isAnimating = false },
    )
    // Tilts to -45 degrees while isAnimating and wobbles back to 0. It has no listener, so only
    // the size spring decides when the pose ends.
    val rotation by animateFloatAsState(
        targetValue = if (isAnimating) -45f else 0f,
        animationSpec = if (!isAnimating) spring(dampingRatio = 0.2f, stiffness = 1500f) else spring(),
        label = "niceButtonRotation",
    )
    // While animating, the button keeps the look of the previous nice state
    val color by animateColorAsState(
        targetValue = if (state.isNiced) {
            if (isAnimating) LocalThemeColors.current.iconDefault else LocalThemeColors.current.accent
        } else {
            if (isAnimating) LocalThemeColors.current.accent else LocalThemeColors.current.iconDefault
        },
        label = "color",
    )
    val haptic = LocalHapticFeedback.current
    // Animate only when the nice state changes after a click, not on the first composition
    LaunchedEffect(state.isNiced) {
        // A change not preceded by a click here updates without animation.
        if (isInitialized && wasClicked) {
            isAnimating = true
            wasClicked = false
        } else {
            isInitialized = true
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .size(30.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick()
                    wasClicked = true
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(
                if (if (state.isNiced) isAnimating else !isAnimating) 2131231135 else 2131231134
            ),
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .rotate(rotation),
            tint = color,
        )
    }
}

@Composable
fun ColumnScope.NiceList(isNiced: Boolean, text: String) {
    // Only a change of text starts a transition, and isNiced is read when it runs.
    AnimatedContent(
        targetState = text,
        modifier = Modifier.weight(1f),
        transitionSpec = {
            if (isNiced) {
                // When niced, new text rises from below and the old text leaves upward. Un-niced
                // reverses both directions.
                slideInVertically { height -> height } + fadeIn() togetherWith
                    slideOutVertically { height -> -height } + fadeOut()
            } else {
                slideInVertically { height -> -height } + fadeIn() togetherWith
                    slideOutVertically { height -> height } + fadeOut()
            }
        },
        label = "niceList",
    ) { niceText ->
        Text(niceText)
    }
}
