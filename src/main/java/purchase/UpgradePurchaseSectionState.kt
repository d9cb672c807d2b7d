package purchase

/**
 * Base of what the upgrade screen's purchase section shows.
 */
abstract class UpgradePurchaseSectionState
