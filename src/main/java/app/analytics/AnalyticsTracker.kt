package app.analytics

/**
 * Sends analytics events and people properties. An event is a RouteKey, a MixpanelEventSource,
 * an enum or a String; properties are FieldValues, or lists, maps and JSON objects of them.
 */
interface AnalyticsTracker {
    fun track(event: Any, vararg properties: Any?)

    fun trackEvent(event: Any, vararg properties: Any?)

    fun trackEventWithoutProperties(event: Any)

    fun trackEventWithProperty(event: Any, property: Any?)

    fun setUserProperty(vararg properties: Any?)

    fun setUserPropertyOnce(vararg properties: Any?)

    fun setPeopleProperty(vararg properties: Any?)

    fun incrementPeopleProperty(vararg properties: Any?)

    fun incrementUserProperty(vararg properties: Any?)

    fun registerSuperProperty(vararg properties: Any?)
}
