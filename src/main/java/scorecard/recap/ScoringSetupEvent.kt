/*
 * Event bundling scoring setup choices: scoring type, whether scoring is enabled and hole-by-hole,
 * an optional player and a first-player flag.
 */
package scorecard.recap

import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler

class ScoringSetupEvent(
    val scoringDataHandler: ScoringDataHandler,
    val scoringType: DataStoreRepository.ScoringType,
    val isScoringEnabled: Boolean,
    val isHoleByHole: Boolean,
    val player: Player?,
    val isFirstPlayer: Boolean
) : WeltaZoEvent()
