/*
 * Builds the lazy-list item for the profile rating chart from a StatsState. The returned lambda
 * stacks an optional info banner and divider above the chart section. It passes every chart
 * interaction callback unchanged to RatingChartSection, so this function holds no state of its
 * own.
 */
package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.navigation5.StatsState
import app.theme2.LocalThemeColors
import app.ui.banner.InfoBanner
import com.fenvilin.android.ui.scorecard.rating.chart.RatingChartSection

fun profileRatingChartItem(
    chartState: StatsState,
    onSelectCategory: (Any?) -> Unit,
    onSelectRange: (Any?) -> Unit,
    onTooltipShow: () -> Unit,
    onTooltipHide: () -> Unit,
    onZoomIn: () -> Unit,
    onZoomOut: () -> Unit,
    onDrag: (Any?) -> Unit,
    onDragEnd: () -> Unit,
    onSelectPoint: (Any?) -> Unit,
    onPointReleased: () -> Unit,
    onReset: () -> Unit,
    onPan: () -> Unit,
    onScaleChange: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Column {
        // The banner and its divider appear together, and only when showBanner is true.
        if (chartState.showBanner) {
            Column {
                InfoBanner({}, null)
                HorizontalDivider(color = LocalThemeColors.current.divider)
            }
        }
        // Callbacks are passed by position, and several share the () -> Unit type, so putting them
        // in the wrong order would still compile.
        RatingChartSection(
            chartState.ratingChartSectionState,
            onSelectCategory,
            onSelectRange,
            onTooltipShow,
            onTooltipHide,
            onZoomIn,
            onZoomOut,
            onDrag,
            onDragEnd,
            onSelectPoint,
            onPointReleased,
            onReset,
            onPan,
            onScaleChange,
            null,
        )
    }
}
