/*
 * Holds one button's style, optional label, icons and tints, plus enabled, loader and
 * partial-enable flags. As a data class, states with equal fields compare equal.
 */
package ui.buttons

import androidx.compose.ui.graphics.Color

data class ButtonState(
    val type: ButtonStyle,
    val text: String? = null,
    val startIconRes: Int? = null,
    val endIconRes: Int? = null,
    val startIconTint: Color? = null,
    val endIconTint: Color? = null,
    val isEnabled: Boolean = true,
    val showLoader: Boolean = false,
    val isPartiallyEnabled: Boolean = false,
)
