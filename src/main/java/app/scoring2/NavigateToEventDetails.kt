/*
 * Navigation action for one event listing, identified by its id.
 */
package app.scoring2

import app.navigation2.NavAction

data class NavigateToEventDetails(val eventListingId: String) : NavAction() {
    override fun toString(): String = "ToEventDetails(eventListingId=$eventListingId)"
}
