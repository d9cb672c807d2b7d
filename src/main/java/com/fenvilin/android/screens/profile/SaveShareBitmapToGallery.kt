/*
 * Saves the pending share bitmap to the gallery, titled with the player rating string, then
 * discards it and refreshes state.
 */
package com.fenvilin.android.screens.profile

import com.fenvilin.android.R
import media.saveBitmapToGallery

private fun ProfileViewModel.saveShareBitmapToGallery() {
    shareBitmap?.let {
        val context = stringProvider.context
        saveBitmapToGallery(
            image = it,
            context = context,
            title = context.getString(R.string.player_rating_title)
        )
    }
    // Cleared even when no bitmap was set.
    shareBitmap = null
    refreshState()
}
