/*
 * Passes the current numberState text to onLinkClick as an Int; Integer.parseInt throws
 * NumberFormatException for empty text or values outside the Int range.
 */
package com.fenvilin.android.ui.dialogs

import androidx.compose.runtime.MutableState

internal class LinkPDGAAccountLinkClickLambda(
    private val onLinkClick: (Int) -> Unit,
    private val numberState: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        this.onLinkClick.invoke(Integer.parseInt(this.numberState.value))
    }
}
