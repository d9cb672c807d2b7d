/*
 * Stores one WeatherInfo so TemperatureRow can be called again with it and a supplied composer.
 */
package com.fenvilin.android.ui.weather

import androidx.compose.runtime.d_2
import runtime.ChangedFlagsKt
import weathermodel.WeatherInfo

internal class TemperatureRowLambda(
    private val temperature: WeatherInfo,
    private val changedBits: Int,
) : (d_2, Int) -> Unit {

    /**
     * i is ignored; the flags come from changedBits with its lowest bit set.
     */
    override fun invoke(
        composer: d_2,
        i: Int,
    ) {
        // Restarts the row with the captured arguments
        TemperatureRow(
            temperature,
            composer,
            ChangedFlagsKt.updateChangedFlags(changedBits or 1),
        )
    }
}
