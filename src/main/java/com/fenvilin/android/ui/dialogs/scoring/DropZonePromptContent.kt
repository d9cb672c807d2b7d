/*
 * Re-enters DropZonePrompt with the captured dismiss callback, passing changed with its lowest bit
 * set through j.N.
 */
package com.fenvilin.android.ui.dialogs.scoring

import Z.j
import androidx.compose.runtime.d_2

internal class DropZonePromptContent(private val onDismiss: () -> Unit, private val changed: Int) : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, unused: Int) {
        DropZonePrompt(onDismiss, composer, j.N(changed or 1))
    }
}
