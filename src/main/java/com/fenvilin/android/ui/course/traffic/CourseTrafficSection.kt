/*
 * Draws the course traffic section: a weekday selector and a bar chart of hourly traffic, or a
 * progress indicator, or a blurred sample chart with an upgrade or try-again button.
 * CourseTrafficSection branches on the state's type and hands day and bar taps out as plain Ints,
 * the Day's ordinal and the hour. The chart scales every bar against one shared maximum, and bar
 * order maps list index to hour through FIRST_HOUR.
 */
package com.fenvilin.android.ui.course.traffic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.course.traffic.CourseTrafficChartState
import app.screens.state.CourseTrafficBarChartState
import app.screens.state.CourseTrafficBarState
import app.screens.state.CourseTrafficChartDaySelectorState
import app.screens.state.CourseTrafficChartDaySelectorState.Day
import app.screens.state.Detailed
import app.theme2.LocalThemeColors
import app.theme2.style14Regular
import app.theme2.style20Tight
import com.fenvilin.android.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import traffic.TrafficLoadingState
import traffic.TrafficUnavailableState

/** The first hour the chart has a bar for (6 am); the last is 9 pm. */
private const val FIRST_HOUR = 6

/**
 * Sixteen bars in hour order, 6 am first, so a bar's index plus FIRST_HOUR is its hour: index 0 is
 * 6, index 15 is 21 (9 pm).
 */
private fun CourseTrafficBarChartState.bars() = listOf(
    sixAmBarState, sevenAmBarState, eightAmBarState, nineAmBarState, tenAmBarState, elevenAmBarState, twelvePmBarState,
    onePmBarState, twoPmBarState, threePmBarState, fourPmBarState, fivePmBarState, sixPmBarState, sevenPmBarState,
    eightPmBarState, ninePmBarState,
)

/** One chip a weekday, Monday first; a tap reports the day. */
@Composable
fun CourseTrafficChartDaySelector(state: CourseTrafficChartDaySelectorState, onDaySelected: (Day) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // DayOfWeek.of takes 1 to 7, so Day's entries must number seven with Monday first: ordinal
        // 0 becomes MONDAY, ordinal 6 SUNDAY.
        Day.entries.forEach { day ->
            FilterChip(
                selected = day == state.selectedDay,
                onClick = { onDaySelected(day) },
                label = { Text(DayOfWeek.of(day.ordinal + 1).getDisplayName(TextStyle.NARROW, Locale.getDefault())) },
            )
        }
    }
}

/**
 * A bar an hour from 6 am to 9 pm, as high as its usual traffic (the live traffic beside it, when
 * there is some); a tap reports the bar's hour. The selected bar's hour and level are shown above.
 */
@Composable
fun CourseTrafficBarChart(state: CourseTrafficBarChartState, onBarSelected: (Int) -> Unit) {
    val colors = LocalThemeColors.current
    val bars = state.bars()
    // The tallest historical or live value, a missing live value counted as 0 and the whole raised
    // to at least 1, so every height fraction is at most 1 and all-zero data doesn't divide by
    // zero. With a top value of 9, a bar of 7 fills 7/9 of the height.
    val highest = bars.maxOf { maxOf(it.historicalValue, it.liveValue ?: 0) }.coerceAtLeast(1)
    Column(Modifier.fillMaxWidth()) {
        // The info line joins the time and level that are not null, e.g. both with " · ", and is
        // left out with no selected bar.
        state.selectedCourseTrafficBarInfoState?.let { info ->
            Text(listOfNotNull(info.timeText, info.trafficLevelText).joinToString(" · "), color = colors.textPrimary, style = MaterialTheme.typography.style14Regular)
        }
        // Bottom alignment makes the bars rise from a common baseline inside the 96 dp row.
        Row(Modifier.fillMaxWidth().height(96.dp).padding(top = 8.dp), verticalAlignment = Alignment.Bottom) {
            // Every bar has equal weight; a tap on the one at index 3 reports hour 9.
            bars.forEachIndexed { index, bar ->
                CourseTrafficBar(bar, highest, colors.primary, colors.divider, Modifier.weight(1f).clickable { onBarSelected(FIRST_HOUR + index) })
            }
        }
    }
}

