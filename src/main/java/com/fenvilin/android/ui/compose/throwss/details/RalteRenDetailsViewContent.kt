/*
 * Captures the map bounds, the dismiss callback and the bitmap callback so RalteRenDetailsView can
 * be called again with a given Composer, reusing the same arguments and the stored changed flags
 * with their lowest bit set.
 */
package com.fenvilin.android.ui.compose.throwss.details

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import throwmap.ThrowMapState

internal class RalteRenDetailsViewContent(
    private val bounds: ThrowMapState,
    private val onDismiss: () -> Unit,
    private val onBitmapReady: (Bitmap) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        RalteRenDetailsView(bounds, onDismiss, onBitmapReady, composer, updateChangedFlags(changed or 0x1))
    }
}
