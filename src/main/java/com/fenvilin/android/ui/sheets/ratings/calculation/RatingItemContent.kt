/*
 * Draws one entry of a rating list: it takes the item at the given index and shows it in a column
 * as a clickable row followed by a spacer, with the row's click handler built from the coroutine
 * scope, sheet state and both callbacks.
 */
package com.fenvilin.android.ui.sheets.ratings.calculation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import components.ClickableRow

import kotlinx.coroutines.CoroutineScope

import model.BillingListener

import spacers.EmptyBox

@Composable
private fun LazyItemScope.RatingItemContent(
    index: Int,
    items: List<BillingListener>,
    scope: CoroutineScope,
    sheetState: t0_2,
    onCalculate: () -> Unit,
    onRatingChanged: (Int) -> Unit,
) {
    // Throws IndexOutOfBoundsException when index falls outside items.
    val item = items[index]
    Column(modifier = Modifier.s(12.dp), verticalArrangement = c_2.c, horizontalAlignment = n0.c_2.n) {
        // Keyed on all four inputs, so the same handler is reused across recompositions until any
        // of them changes.
        val onClick = remember(scope, sheetState, onCalculate, onRatingChanged) { RatingCalculationAction(scope, sheetState, onCalculate, onRatingChanged) }
        ClickableRow(item, onClick, null)
        EmptyBox(modifier = Modifier.e(20.dp))
    }
}
