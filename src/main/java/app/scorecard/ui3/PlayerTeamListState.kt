/*
 * Holds the list's play format, read by DraggablePlayerItem, and its entries.
 */
package app.scorecard.ui3

import com.fenvilin.android.data.scorecard.Scorecard

data class PlayerTeamListState(
    val playFormat: Scorecard.PlayFormat,
    val dragList: ArrayList<DragStyle>,
) {

}
