/*
 * Row click handler: it reads item.bitmap at the moment of invocation and passes that bitmap to
 * onBitmapSelected.
 */
package com.fenvilin.android.ui.dialogs

import android.graphics.Bitmap
import app.ui.dialogs.ScorecardShareRowState

internal class ScorecardShareRowCallback(
    private val onBitmapSelected: (Bitmap) -> Unit,
    private val item: ScorecardShareRowState
) : () -> Unit {
    override fun invoke() {
        onBitmapSelected(item.bitmap)
    }
}
