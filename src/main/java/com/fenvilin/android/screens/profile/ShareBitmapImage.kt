/*
 * Sends the pending bitmap as a share event, then clears it and refreshes state even when none was
 * set.
 */
package com.fenvilin.android.screens.profile

import app.navigation5.ShareImage

private fun ProfileViewModel.shareBitmapImage() {
    shareBitmap?.let {
        events.send(ShareImage(it))
    }
    shareBitmap = null
    refreshState()
}
