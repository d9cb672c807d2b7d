/*
 * A ShareState variant that carries one bitmap and nothing else.
 */
package app.navigation5

import android.graphics.Bitmap

data class ShareImage(
    val bitmap: Bitmap
) : ShareState()
