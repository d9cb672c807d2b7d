/*
 * Wraps a screen's content in a full-size box painted with the Material colour scheme's
 * background.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A screen's whole area on the theme's background, its content centred. */
@Composable
fun ScreenContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // The caller's modifiers come before fillMaxSize and the background. Children without their
    // own align modifier are centred.
    Box(modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center, content = content)
}
