package upgrade

import app.upgrade.state.ScorecardLimitUpgradeListItemState

/** The limit item's default offer, shown to users without a subscription. */
object UpgradeDefaults : ScorecardLimitUpgradeListItemState.Type
