package screen

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.layout.WindowMetricsCalculator

/**
 * How wide the window is: compact windows (phones held upright) get the bottom navigation bar, wider ones the
 * navigation rail.
 */
data class ScreenSize(val isCompact: Boolean)

/** The activity's window size, measured again when the configuration changes: compact below 600dp of width. */
@Composable
fun rememberScreenSize(activity: Activity): ScreenSize {
    val configuration = LocalConfiguration.current
    return remember(activity, configuration) {
        val bounds = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
        ScreenSize(isCompact = bounds.width() / activity.resources.displayMetrics.density < 600f)
    }
}
