/*
 * Saves a list of ParseScorecard objects to local storage one after another, handing each one the
 * repository's context, DAOs and repositories. invoke only delegates to the repository's
 * downloadObjects.
 */
package com.fenvilin.android.data.scorecard


internal class RoomScorecardRepositoryDownloadObjects(
    private val repository: RoomScorecardRepository,
) {
    suspend operator fun invoke() {
        repository.downloadObjects()
    }
}

/**
 * An empty list writes nothing. Each saveLocally call finishes before the next starts, so an
 * exception stops the loop and leaves the remaining scorecards unsaved.
 */
internal suspend fun RoomScorecardRepository.downloadObjects(parseScorecards: List<ParseScorecard>) {
    for (parseScorecard in parseScorecards) {
        // Media files are always requested for download here, and this repository itself is passed
        // in as the scorecard repository.
        parseScorecard.saveLocally(
            context = context,
            courseListRepository = courseListRepository,
            scorecardRepository = this,
            dataStoreRepository = dataStoreRepository,
            dao = dao,
            teeTypeDao = teeTypeDao,
            teePositionDao = teePositionDao,
            teePositionLabelDao = teePositionLabelDao,
            teePositionAndLabelCrossRefDao = teePositionAndLabelCrossRefDao,
            basketModelDao = basketModelDao,
            targetTypeDao = targetTypeDao,
            targetPositionDao = targetPositionDao,
            targetPositionLabelDao = targetPositionLabelDao,
            targetPositionAndLabelCrossRefDao = targetPositionAndLabelCrossRefDao,
            layoutHoleDao = layoutHoleDao,
            entryDao = entryDao,
            roundPhotoDao = roundPhotoDao,
            playerRepository = playerRepository,
            entryAndPlayerCrossRefDao = entryAndPlayerCrossRefDao,
            holeDao = holeDao,
            liveLocationTrackDataPointDao = liveLocationTrackDataPointDao,
            summaryLocationTrackDataPointDao = summaryLocationTrackDataPointDao,
            scoringStreakRepository = scoringStreakRepository,
            downloadMediaFiles = true,
            stepCountHandler = stepCountHandler
        )
    }
}
