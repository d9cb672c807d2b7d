/*
 * Forwards each bitmap it receives unchanged to onBitmapSelected and does nothing else.
 */
package com.fenvilin.android.ui.dialogs

import android.graphics.Bitmap

internal class ScorecardShareDialogBitmapClick(
    private val onBitmapSelected: (Bitmap) -> Unit
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        onBitmapSelected(bitmap)
    }
}
