/*
 * Time row data: label, date, separate hour and minute, clickability flag.
 */
package app.scorecard.ui3

import java.util.Date

data class RoundTimeRowState(
    val label: String,
    val date: Date,
    val hour: Int,
    val minute: Int,
    val isClickable: Boolean,
) {

}
