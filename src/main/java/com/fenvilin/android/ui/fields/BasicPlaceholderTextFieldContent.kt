/*
 * Bundles a placeholder, an inner text field callback, a modifier, alignment ints, an optional
 * style and a tint so BasicPlaceholderTextField can be invoked later as a parameterless
 * composable.
 */
package com.fenvilin.android.ui.fields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import placeholders.PlaceholderText

/**
 * Calls [BasicPlaceholderTextField] again with the captured arguments.
 */
class BasicPlaceholderTextFieldContent(
    private val placeholder: PlaceholderText,
    private val innerTextField: (String) -> Unit,
    private val modifier: Modifier,
    private val alignment: Int,
    private val selectionAlignment: Int,
    private val textStyle: TextStyle?,
    private val tint: Int,
) : @Composable () -> Unit {
    /**
     * Arguments go by position, and a null textStyle is forwarded as it is.
     */
    @Composable
    override fun invoke() = BasicPlaceholderTextField(
        placeholder,
        innerTextField,
        modifier,
        alignment,
        selectionAlignment,
        textStyle,
        tint
    )
}
