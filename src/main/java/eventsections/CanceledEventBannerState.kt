package eventsections

/** Banner shown over a canceled event, with the organizer's message when there is one. */
data class CanceledEventBannerState(val message: String?)
