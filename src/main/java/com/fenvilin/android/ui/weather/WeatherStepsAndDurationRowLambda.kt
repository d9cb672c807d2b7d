/*
 * Keeps a WeatherStepsAndDuration and a Modifier so WeatherStepsAndDurationRow can be called again
 * with both and a supplied composer.
 */
package com.fenvilin.android.ui.weather

import androidx.compose.runtime.d_2
import runtime.ChangedFlagsKt
import ui.Modifier
import weathermodel.WeatherStepsAndDuration

internal class WeatherStepsAndDurationRowLambda(
    private val stepsAndDuration: WeatherStepsAndDuration,
    private val modifier: Modifier,
    private val changedBits: Int,
) : (d_2, Int) -> Unit {

    /**
     * i is ignored; updateChangedFlags receives changedBits with its lowest bit forced on.
     */
    override fun invoke(
        composer: d_2,
        i: Int,
    ) {
        // Restarts the row with the captured arguments
        WeatherStepsAndDurationRow(
            stepsAndDuration,
            modifier,
            composer,
            ChangedFlagsKt.updateChangedFlags(changedBits or 1),
        )
    }
}
