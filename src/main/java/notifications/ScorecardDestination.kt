/*
 * A destination naming one scorecard by id, printed as Scorecard(scorecardId=...).
 */
package notifications

data class ScorecardDestination(
    val scorecardId: String,
): NotificationDestination() {
    override fun toString(): String = "Scorecard(scorecardId=$scorecardId)"
}
