/*
 * Holds an Android Bitmap inside a WrappedValue subclass, exposed as throwsBitmap.
 */
package app.scoring2

import android.graphics.Bitmap

class BitmapWrapper(val throwsBitmap: Bitmap) : WrappedValue()
