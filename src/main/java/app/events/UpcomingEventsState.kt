package app.events

/**
 * The upcoming events section of the course details (CourseDetailsViewState.upcomingEventsState):
 * a placeholder while loading or when empty (eventsection.EventsSectionPlaceholder), else the
 * events (eventsection.EventsSectionState).
 */
interface UpcomingEventsState
