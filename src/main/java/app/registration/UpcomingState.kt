/*
 * View state pairing a button label with a description; toString prints both under the Upcoming
 * label.
 */
package app.registration

import app.common.ViewState

data class UpcomingState(val buttonLabel: String, val description: String) : ViewState() {
    override fun toString(): String = "Upcoming(buttonLabel=$buttonLabel, description=$description)"
}
