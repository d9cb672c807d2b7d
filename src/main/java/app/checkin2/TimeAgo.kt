package app.checkin2

/**
 * Implements SecondaryTextState so it can serve as a secondaryTextState.
 */
data class TimeAgo(
    val timeAgo: String,
) : MelleNoPlayerRowState.SecondaryTextState {
}
