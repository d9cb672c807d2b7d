package app.course.traffic

/**
 * The course traffic section of the course details (CourseDetailsViewState.courseTrafficChartState):
 * app.screens.state.Detailed when traffic is available, traffic.TrafficLoadingState
 * or traffic.TrafficUnavailableState otherwise.
 */
interface CourseTrafficChartState
