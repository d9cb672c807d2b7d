package app.scoring3

import app.ui.state.PlayerIdentity

/**
 * playerData and globalAverage are nullable; the remaining fields are required display flags.
 */
data class ScoringHoleStatsRowState(
    val roundedPlayerImageState: PlayerIdentity,
    val playerData: PlayerData?,
    val globalAverage: Double?,
    val isStatsExpanded: Boolean,
    val isMapHidden: Boolean,
    val isLoadingStats: Boolean,
    val isActivityMode: Boolean,
    val showFirstTimeHighlight: Boolean,
    val showTrialHighlight: Boolean
)
