/*
 * Image state variant holding a Bitmap for use as a marker.
 */
package app.ralteren

import android.graphics.Bitmap

class BitmapMarkerState(
    val bitmap: Bitmap,
) : ImageState()
