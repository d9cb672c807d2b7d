/*
 * Pairs a scorecard condition with whether it is currently selected.
 */
package app.scorecard.details

import com.fenvilin.android.data.scorecard.Condition

data class ConditionLabelState(
    val condition: Condition,
    val isSelected: Boolean
)
