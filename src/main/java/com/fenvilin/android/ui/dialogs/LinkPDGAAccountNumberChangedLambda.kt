package com.fenvilin.android.ui.dialogs

import T.J_2

/**
 * Writes into numberState, the same state the dialog reads for its field and link button.
 */
internal class LinkPDGAAccountNumberChangedLambda(
    private val numberState: J_2<String>
) : (String) -> Unit {

    override fun invoke(number: String) {
        // Keep only the digits of the entered text
        val digits = Regex("[^0-9]").d("", number)
        numberState.value = digits
    }
}
