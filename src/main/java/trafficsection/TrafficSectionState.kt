package trafficsection

/** The course traffic section: loading, unavailable or the chart (see package traffic). */
interface TrafficSectionState
