package core

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands the hole picked in the scoring notification from its broadcast receiver to the location
 * service, which rebuilds the notification; one instance for the whole app (the DI's singleton).
 */
class NotificationHoleChangeHandler {
    val flow = MutableSharedFlow<Int>()
}
