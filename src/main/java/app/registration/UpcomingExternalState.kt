/*
 * View state holding a single description; toString prints it under the shorter UpcomingExternal
 * label.
 */
package app.registration

import app.common.ViewState

data class UpcomingExternalState(val description: String) : ViewState() {
    override fun toString(): String = "UpcomingExternal(description=$description)"
}
