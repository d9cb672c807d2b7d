package com.fenvilin.android.ui.fields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme2.LocalThemeColors
import placeholders.PlaceholderText
import styles.textField
import app.theme2.secondaryText

/**
 * Decoration box for [BasicPlaceholderTextField]: shows the placeholder text while the field is not focused.
 */
class BasicPlaceholderTextFieldDecoration(
    private val placeholder: PlaceholderText,
    private val textStyle: TextStyle?,
    private val textAlignment: TextAlign,
    private val isFocused: MutableState<Boolean>
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Focus hides both placeholders, even when the field is empty.
        if (!isFocused.value) {
            // An explicit string id wins over the fallback and appears only while the text is
            // empty, in the placeholder colour.
            placeholder.stringId?.let { stringId ->
                // A string id has been provided, so show that text while the field is empty
                if (placeholder.text.isEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(stringId),
                        color = LocalThemeColors.current.secondaryText,
                        textAlign = textAlignment,
                        style = textStyle ?: MaterialTheme.typography.textField,
                    )
                }
            } ?: run {
                // No string id has been provided, so show the placeholder while the field is empty
                if (placeholder.text.isEmpty()) {
                    // The fallback uses the secondary text colour and appears only while the text
                    // is empty.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(placeholder.placeholderStringId),
                        color = LocalThemeColors.current.secondaryText,
                        style = textStyle ?: MaterialTheme.typography.textField,
                        textAlign = textAlignment
                    )
                }
            }
        }
        // Called once on every path so the editable field is always rendered, focused or not.
        innerTextField()
    }
}
