/*
 * Share state that carries an already rendered bitmap.
 */
package app.streak

import android.graphics.Bitmap

data class ShareBitmap(
    val bitmap: Bitmap,
) : ShareState()
