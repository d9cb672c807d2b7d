/*
 * Shows a description text with an optional text button below it that switches between two string
 * labels. In mode 0 the text is cut to three lines unless hasTextState is true, and the layout
 * result records whether the text was clipped, which decides whether the button appears. Any other
 * mode shows the whole text and draws the button only while hasTextState is true. The buttons
 * write back into the caller's MutableState pair, so the caller's next composition sees the
 * change.
 */
package app.eventdetails2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

// mode 0: collapsed text that reports overflow; any other mode: text shown in full.
@Composable
fun SearchFieldItem(
    text: String,
    onTextChange: ValueCallback,
    hasTextState: MutableState<Boolean>,
    expandedState: MutableState<Boolean>,
    mode: Int,
) {
    Column {
        val textModifier = Modifier.padding(horizontal = 16.dp)
        val textStyle = MaterialTheme.typography.bodyText
        val textColor = AppTheme.colors.textSecondary
        if (mode == 0) {
            // Int.MAX_VALUE lifts the limit; for example, with hasTextState false a ten-line text
            // is cut to three lines.
            val maxLines = if (hasTextState.value) Int.MAX_VALUE else 3
            // Keyed on onTextChange, so a new callback from the caller replaces the wrapper; link
            // taps forward the link string unchanged.
            val onLinkClick = remember(onTextChange) { { link: String -> onTextChange(link) } }
            // Records whether the last collapsed layout clipped the text, and this flag alone decides
            // whether the toggle button shows. It is remembered without a key, so it keeps writing
            // to the state passed on first composition, and callers must pass the same pair for a
            // given mode.
            val onTextLayout = remember {
                { result: TextLayoutResult ->
                    if (!hasTextState.value) expandedState.value = result.hasVisualOverflow
                }
            }
            // Only this branch passes onTextLayout, so overflow is measured only in mode 0.
            DescriptionText(
                text = text,
                modifier = textModifier,
                color = textColor,
                maxLines = maxLines,
                style = textStyle,
                onLinkClick = onLinkClick,
                onTextLayout = onTextLayout,
            )
            // Here expandedState holds the overflow flag, so text that fits within three lines
            // draws no button. While hasTextState is true the layout callback writes nothing. The
            // flag then keeps its value from the last collapsed layout, and the button stays on
            // screen.
            if (expandedState.value) {
                Spacer(Modifier.height(8.dp))
                val buttonModifier = Modifier.padding(start = 16.dp)
                // The label is one of two string resources chosen by hasTextState, so it switches
                // on every click.
                val label = stringResource(if (hasTextState.value) 2131888633 else 2131888634)
                val config = AppButtonConfig(AppButtonType.Text, label)
                val contentPadding = PaddingValues(start = 0.dp)
                // Like onTextLayout, this is remembered without a key, so the click keeps toggling
                // the state object from first composition.
                val onClick = remember { { hasTextState.value = !hasTextState.value } }
                AppButton(
                    config = config,
                    onClick = onClick,
                    modifier = buttonModifier,
                    contentPadding = contentPadding,
                )
            }
        } else {
            val onLinkClick = remember(onTextChange) { { link: String -> onTextChange(link) } }
            // No onTextLayout here, so nothing in this mode updates either state from layout.
            DescriptionText(
                text = text,
                modifier = textModifier,
                color = textColor,
                maxLines = Int.MAX_VALUE,
                style = textStyle,
                onLinkClick = onLinkClick,
            )
            // Here the button depends only on hasTextState, which the caller sets. Its label reads
            // expandedState and its click flips expandedState, the reverse of the roles in mode 0.
            if (hasTextState.value) {
                Spacer(Modifier.height(8.dp))
                val buttonModifier = Modifier.padding(start = 16.dp)
                val label = stringResource(if (expandedState.value) 2131888633 else 2131888634)
                val config = AppButtonConfig(AppButtonType.Text, label)
                val contentPadding = PaddingValues(start = 0.dp)
                // Remembered without a key as well, so it flips the expandedState passed on first
                // composition.
                val onClick = remember { { expandedState.value = !expandedState.value } }
                AppButton(
                    config = config,
                    onClick = onClick,
                    modifier = buttonModifier,
                    contentPadding = contentPadding,
                )
            }
        }
    }
}
