package app.upgrade.state

/**
 * Data class, so two items are equal when their type is equal.
 */
data class ScorecardLimitUpgradeListItemState(
    val type: Type,
) {
    /** What the limit item offers: Upgrade (with its button text) or UpgradeDefaults. */
    interface Type
}
