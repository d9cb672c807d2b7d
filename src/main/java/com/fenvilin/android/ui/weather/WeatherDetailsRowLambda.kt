/*
 * Keeps a WeatherSection and a Modifier so WeatherDetailsRow can be called again with both and a
 * supplied composer.
 */
package com.fenvilin.android.ui.weather

import androidx.compose.runtime.d_2
import runtime.ChangedFlagsKt
import ui.Modifier
import weathermodel.WeatherSection

internal class WeatherDetailsRowLambda(
    private val weatherDetails: WeatherSection,
    private val modifier: Modifier,
    private val changedBits: Int,
) : (d_2, Int) -> Unit {

    /**
     * i plays no part; the flags are changedBits with its lowest bit set.
     */
    override fun invoke(
        composer: d_2,
        i: Int,
    ) {
        // Restarts the row with the captured arguments
        WeatherDetailsRow(
            weatherDetails,
            modifier,
            composer,
            ChangedFlagsKt.updateChangedFlags(changedBits or 1),
        )
    }
}
