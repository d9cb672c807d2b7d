package api.course.serializers

/** No traffic could be fetched for the course. */
object TrafficUnavailable : TrafficData()
