package com.fenvilin.android.ui.discs.throwss.measure

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import measuremodel.MeasureItem

/**
 * Holds a measure item, its callback and a modifier so RenteFenDiscItem can be passed on as a
 * composable lambda.
 */
class RenteFenDiscItemComposable(
    private val item: MeasureItem,
    private val onMeasured: (Int) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RenteFenDiscItem(item, onMeasured, modifier)
    }
}
