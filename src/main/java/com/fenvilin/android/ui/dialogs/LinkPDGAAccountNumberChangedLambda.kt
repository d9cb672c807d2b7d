package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.MutableState

/**
 * Writes into numberState, the same state the dialog reads for its field and link button.
 */
internal class LinkPDGAAccountNumberChangedLambda(
    private val numberState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(number: String) {
        // Keep only the digits of the entered text
        val digits = Regex("[^0-9]").replace(number, "")
        numberState.value = digits
    }
}
