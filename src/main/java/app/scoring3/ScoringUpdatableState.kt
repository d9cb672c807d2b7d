/*
 * Holds text with an updated flag and, as a SharedUtils subtype, can fill parState.
 */
package app.scoring3

import app.stores.filters.SharedUtils

data class ScoringUpdatableState(
    val text: String,
    val isUpdated: Boolean
) : SharedUtils() {
    override fun toString(): String = "Updatable(text=$text, isUpdated=$isUpdated)"
}
