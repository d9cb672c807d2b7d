/*
 * Saves the model's current start date time for the scorecard in args, without changing any model
 * field itself.
 */
package com.fenvilin.android.screens.scorecard.datetime

private class ScorecardDateTimeViewModelOnTimeChanged1(
    private val model: ScorecardDateTimeViewModel,
) {
    suspend operator fun invoke() {
        model.apply {
            scorecardRepository.updateStartDateTime(
                scorecardId = args.scorecardId,
                startDateTime = startDate.time,
            )
        }
    }
}
