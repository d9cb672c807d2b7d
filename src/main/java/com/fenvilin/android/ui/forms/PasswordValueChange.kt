package com.fenvilin.android.ui.forms

/**
 * Forwards each edited password to [onValueChange].
 */
internal class PasswordValueChange(private val onValueChange: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(password: String) {
        // Every edit is passed through as is, including an empty string.
        this.onValueChange.invoke(password)
    }
}
