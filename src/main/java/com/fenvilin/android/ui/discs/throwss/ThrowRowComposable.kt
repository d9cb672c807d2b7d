/*
 * Captures a throw item with its select and edit callbacks so ThrowRow can be passed around as a
 * composable lambda.
 */
package com.fenvilin.android.ui.discs.throwss

import androidx.compose.runtime.Composable
import throwmodel.ThrowItem

class ThrowRowComposable(
    private val throwItem: ThrowItem,
    private val onSelect: (Int) -> Unit,
    private val onEdit: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ThrowRow(throwItem, onSelect, onEdit)
    }
}
