package app.eventsearch

/**
 * What the event search screen hands to the navigation event handler.
 */
sealed class EventSearchAction

/** Opens the app's page in the system settings. */
data object OpenAppSettingsEvent : EventSearchAction()
