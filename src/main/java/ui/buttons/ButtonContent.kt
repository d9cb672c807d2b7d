/*
 * Renders a Material3 Button from a ButtonState and a set of colour states. Colours arrive as
 * State<Color>, so reading each value inside invoke lets colour changes recompose the button. The
 * button is clickable only when isEnabled is true. isPartiallyEnabled does not disable it but
 * draws the container and border at 30% alpha. The label is handed to ButtonStateLabel.
 */
package ui.buttons

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.buttons.ButtonStyle.*

class ButtonContent(
    private val modifier: Modifier,
    private val variant: Int,
    private val state: ButtonState,
    private val minWidth: Dp,
    private val onClick: () -> Unit,
    private val colors: PaddingValues,
    private val containerColor: State<Color>,
    private val contentColor: State<Color>,
    private val borderColor: State<Color>,
    private val content: State<Color>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // variant is the content-size animation duration in milliseconds, minWidth is the corner
        // radius, and colors is the inner padding. The height never falls below 40dp.
        Button(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(minHeight = 40.dp)
                .animateContentSize(
                    animationSpec = tween(variant),
                ),
            enabled = state.isEnabled,
            shape = RoundedCornerShape(minWidth),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (state.isPartiallyEnabled) {
                    // For example, an opaque container colour with alpha 1.0 is drawn at 0.3 while
                    // the button is partially enabled.
                    containerColor.value.copy(alpha = 0.3f)
                } else {
                    containerColor.value
                },
                disabledContainerColor = contentColor.value,
            ),
            border = if (state.type in setOf(OutlinedPrimary, OutlinedSecondary, OutlinedLight, OutlinedDark)) {
                // Only the four outlined styles get a 1dp stroke; every other style passes null
                // and draws no border.
                BorderStroke(
                    width = 1.dp,
                    color = if (state.isPartiallyEnabled) {
                        borderColor.value.copy(alpha = 0.3f)
                    } else {
                        borderColor.value
                    },
                )
            } else {
                null
            },
            contentPadding = colors,
        ) {
            ButtonStateLabel(
                buttonState = state,
                primaryColor = content,
            )
        }
    }
}
