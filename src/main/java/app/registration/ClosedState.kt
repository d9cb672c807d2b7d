/*
 * View state holding a single description; toString prints it under the shorter Closed label.
 */
package app.registration

import app.common.ViewState

data class ClosedState(val description: String) : ViewState() {
    override fun toString(): String = "Closed(description=$description)"
}
