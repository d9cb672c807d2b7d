/*
 * Re-runs LinkPDGAAccountDialog with the captured onDismiss and onLinkClick, passing changed with
 * its lowest bit set through j_2.M; incoming changedFlags is unused.
 */
package com.fenvilin.android.ui.dialogs

import T.j_2
import androidx.compose.runtime.d_2

internal class LinkPDGAAccountDialogLambda(
    private val changed: Int,
    private val onDismiss: () -> Unit,
    private val onLinkClick: (Int) -> Unit
) : (d_2, Int) -> Unit {

    override fun invoke(composer: d_2, changedFlags: Int) {
        LinkPDGAAccountDialogKt.LinkPDGAAccountDialog(j_2.M(changed or 1), onDismiss, onLinkClick, composer)
    }
}
