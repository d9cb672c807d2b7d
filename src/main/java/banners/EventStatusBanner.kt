package banners

/** The event's status line over a scorecard or event screen: its text, and whether it is still loading. */
data class EventStatusBanner(
    val text: String,
    val isLoading: Boolean,
)
