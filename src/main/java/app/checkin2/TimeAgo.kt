package app.checkin2

/**
 * Subclasses AppUtils so it can serve as a secondaryTextState.
 */
data class TimeAgo(
    val timeAgo: String,
) : app.helpers2.AppUtils() {
}
