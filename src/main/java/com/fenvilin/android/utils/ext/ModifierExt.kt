/*
 * Makes a composable behave as a vertical sheet that slides between fully open (offset 0) and
 * collapsed, where only peekHeight pixels stay visible. The measured height, minus peekHeight,
 * becomes the collapse distance and the upper bound of the offset. A one-time SideEffect snaps the
 * sheet to its starting position and then makes it visible. After that, the enabled flag animates
 * it open or closed, and drags move it directly. On release, a spline decay projects where the
 * fling would land, and the sheet settles on whichever end is nearer to that point.
 */
package com.fenvilin.android.utils.ext

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import kotlinx.coroutines.launch

// Vertically draggable sheet. It stays invisible until its height is known and it has been placed.
fun Modifier.bottomSheet(
    enabled: Boolean,
    peekHeight: Float,
    onDragSettled: (Float) -> Unit,
): Modifier = composed {
    // snapTo and animateTo are suspend calls, and onSizeChanged and the drag callbacks are not
    // coroutines, so they launch on this scope.
    val coroutineScope = rememberCoroutineScope()
    val isPositioned = remember { mutableStateOf(false) }
    val sheetHeightPixels = remember { mutableFloatStateOf(0f) }
    // onSizeChanged reads this flag so that a collapsed sheet stays collapsed when its size
    // changes.
    val isExpanded = remember { mutableStateOf(enabled) }
    // Vertical offset of the sheet, 0 when fully open
    val offset = remember { Animatable(0f) }
    // This runs on every recomposition, so the clamp range follows the height. Before measurement
    // the range is 0 to 0, which pins the offset at 0.
    offset.updateBounds(0f, sheetHeightPixels.floatValue)

    // Place the sheet once its height is known, before it becomes visible
    if (!isPositioned.value && sheetHeightPixels.floatValue != 0f && offset.value == 0f) {
        // For example, with enabled false, a height of 500 and peekHeight 100, the sheet snaps to
        // 400 before alpha turns to 1, so the user never sees the open position flash.
        SideEffect {
            coroutineScope.launch {
                offset.snapTo(if (enabled) 0f else sheetHeightPixels.floatValue)
                isPositioned.value = true
            }
        }
    }

    // This also runs on first composition. At that point the height can still be 0, so a collapsed
    // target is 0 until onSizeChanged corrects it.
    LaunchedEffect(enabled) {
        isExpanded.value = enabled
        offset.animateTo(if (enabled) 0f else sheetHeightPixels.floatValue)
    }

    // A positive delta moves the sheet downward toward collapsed. The bounds set above clamp each
    // snap between 0 and the collapse distance.
    val draggableState = rememberDraggableState { delta ->
        coroutineScope.launch {
            offset.snapTo(offset.value + delta)
        }
    }
    // The decay is only used to project a fling's end point. It never drives the animation.
    val decay = rememberSplineBasedDecay<Float>()

    // Alpha 0 keeps the sheet hidden but still measured, so its size can be learned before it is
    // shown.
    alpha(if (isPositioned.value) 1f else 0f)
        .onSizeChanged { size ->
            sheetHeightPixels.floatValue = size.height - peekHeight
            // For example, a height of 600 with peekHeight 120 gives a collapse distance of 480,
            // and a collapsed sheet re-snaps to that value.
            if (!isExpanded.value) {
                coroutineScope.launch {
                    offset.snapTo(sheetHeightPixels.floatValue)
                }
            }
        }
        .graphicsLayer {
            // translationY only shifts drawing, so the layout position and measured size stay the
            // same.
            translationY = offset.value
        }
        .draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            onDragStarted = {
                offset.stop()
                isExpanded.value = offset.value == 0f
            },
            onDragStopped = { velocity ->
                val target = decay.calculateTargetValue(offset.value, velocity)
                val expand = target < sheetHeightPixels.floatValue / 2
                isExpanded.value = expand
                coroutineScope.launch {
                    // For example, with an offset of 300, a distance of 480 and a projected target
                    // of 200, 200 is below 240, so the sheet opens. onDragSettled gets the
                    // projected target and runs before this animation finishes.
                    offset.animateTo(
                        targetValue = if (expand) 0f else sheetHeightPixels.floatValue,
                        initialVelocity = velocity,
                    )
                }
                onDragSettled(target)
            },
        )
}
