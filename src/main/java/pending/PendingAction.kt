package pending

/** A step the event details screen holds back until the player has finished their profile. */
interface PendingAction
