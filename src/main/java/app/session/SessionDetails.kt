/*
 * Immutable value holding one session id string, compared by content as a data class.
 */
package app.session

data class SessionDetails(
    val sessionId: String,
)
