/*
 * Immutable bundle of the chosen scoring type, throw tracking option and a lock flag.
 */
package app.scorecard.details

import com.fenvilin.android.data.datastore.DataStoreRepository

data class ScoringTypeSectionState(
    val scoringtype: DataStoreRepository.ScoringType,
    val throwTrackingOption: DataStoreRepository.ThrowTrackingOption,
    val isLocked: Boolean,
)
