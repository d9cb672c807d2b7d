/*
 * Deletes one scorecard and its local dependents in a fixed order. For each hole, its tee and
 * target positions go to their delete-if-unused helpers and the hole row is updated. Entries are
 * then upserted and their player cross references cleared, and the course list may be refreshed.
 * Players left with no references are deleted, and the scorecard row goes last.
 */
package com.fenvilin.android.data.scorecard

import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper

internal class RoomScorecardRepositoryDeleteScorecardLocally(
    private val scorecardDataWrapper: ScorecardDataWrapper,
    private val repository: RoomScorecardRepository,
) {
    suspend operator fun invoke() {
        // Read before any write, so the flag reflects the scorecard as it was loaded.
        val hasAnyFlag = scorecardDataWrapper.hasAnyFlag()
        // Ids are collected now because the entry-player cross references are deleted below.
        // Hidden players are skipped and so never deleted here, and an id that appears in several
        // entries is checked once per occurrence.
        val playerIds = scorecardDataWrapper.scorecardEntryDataWrappers.flatMap { entryWrapper ->
            entryWrapper.players.mapNotNull { if (it.isHidden()) null else it.id }
        }

        scorecardDataWrapper.holes.forEach { wrapper ->
            wrapper.teePositionWrapper?.deleteTeePositionIfUnused(
                repository.getScorecardLayoutHoleDao(),
                repository.getScorecardTeePositionDao(),
                repository.getScorecardTeePositionLabelDao(),
                repository.getScorecardTeePositionAndLabelCrossRefDao(),
                repository.getScorecardTeeTypeDao()
            )
            wrapper.targetPositionWrapper?.deleteTargetPositionIfUnused(
                repository.getScorecardLayoutHoleDao(),
                repository.getScorecardTargetPositionDao(),
                repository.getScorecardTargetPositionLabelDao(),
                repository.getScorecardTargetPositionAndLabelCrossRefDao(),
                repository.getScorecardTargetTypeDao(),
                repository.getScorecardBasketModelDao()
            )
            repository.getScorecardLayoutHoleDao().updateHole(wrapper.scorecardLayoutHole)
        }

        scorecardDataWrapper.scorecardEntryDataWrappers.forEach {
            repository.getScorecardEntryDao().upsertEntries(it.scorecardEntry)
            // This must run before the orphan check, otherwise this scorecard's own references
            // would keep every player alive.
            repository.getScorecardEntryAndPlayerCrossRefDao().deleteRefsByEntryId(it.scorecardEntry.id)
        }

        if (hasAnyFlag) {
            scorecardDataWrapper.courseLayoutDataWrapper?.courseDataWrapper?.course?.let { course ->
                val courseId = course.id
                // The summary returned for the course is split into holes and date and handed to
                // the course list; nothing happens when the layout, course data or course is null.
                val (holesForInsight, dateForInsight) = repository.getScorecardSummary(courseId)
                repository.getCourseListRepository().addToList(courseId, holesForInsight, dateForInsight)
            }
        }

        // Players left without any cross reference are removed.
        playerIds.forEach {
            if (repository.getScorecardEntryAndPlayerCrossRefDao().getRefsByPlayerId(it).isEmpty()) {
                repository.getPlayerRepository().deletePlayer(it)
            }
        }

        repository.getDao().delete(scorecardDataWrapper.scorecard)
    }
}
