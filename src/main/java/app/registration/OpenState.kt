/*
 * View state pairing a button label with a description; toString prints both under the Open label.
 */
package app.registration

import app.common.ViewState

data class OpenState(val buttonLabel: String, val description: String) : ViewState() {
    override fun toString(): String = "Open(buttonLabel=$buttonLabel, description=$description)"
}
