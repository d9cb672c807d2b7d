/*
 * Wraps Compose's AnimatedVisibility so callers get a plain fade for both entering and leaving.
 */
package com.fenvilin.android.screens.event.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows [content] while [visible], fading it in and out. */
@Composable
internal fun FadeAnimatedVisibility(visible: Boolean, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Only opacity animates, so the content keeps its full size for the whole transition.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) { content() }
}
