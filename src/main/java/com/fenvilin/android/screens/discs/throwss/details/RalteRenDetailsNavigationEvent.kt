package com.fenvilin.android.screens.discs.throwss.details

import android.graphics.Bitmap
import com.fenvilin.android.navigation.ComposeScreens

/** One-shot navigation events of the throw details screen. */
sealed class RalteRenDetailsNavigationEvent {
    data class OpenShareImageDialog(
        val image: Bitmap,
        val imageName: String,
        val onDialogDismissed: () -> Unit
    ) : RalteRenDetailsNavigationEvent()

    data class NavigateToCreateDisc(val screenArgs: ComposeScreens.Disc.Throws.Details) : RalteRenDetailsNavigationEvent()
}
