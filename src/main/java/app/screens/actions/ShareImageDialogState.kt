/*
 * Immutable holder for the bitmap that an image-share dialog works with.
 */
package app.screens.actions

import android.graphics.Bitmap

data class ShareImageDialogState(val bitmap: Bitmap)
