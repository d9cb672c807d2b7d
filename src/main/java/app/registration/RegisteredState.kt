/*
 * View state with an optional tee time and an optional division; either may be null, and toString
 * prints it as Registered.
 */
package app.registration

import app.common.ViewState

data class RegisteredState(
    val teeTime: TeeTimeInfo?,
    val division: String?
) : ViewState() {
    override fun toString(): String = "Registered(teeTime=$teeTime, division=$division)"
}
