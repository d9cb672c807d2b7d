/*
 * Suspends until the sheet is hidden, then hands the chosen RalteRen.ThrowType value to callback.
 */
package com.fenvilin.android.ui.sheets

import androidx.compose.material3.SheetState
import com.fenvilin.android.data.disc.throwss.RalteRen

internal suspend fun hideThenSelectThrow(sheetState: SheetState, callback: (RalteRen.ThrowType) -> Unit, value: RalteRen.ThrowType) {
    sheetState.hide()
    callback(value)
}
