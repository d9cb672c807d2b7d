package traffic

import app.course.traffic.CourseTrafficChartState
import app.screens.state.CourseTrafficChartHeaderState

// Written from CourseDetailsViewModel, its only builder: the fields it passes, in its order.

data object TrafficLoadingState : CourseTrafficChartState

data class TrafficUnavailableState(val header: CourseTrafficChartHeaderState, val isTrafficEnabled: Boolean) : CourseTrafficChartState
