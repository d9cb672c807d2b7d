package com.fenvilin.android.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while the lifecycle of the current owner is at least [state] and passes each
 * emitted event to [collector].
 */
@Composable
fun <T> SingleEventEffect(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    collector: (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on flow only. A new flow restarts collection, but the running effect does not pick up
    // a changed collector or state.
    LaunchedEffect(flow) {
        // Collection is cancelled when the lifecycle falls below state and starts again when it
        // returns to it.
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            flow.collect { value -> collector(value) }
        }
    }
}

/**
 * Variant of [SingleEventEffect] that keeps the latest event from [flow] and renders [block]
 * with it once an event has arrived.
 */
@Composable
fun <T> ComposableSingleEventEffect(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    block: @Composable (T) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val eventState = remember { mutableStateOf<T?>(null) }
    // Nothing renders until the first event. After that, the last event keeps rendering on every
    // recomposition, even after flow changes.
    eventState.value?.let { block(it) }
    LaunchedEffect(flow) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            flow.collect { value -> eventState.value = value }
        }
    }
}

/**
 * Wraps [painter] in a [ForwardingPainter] that draws it with [colorFilter].
 */
fun forwardPainter(
    painter: Painter,
    colorFilter: ColorFilter
): Painter = ForwardingPainter(painter, colorFilter, DefaultOnDraw)

/**
 * Current on-screen keyboard height as a [Dp] state, starting at 0 and updated on every layout
 * pass of the current view.
 */
@Composable
fun getKeyboardHeight(): State<Dp> {
    val view = LocalView.current
    return produceState(initialValue = 0.dp) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            // Pixels below the visible frame. For example, root 2400 minus bottom 1600 gives 800
            // px, which is 400.dp at density 2.0.
            val keypadHeight = view.rootView.height - rect.bottom
            value = (keypadHeight / view.resources.displayMetrics.density).dp
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        awaitDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}

/**
 * True when the [View] reports the keyboard as visible based on its root height heuristics.
 */
fun View.isKeyboardOpen(): Boolean {
    val rect = Rect()
    getWindowVisibleDisplayFrame(rect)
    val screenHeight = rootView.height
    val keypadHeight = screenHeight - rect.bottom
    // A gap of up to 15% of the root height does not count as open. With a 2000 px root, the gap
    // must exceed 300 px.
    return keypadHeight > screenHeight * 0.15
}
