/*
 * Immutable value pairing a badge name with a rank that may be null.
 */
package app.ui.composables

data class CourseBadgeHighlightState(
    val name: String,
    val rank: Int?,
)
