package api.course.serializers

/** The traffic a course screen shows: the detailed figures or only the summary. */
sealed class TrafficData
