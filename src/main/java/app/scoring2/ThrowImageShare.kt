/*
 * NavRoute with one bitmap; the scoring callback sends it with the map snapshot.
 */
package app.scoring2

import android.graphics.Bitmap

class ThrowImageShare(val throwsBitmap: Bitmap) : NavRoute()
