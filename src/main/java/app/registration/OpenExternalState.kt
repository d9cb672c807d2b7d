/*
 * View state holding a single description; toString prints it under the shorter OpenExternal
 * label.
 */
package app.registration

import app.common.ViewState

data class OpenExternalState(val description: String) : ViewState() {
    override fun toString(): String = "OpenExternal(description=$description)"
}
