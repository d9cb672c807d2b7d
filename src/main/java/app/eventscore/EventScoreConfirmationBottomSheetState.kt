/*
 * Pairs a nullable missing-scores text with a mutable ArrayList of player confirmation rows.
 */
package app.eventscore

data class EventScoreConfirmationBottomSheetState(
  val playersMissingScores: String?,
  val confirmRowStates: ArrayList<EventScoreConfirmPlayerRowState>,
)
