/*
 * Immutable data for a date row: label, date and clickability flag.
 */
package app.scorecard.ui3

import java.util.Date

data class RoundDateRowState(
    val label: String,
    val date: Date,
    val isClickable: Boolean,
) {

}
