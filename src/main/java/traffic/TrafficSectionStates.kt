package traffic

import trafficsection.TrafficSectionState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data object TrafficLoadingState : TrafficSectionState

data class TrafficUnavailableState(val range: TrafficRangeState, val isTrafficEnabled: Boolean) : TrafficSectionState

data class TrafficAvailableState(
    val range: TrafficRangeState,
    val daySelector: TrafficDaySelectorState,
    val chart: TrafficChartState,
    val chartSummary: Any?,
    val showProUpsell: Boolean,
) : TrafficSectionState
