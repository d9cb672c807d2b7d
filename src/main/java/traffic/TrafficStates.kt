package traffic

import app.screens.state.CourseTrafficChartDaySelectorState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data class TrafficBarState(val value: Int, val currentValue: Int?, val isSelected: Boolean)

data class TrafficRangeState(val text: String, val showProUpsell: Boolean)

data class TrafficDaySelectorState(val selectedDay: CourseTrafficChartDaySelectorState.Day)

data class TrafficSelectionState(val hourText: String, val busynessText: String, val isLive: Boolean)

/** One bar per hour from 6 to 21, then the selected hour's text. */
data class TrafficChartState(
    val bar6: TrafficBarState,
    val bar7: TrafficBarState,
    val bar8: TrafficBarState,
    val bar9: TrafficBarState,
    val bar10: TrafficBarState,
    val bar11: TrafficBarState,
    val bar12: TrafficBarState,
    val bar13: TrafficBarState,
    val bar14: TrafficBarState,
    val bar15: TrafficBarState,
    val bar16: TrafficBarState,
    val bar17: TrafficBarState,
    val bar18: TrafficBarState,
    val bar19: TrafficBarState,
    val bar20: TrafficBarState,
    val bar21: TrafficBarState,
    val selection: TrafficSelectionState?,
)
