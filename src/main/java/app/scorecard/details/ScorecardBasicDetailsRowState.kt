/*
 * Holds one details row's icon drawable, icon colour resource and text.
 */
package app.scorecard.details

data class ScorecardBasicDetailsRowState(
    val iconDrawableRes: Int,
    val text: String,
    val iconColorRes: Int
)
