/*
 * Saves the model's current end date time for the scorecard in args, or returns without saving
 * when endDate is null.
 */
package com.fenvilin.android.screens.scorecard.datetime

private class ScorecardDateTimeViewModelOnTimeChanged2(
    private val model: ScorecardDateTimeViewModel,
) {
    suspend operator fun invoke() {
        model.apply {
            val endDateTime = endDate?.time?.let { it } ?: return
            scorecardRepository.updateEndDateTime(
                scorecardId = args.scorecardId,
                endDateTime = endDateTime,
            )
        }
    }
}
