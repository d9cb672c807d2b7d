/*
 * View state holding a single description; toString prints it under the shorter ClosedExternal
 * label.
 */
package app.registration

import app.common.ViewState

data class ClosedExternalState(val description: String) : ViewState() {
    override fun toString(): String = "ClosedExternal(description=$description)"
}
