/*
 * ScorecardShareState variant that carries one throws bitmap. As a plain class, it compares by
 * reference.
 */
package scorecard.map

import android.graphics.Bitmap

class ScorecardThrowsBitmapState(val throwsBitmap: Bitmap) : ScorecardShareState()
