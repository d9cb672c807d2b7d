package mixpanel

import app.analytics.FieldValue

// Mixpanel events of the course details screen; MixpanelAnalytics.eventName sends an object's toString.

data object PlayCourseClickedEvent

data object CourseStatsViewedEvent

data object GetDirectionsEvent

/** The course name property of those events. */
class CourseNameProperties(courseName: String) : FieldValue(courseName, "Course Name")
