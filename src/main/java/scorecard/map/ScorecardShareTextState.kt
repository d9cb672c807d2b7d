/*
 * ScorecardShareState variant that carries a bitmap plus the text lines shared with it. The
 * subtitle and extra lines may be null.
 */
package scorecard.map

import android.graphics.Bitmap

class ScorecardShareTextState(
    val bitmap: Bitmap,
    val holeNameString: String,
    val scoreString: String,
    val subtitleString: String?,
    val extraString: String?,
    val courseAndLayoutString: String,
    val dateAndLocationString: String,
) : ScorecardShareState()
