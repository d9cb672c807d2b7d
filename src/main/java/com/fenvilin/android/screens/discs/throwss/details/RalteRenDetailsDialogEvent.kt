package com.fenvilin.android.screens.discs.throwss.details

import android.graphics.Bitmap

/** One-shot dialog events of the throw details screen. */
sealed class RalteRenDetailsDialogEvent {
    data class ShareImage(val bitmap: Bitmap) : RalteRenDetailsDialogEvent()
}
