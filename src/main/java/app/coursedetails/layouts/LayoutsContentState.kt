package app.coursedetails.layouts

/**
 * The layouts part of the course details (CourseDetailsViewState.layoutsState):
 * app.coursedetails.state.LayoutsState when the course has layouts to list.
 */
abstract class LayoutsContentState
