package upgradeevents

/** The upgrade screen asks its host to start the billing flow for the loaded subscription. */
data object LaunchPurchase
