/*
 * Holds one player's name and score, both as display strings, for a confirmation row.
 */
package app.eventscore

data class EventScoreConfirmPlayerRowState(
  val name: String,
  val score: String,
)
