/*
 * One segment of a distribution bar: its optional count label, text label, relative weight and the
 * score type it stands for.
 */
package app.compose.items

import com.fenvilin.android.ui.scorecard.RelativeScoreType

data class StatsValue(
    val displayValue: Int?,
    val displayLabel: String,
    val weight: Float,
    val relativeScoreType: RelativeScoreType
) {
    override fun toString(): String =
        "Value(displayValue=$displayValue, displayLabel=$displayLabel, weight=$weight, relativeScoreType=$relativeScoreType)"
}
