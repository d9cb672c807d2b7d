/*
 * Keeps the manager's cached watch settings in step with stored scorecard settings and pushes a
 * scorecard message when they change. Each emitted settings value is mapped to watch-side enums,
 * compared against the cached fields, and copied into the manager. It is sent to connected watches
 * only if the manager is initialized and something differed. invoke keeps suspending for as long
 * as the settings flow keeps emitting.
 */
package com.fenvilin.android.data.wearables.sync

import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.udiscwearlibrary.ScorecardMessage
import com.fenvilin.udiscwearlibrary.WearMessageType

/**
 * Observes scorecard settings changes and sends an update to the watch if settings change
 * and the scorecard is already loaded.
 */
class SettingsCollectorJob(private val manager: WatchScorecardManagerImpl) {
    suspend operator fun invoke() {
        manager.dataStoreRepository.observeScorecardSettings().collect { settings ->
            val newScoringType = when (settings.scoringType) {
                DataStoreRepository.ScoringType.STROKES_ONLY -> ScorecardMessage.ScoringType.Strokes
                DataStoreRepository.ScoringType.STATS_FOR_ME -> ScorecardMessage.ScoringType.ThrowTrackingForMe
                DataStoreRepository.ScoringType.FULL_STATS -> ScorecardMessage.ScoringType.ThrowTrackingForAll
            }
            val newThrowTrackingOption = when (settings.throwTrackingOption) {
                DataStoreRepository.ThrowTrackingOption.SCORE_AFTER_HOLE -> ScorecardMessage.ThrowTrackingOption.AfterHole
                DataStoreRepository.ThrowTrackingOption.SCORE_AFTER_THROW -> ScorecardMessage.ThrowTrackingOption.AfterThrow
            }

            // The comparison must run before the assignments below, otherwise every cached field
            // would already equal the new settings and no change would ever be detected.
            val settingsChanged =
                manager.hideOverallScores != settings.hideOverallScores ||
                    manager.orderPlayersByTeeOrder != settings.orderPlayersByTeeOrder ||
                    manager.showHolesDistancesInFeet != settings.showHolesDistancesInFeet ||
                    manager.scoringType != newScoringType ||
                    manager.throwTrackingOption != newThrowTrackingOption

            manager.hideOverallScores = settings.hideOverallScores
            manager.orderPlayersByTeeOrder = settings.orderPlayersByTeeOrder
            manager.showHolesDistancesInFeet = settings.showHolesDistancesInFeet
            manager.scoringType = newScoringType
            manager.throwTrackingOption = newThrowTrackingOption
            // The free scorecard id is refreshed on every emission but is not part of the change
            // check, so a new id alone sends no message.
            manager.freeWatchScorecardId = manager.dataStoreRepository.getFreeScorecardId()

            // Settings that arrive before initialization are cached but not sent.
            if (manager.isInitialized && settingsChanged) {
                // The message is built from the manager fields that were just updated, so it
                // carries the new settings.
                manager.sendScorecardMessage(
                    context = manager.context,
                    data = ScorecardMessageExt(
                        manager.activeScorecardDataWrapper,
                        manager.context,
                        manager.hideOverallScores,
                        manager.orderPlayersByTeeOrder,
                        manager.showHolesDistancesInFeet,
                        manager.scoringType,
                        manager.throwTrackingOption,
                    ),
                    messageType = WearMessageType.PHONE_SCORECARD_MESSAGE,
                    connectedWatchPlatforms = manager.connectedWatchPlatforms,
                )
            }
        }
    }
}
