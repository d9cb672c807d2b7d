package com.fenvilin.android.ui.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Creates the initial password visibility state.
 */
internal object PasswordVisibleInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Starts false, so the field begins in the masked state until the first toggle.
        return mutableStateOf(false, structuralEqualityPolicy())
    }
}
