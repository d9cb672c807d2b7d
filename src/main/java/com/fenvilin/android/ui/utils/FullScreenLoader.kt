package com.fenvilin.android.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import widgets.FullScreenLoaderState

/**
 * Draws [content] and, while [loaderState] shows its spinner, a half-transparent overlay of the
 * content's size with a progress indicator in its centre.
 */
@Composable
fun FullScreenLoader(loaderState: FullScreenLoaderState, content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    Box(modifier) {
        content()
        if (loaderState.showSpinner) {
            Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.5f)), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
