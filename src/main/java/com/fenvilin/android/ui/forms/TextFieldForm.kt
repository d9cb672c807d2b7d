package com.fenvilin.android.ui.forms

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A form's text field: it starts from [value], keeps what is typed (cut at [characterLimit]) and
 * reports each edit.
 */
@Composable
fun TextFieldForm(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    label: (@Composable () -> Unit)? = null,
    minHeight: Dp = 56.dp,
    characterLimit: Int = Int.MAX_VALUE,
    singleLine: Boolean = true,
) {
    var text by remember { mutableStateOf(value) }
    OutlinedTextField(
        value = text,
        onValueChange = {
            text = it.take(characterLimit)
            onValueChange(text)
        },
        modifier = modifier.fillMaxWidth().defaultMinSize(minHeight = minHeight),
        textStyle = textStyle,
        label = label,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
    )
}
