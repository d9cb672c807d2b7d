/*
 * Copies the six combined flow values, in fixed slot order, into the view model's fields, marks
 * the player loaded and emits the built view state. When useImperial is set, the stats sections
 * are recomputed in a separate coroutine.
 */
package com.fenvilin.android.screens.profile

import Me.I_2
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.data.course.list.CourseListWithCourse
import com.fenvilin.android.data.course.rating.CourseRating
import com.fenvilin.android.data.disc.throwss.RalteRenDataWrapper
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import state.ScorecardViewState

internal suspend fun ProfileViewModel.combineState(
    collector: FlowCollector<ScorecardViewState>,
    values: Array<Any?>
) {
    // Slot 0 is inverted, so a true value gives useMetric = false.
    useMetric = !(values[0] as Boolean)
    scorecardEntries = values[1] as List<ScorecardEntryDataWrapper>
    playedCourses = values[2] as List<CourseListWithCourse>
    miraTro = values[3] as List<RalteRenDataWrapper>
    // Only slot 4 uses a safe cast, so a non-Player value leaves player null, while the hard casts
    // in the other slots throw on a type mismatch.
    player = values[4] as? Player
    courseRatings = values[5] as List<CourseRating>
    playerLoaded = true

    if (useImperial) {
        viewModelScope.launch(I_2.a) {
            computeStatsSectionStates()
        }
    }

    collector.emit(buildViewState())
}
