/*
 * Shows one form text field with word capitalisation, seeded from content.text. It keeps its own
 * edited copy of the text and reports every edit to onTextChange.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.fenvilin.android.ui.forms.FormTextField
import fields.TextFieldConfig
import profile.ProfileEditContent

@Composable
internal fun LazyItemScope.ProfileEditNoAccount113(onTextChange: (String) -> Unit, content: ProfileEditContent) {
    // remember has no key, so a later change to content.text does not reset the field once it has
    // been composed.
    val value = remember { mutableStateOf(content.text) }
    FormTextField(
        TextFieldConfig(value.value, 2131822459, null),
        { newValue: String ->
            value.value = newValue
            // State is written before the callback, so onTextChange receives exactly the string
            // now shown in the field.
            onTextChange(value.value)
        },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
    )
}
