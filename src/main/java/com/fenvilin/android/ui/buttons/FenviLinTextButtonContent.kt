/*
 * Wraps a Material 3 text button as a composable lambda object, so invoking it renders a
 * TextButton that forwards clicks to onClick and shows the text in the given color and style.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

private class FenviLinTextButtonContent(
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val text: String,
    private val color: Color,
    private val style: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        TextButton(
            onClick = onClick,
            modifier = Modifier,
            enabled = enabled
        ) {
            Text(
                text = text,
                color = color,
                style = style
            )
        }
    }
}
