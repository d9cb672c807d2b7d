/*
 * Wraps minimal course traffic as a TrafficData variant, contrasting with DetailedTraffic.
 */
package api.course.serializers

class TrafficSummary(val trafficData: MinimalCourseTraffic) : TrafficData()
