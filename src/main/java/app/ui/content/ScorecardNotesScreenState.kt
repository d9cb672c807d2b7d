/*
 * Holds scorecard notes text and a flag for whether editing is allowed.
 */
package app.ui.content

data class ScorecardNotesScreenState(
    val notes: String,
    val canEdit: Boolean,
)
