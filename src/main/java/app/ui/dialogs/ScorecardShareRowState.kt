/*
 * Pairs a title string with a bitmap for one share row.
 */
package app.ui.dialogs

import android.graphics.Bitmap

data class ScorecardShareRowState(
    val title: String,
    val bitmap: Bitmap
)
