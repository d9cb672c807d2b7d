/*
 * Maps each button style to theme colours and draws a ButtonState with them. AppButton takes the
 * style's colours and swaps in muted or neutral colours when the state is disabled. It wraps each
 * colour in animateColorAsState so that changes fade, then passes them to ButtonContent and
 * invokes the result. ButtonStateLabel draws the label with the content colour it is given.
 */
package ui.buttons

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.LocalThemeColors
import app.theme2.ThemeColors
import app.theme2.backgroundAccent1
import app.theme2.mutedText
import app.theme2.neutral200
import app.theme2.primary500
import app.theme2.secondary500
import app.theme2.text
import app.theme2.white

/** Container, text and border colours of an enabled button of this style. */
internal fun ButtonStyle.colors(theme: ThemeColors): Triple<Color, Color, Color> = when (this) {
    // Filled styles use one colour for both container and border, so the border does not show as a
    // separate outline.
    ButtonStyle.Primary -> Triple(theme.primary500, theme.white, theme.primary500)
    ButtonStyle.Tertiary -> Triple(theme.backgroundAccent1, theme.text, theme.backgroundAccent1)
    // Text and outlined styles have a transparent container; of these, only the text style also
    // makes the border transparent.
    ButtonStyle.Text -> Triple(Color.Transparent, theme.primary500, Color.Transparent)
    ButtonStyle.OutlinedPrimary -> Triple(Color.Transparent, theme.primary500, theme.primary500)
    ButtonStyle.OutlinedSecondary -> Triple(Color.Transparent, theme.secondary500, theme.secondary500)
    ButtonStyle.OutlinedLight -> Triple(Color.Transparent, theme.white, theme.white)
    ButtonStyle.OutlinedDark -> Triple(Color.Transparent, theme.text, theme.text)
    is CustomButtonState -> Triple(Color(bgColor.toULong()), Color(textColor.toULong()), Color(bgColor.toULong()))
    else -> Triple(theme.secondary500, theme.white, theme.secondary500)
}

/**
 * The app's button, drawn from a ButtonState: its style gives the colours (containerColor and
 * contentColor override them), isEnabled the clickability, showLoader a spinner in place of the
 * label, and isPartiallyEnabled dims it while it still takes clicks.
 */
@Composable
fun AppButton(
    state: ButtonState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    containerColor: Color? = null,
    contentColor: Color? = null,
    animationDurationMillis: Int = 300,
    cornerRadius: Dp = 8.dp,
) {
    val theme = LocalThemeColors.current
    val (container, text, border) = state.type.colors(theme)
    // A disabled button always gets muted text, even when contentColor is given. An enabled one
    // prefers contentColor over the style's text colour.
    val textColor = if (state.isEnabled) contentColor ?: text else theme.mutedText
    // The four animated colours are the container (containerColor overriding the style), a fixed
    // neutral200, the border (neutral200 when disabled) and the text. containerColor applies
    // whether or not the button is enabled.
    ButtonContent(
        modifier,
        animationDurationMillis,
        state,
        cornerRadius,
        onClick,
        contentPadding,
        animateColorAsState(containerColor ?: container),
        animateColorAsState(theme.neutral200),
        animateColorAsState(if (state.isEnabled) border else theme.neutral200),
        animateColorAsState(textColor),
    )()
}

/** A button's label: a spinner while loading, else start icon, text and end icon in the content colour. */
@Composable
internal fun ButtonStateLabel(buttonState: ButtonState, primaryColor: State<Color>) {
    // The spinner takes the place of both icons and the text, and the early return keeps them from
    // drawing beside it.
    if (buttonState.showLoader) {
        CircularProgressIndicator(Modifier.size(20.dp), primaryColor.value, strokeWidth = 2.dp)
        return
    }
    buttonState.startIconRes?.let {
        // A tint set on the state wins over the content colour, and icons carry no content
        // description.
        Icon(painterResource(it), null, Modifier.size(20.dp), buttonState.startIconTint ?: primaryColor.value)
        // The 8 dp gap is added only when text follows, so an icon-only button has no stray
        // spacing.
        if (buttonState.text != null) Spacer(Modifier.width(8.dp))
    }
    buttonState.text?.let { Text(it, color = primaryColor.value, style = MaterialTheme.typography.labelLarge) }
    buttonState.endIconRes?.let {
        if (buttonState.text != null) Spacer(Modifier.width(8.dp))
        Icon(painterResource(it), null, Modifier.size(20.dp), buttonState.endIconTint ?: primaryColor.value)
    }
}
