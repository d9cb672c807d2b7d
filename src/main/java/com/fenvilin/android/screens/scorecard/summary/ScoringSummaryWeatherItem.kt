/*
 * Draws the summary's weather as a lazy-list item: an 8dp gap, then WeatherView fed with
 * summary.weather. LazyContent always adds this item, directly after the scores table.
 */
package com.fenvilin.android.screens.scorecard.summary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.weather.WeatherView

internal class ScoringSummaryWeatherItem(
    private val summary: ScoringSummary,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int
    ) {
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        } else {

            Spacer(Modifier.height(8.dp))
            // No time format is passed and the flags are 0, so WeatherView gets nothing from the
            // caller's changed value.
            WeatherView(
                weather = summary.weather,
                timeFormat = null,
                composer = composer,
                changed = 0,
                size = 2,
            )
            return
        }
    }
}
