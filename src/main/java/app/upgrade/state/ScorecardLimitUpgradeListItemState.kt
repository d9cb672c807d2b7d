package app.upgrade.state

import app.ui.util.UiUtils

/**
 * Data class, so two items are equal when their type is equal.
 */
data class ScorecardLimitUpgradeListItemState(
    val type: UiUtils,
)
