/*
 * Holds every argument of a PasswordTextField call so the same call can be replayed; all fields
 * are read-only, so each replay sees the values given at construction.
 */
package com.fenvilin.android.ui.forms

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import fields.TextFieldState

/**
 * Runs [PasswordTextField] again with the same arguments when its scope is recomposed.
 */
internal class PasswordTextFieldUpdate(private val textFieldState: TextFieldState, private val onValueChange: (String) -> Unit, private val flags: Int, private val keyboardOptions: KeyboardOptions, private val enabled: Boolean) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags field is passed as the third argument.
        PasswordTextField(this.textFieldState, this.onValueChange, this.flags, this.keyboardOptions, this.enabled)
    }
}
