package editor

/** Asks the personalization screen to pick photos of the round from the device's gallery. */
data object ScorecardEntry2
