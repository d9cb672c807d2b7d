/*
 * ScorecardShareState variant that carries one bitmap. Its instances compare by reference.
 */
package scorecard.map

import android.graphics.Bitmap

class ScorecardBitmapState(val throwsBitmap: Bitmap) : ScorecardShareState()