/**
 * The historical bar fills its share of the height in the selected or idle colour; a live value
 * adds a narrower box, 40% of the width and half transparent, over its bottom centre.
 */
@Composable
private fun CourseTrafficBar(bar: CourseTrafficBarState, highest: Int, selected: Color, idle: Color, modifier: Modifier) {
    // Full height here is what the height fractions below are measured against; the 1 dp side
    // padding leaves gaps between bars.
    Box(modifier.fillMaxHeight().padding(horizontal = 1.dp), contentAlignment = Alignment.BottomCenter) {
        Box(
            Modifier.fillMaxWidth().fillMaxHeight(bar.historicalValue.toFloat() / highest)
                .background(if (bar.isSelected) selected else idle, RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))
        )
        bar.liveValue?.let { live ->
            Box(Modifier.fillMaxWidth(0.4f).fillMaxHeight(live.toFloat() / highest).background(selected.copy(alpha = 0.5f)))
        }
    }
}

/** The chart with no data of the course, blurred: what a section without traffic shows under its message. */
@Composable
fun BlurredCourseTrafficChart() {
    // Sample bars carry no live value and none is selected, so only the idle historical bars show.
    val bar = { value: Int -> CourseTrafficBarState(value, null, false) }
    val sample = CourseTrafficBarChartState(
        bar(1), bar(2), bar(4), bar(5), bar(6), bar(7), bar(8), bar(8), bar(7), bar(7), bar(8), bar(9), bar(7), bar(5), bar(3), bar(1), null,
    )
    // Fixed sample values rather than course data, blurred so they read as a placeholder; both
    // callbacks are empty, so taps do nothing.
    Column(Modifier.blur(8.dp)) {
        CourseTrafficChartDaySelector(CourseTrafficChartDaySelectorState(Day.SATURDAY)) { }
        CourseTrafficBarChart(sample) { }
    }
}

/**
 * The course traffic section: the title and the usual round length, then the day selector and the
 * chart with the live player count; while loading a progress indicator; without traffic the blurred
 * chart with the upgrade button (traffic is a pro feature) or, for a pro account, try again.
 */
@Composable
fun CourseTrafficSection(
    state: CourseTrafficChartState,
    onDayClicked: (Int) -> Unit,
    onBarClicked: (Int) -> Unit,
    onTryAgainClicked: () -> Unit,
    onUpgradeToProClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalThemeColors.current
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Text(stringResource(R.string.course_traffic_title), color = colors.textPrimary, style = MaterialTheme.typography.style20Tight)
        when (state) {
            is Detailed -> {
                Text(state.headerState.typicalTimeSpent, color = colors.textSecondary, style = MaterialTheme.typography.style14Regular)
                // The Day reaches the caller as its ordinal, in the same order as the chips.
                CourseTrafficChartDaySelector(state.daySelectorState) { onDayClicked(it.ordinal) }
                // Bar taps reach the caller as the hour, 6 to 21.
                CourseTrafficBarChart(state.barChartState, onBarClicked)
                Text(state.livePlayerCountState.busynessLabel, color = colors.textSecondary, style = MaterialTheme.typography.style14Regular)
            }
            is TrafficUnavailableState -> {
                Text(state.header.typicalTimeSpent, color = colors.textSecondary, style = MaterialTheme.typography.style14Regular)
                Box(contentAlignment = Alignment.Center) {
                    BlurredCourseTrafficChart()
                    // The button or the message sits centred over the blurred chart;
                    // isTrafficEnabled picks try again over the upgrade offer.
                    if (state.isTrafficEnabled) {
                        TextButton(onClick = onTryAgainClicked) { Text(stringResource(R.string.all_try_again)) }
                    } else {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(stringResource(R.string.pro_feature_course_traffic_detail), color = colors.textPrimary, style = MaterialTheme.typography.style14Regular)
                            TextButton(onClick = onUpgradeToProClicked) { Text(stringResource(R.string.all_upgrade)) }
                        }
                    }
                }
            }
            // While loading, only the title and the spinner show, without the round length line.
            TrafficLoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
            else -> Unit
        }
    }
}
