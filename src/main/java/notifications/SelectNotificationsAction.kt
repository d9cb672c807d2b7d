package notifications

/**
 * The notifications dropdown's "select" entry: clicking it starts picking notifications to delete.
 */
object SelectNotificationsAction
