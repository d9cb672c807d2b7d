package com.fenvilin.android.ui.utils

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/**
 * Launch an animation of elements between the state "being dragged" and
 * "final position when not dragging".
 */
suspend fun DragDropState.onDragInterruptedAnimation(delta: Float) {
    // Starts at delta and springs back to zero.
    animatedOffset.snapTo(delta)
    val spring = spring(
        stiffness = Spring.StiffnessMediumLow,      // Adjust speed
        visibilityThreshold = 1f
    )
    animatedOffset.animateTo(0f, spring)
    // Cleared only after the spring settles, so the item keeps its overlay until then.
    previousIndexOfDraggedItem = null
}
