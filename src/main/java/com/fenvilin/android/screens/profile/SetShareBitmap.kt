/*
 * Keeps the bitmap for shareBitmapImage or saveShareBitmapToGallery, then refreshes state.
 */
package com.fenvilin.android.screens.profile

import android.graphics.Bitmap

private fun ProfileViewModel.setShareBitmap(bitmap: Bitmap) {
    shareBitmap = bitmap
    refreshState()
}
