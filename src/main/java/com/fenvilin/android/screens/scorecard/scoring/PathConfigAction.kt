/*
 * Fills holeInfoState for the hole shown on the map, then refreshes the UI state. It does nothing
 * in team rounds or when the map state is not a HoleMapState.
 */
package com.fenvilin.android.screens.scorecard.scoring

import mapstate.HoleMapState

import throwentry.HoleInfoState

class PathConfigAction(private val fragment: ScoringFragment) : () -> Unit {
    override fun invoke() {
        with(fragment.viewModel) {
            if (scoringDataHandler.scorecard.isTeamRound || mapState !is HoleMapState) return
            val state = mapState as HoleMapState

            // The map's hole index picks the layout hole. Its holeId and pathConfigId then pick
            // the course hole and its path configuration, and a miss at any step leaves the length
            // null.
            val hole = scoringDataHandler.layoutHoles.getOrNull(state.holeIndex)?.layoutHole ?: return
            val courseHole =
                scoringDataHandler.courseLayout?.holes?.find { it.courseHole.id == hole.holeId }?.pathConfigurations?.find { it.pathConfiguration
                    .id == hole.pathConfigId }?.pathConfiguration
            val context = resourceProvider.context
            val isCourseHole = scoringDataHandler.isCourseLinked
            val isExtraHole = scoringDataHandler.courseLayout?.hasExtraHoles == true
            // Course-linked scorecards get no message. Others get one of two string resources,
            // chosen by whether the course layout has extra holes.
            val message = if (isCourseHole) null else context.getString(
                if (isExtraHole) 2131822646 else 2131822645
            )
            val pathConfig = courseHole?.length

            holeInfoState = HoleInfoState(
                hole.holeNumber,
                pathConfig,
                message,
            )

            updateState()
        }
    }
}
