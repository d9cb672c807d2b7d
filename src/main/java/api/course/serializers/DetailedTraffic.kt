/*
 * Wraps detailed course traffic as one TrafficData variant, alongside TrafficSummary.
 */
package api.course.serializers

class DetailedTraffic(val trafficData: DetailedCourseTraffic) : TrafficData()
