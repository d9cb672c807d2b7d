/*
 * Exposes chart colors through a static composition local whose default is null. A screen with no
 * provider therefore gets colors that currentColors derives from ChartColorScheme.
 */
package app.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.chart.ChartColorScheme
import app.compose.screens2.isNightMode
import u0.L_2
import u0.r_2

val LocalColors = staticCompositionLocalOf<ChartColors?> { null }

// Returns the provided colors, or builds them from the light or dark defaults.
@Composable
fun currentColors(): ChartColors {
    val provided = LocalColors.current
    if (provided != null) {
        return provided
    }
    val colors = if (isNightMode()) {
        ChartColorScheme.DarkColors
    } else {
        ChartColorScheme.LightColors
    }
    // Keyed on the chosen scheme, so ChartColors is rebuilt only when that scheme object changes;
    // each layer color Int is widened to Long before conversion.
    return remember(colors) {
        val backgroundColors = BackgroundColors(L_2.e(4278372504L), L_2.e(colors.backgroundColor), L_2.e(4293535819L))
        val layerColors = colors.cartesianLayerColors.map { r_2(L_2.e(it.toLong())) }
        ChartColors(backgroundColors, layerColors, L_2.e(colors.lineColor), L_2.e(colors.textColor))
    }
}
