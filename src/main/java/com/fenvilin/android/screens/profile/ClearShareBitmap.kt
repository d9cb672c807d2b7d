/*
 * Drops the stored share bitmap, then calls refreshState after the change.
 */
package com.fenvilin.android.screens.profile

private fun ProfileViewModel.clearShareBitmap() {
    shareBitmap = null
    refreshState()
}
