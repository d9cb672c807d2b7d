/*
 * Holds a scorecard's name, optional description and whether it is editable.
 */
package app.scorecard.details

data class ScorecardTitleAndDescriptionState(
    val name: String,
    val description: String?,
    val isEditable: Boolean,
)
