package com.fenvilin.android.ui.forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Creates the initial password visibility state.
 */
internal object PasswordVisibleInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Starts true, so the field begins in the visible state until the first toggle.
        return mutableStateOf(true, structuralEqualityPolicy())
    }
}
