/*
 * Image state variant that carries an already decoded Android Bitmap.
 */
package app.ralteren

import android.graphics.Bitmap

class BitmapImageState (
    val bitmap: Bitmap
) : ImageState()
