/*
 * Draws a Material outlined button whose look comes from a ButtonConfig. The style decides whether
 * a 1dp border is drawn, dimmed fades the container and border to 30% alpha, and loading replaces
 * the label and icons with a small spinner. Leading and trailing icons fade and slide in and out.
 * Each one remembers its last resource id so it can still be drawn during its exit animation after
 * the config's id becomes null. Colors arrive as State values read during composition, so a change
 * to any of them recomposes the button.
 */
package com.fenvilin.android.ui.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import button.ButtonConfig
import button.OutlinedButtonStyle
import button.SecondaryButtonStyle
import button.TertiaryButtonStyle
import theme.buttonLabel

@Composable
private fun ButtonContent(
    state: ButtonConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    containerColor: State<Color>,
    contentColor: State<Color>,
    borderColor: State<Color>,
    textColor: State<Color>,
) {
    val style = state.style
    // Only the secondary, tertiary and outlined styles get a border. Any other style passes null,
    // so OutlinedButton draws none.
    val borderStroke = if (style == SecondaryButtonStyle || style == TertiaryButtonStyle || style == OutlinedButtonStyle) {
        BorderStroke(1.dp, if (state.dimmed) borderColor.value.copy(alpha = 0.3f) else borderColor.value)
    } else {
        null
    }
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 40.dp).animateContentSize(buttonAnimationSpec()),
        enabled = state.enabled,
        shape = MaterialTheme.shapes.small.copy(CornerSize(8.dp)),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (state.dimmed) containerColor.value.copy(alpha = 0.3f) else containerColor.value,
            contentColor = contentColor.value
        ),
        border = borderStroke,
        contentPadding = paddingValues
    ) {
        if (!state.loading) {
            // Keeps the last icon so it can still be drawn while it animates out.
            val leadingIcon = remember { Ref<Int>() }
            // The elvis keeps the previous id when the new one is null. For example, id 5 followed
            // by null leaves 5 stored, so the exit animation still has a painter. A new non-null
            // id replaces it, and writing to a Ref does not itself trigger recomposition.
            leadingIcon.value = state.leadingIconId ?: leadingIcon.value
            AnimatedVisibility(
                visible = state.leadingIconId != null,
                modifier = Modifier,
                enter = fadeIn(buttonAnimationSpec()) + slideInHorizontally(buttonAnimationSpec()),
                exit = fadeOut(buttonAnimationSpec()) + slideOutHorizontally(buttonAnimationSpec())
            ) {
                // The value is null only until a leading id has been seen, so nothing is drawn
                // before then.
                leadingIcon.value?.let { iconId ->
                    Icon(
                        painter = painterResource(id = iconId),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp).padding(end = 8.dp),
                        tint = textColor.value
                    )
                }
            }
            Text(
                text = state.label,
                color = textColor.value,
                style = MaterialTheme.typography.buttonLabel
            )
            // Same retention as the leading icon, so the trailing icon stays drawable while it
            // animates out.
            val trailingIcon = remember { Ref<Int>() }
            trailingIcon.value = state.trailingIconId ?: trailingIcon.value
            AnimatedVisibility(
                visible = state.trailingIconId != null,
                modifier = Modifier,
                enter = fadeIn(buttonAnimationSpec()) + slideInHorizontally(buttonAnimationSpec()) { it / 2 },
                exit = fadeOut(buttonAnimationSpec()) + slideOutHorizontally(buttonAnimationSpec()) { it / 2 }
            ) {
                trailingIcon.value?.let { iconId ->
                    Icon(
                        painter = painterResource(id = iconId),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp).padding(start = 8.dp),
                        tint = textColor.value
                    )
                }
            }
        } else {
            // The spinner color comes from the style and also depends on whether the button is
            // enabled.
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = state.style.progressColor(state.enabled),
                strokeWidth = 2.dp
            )
        }
    }

}
