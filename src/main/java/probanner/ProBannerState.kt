package probanner

/**
 * The home screen's Pro banner; promptCount is how often the Pro prompt has been shown.
 */
data class ProBannerState(val promptCount: Int)
