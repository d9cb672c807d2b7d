package app.checkin2

import app.ui.state.ImageState

/**
 * secondaryTextState may be null, DivisionAndPool or TimeAgo.
 */
data class MelleNoPlayerRowState(
    val avatarImageState: ImageState,
    val name: String,
    val username: String?,
    val secondaryTextState: SecondaryTextState?,
    val checkInState: CheckInState,
    val playerId: String,
) {
    /**
     * Lists every field in declaration order, as the generated data class format does.
     */
    override fun toString(): String {
        return "MelleNoPlayerRowState(avatarImageState=$avatarImageState, name=$name, username=$username, secondaryTextState=$secondaryTextState, checkInState=$checkInState, playerId=$playerId)"
    }

    /** The row's second line: DivisionAndPool or TimeAgo. */
    sealed interface SecondaryTextState

    /** A player's check-in status, as the row shows it. */
    enum class CheckInState { PLAYING, MUST_COMPLETE_PREV_ROUND, REENTRY_ELIGIBLE, FINISHED, CHECKED_IN, REGISTERED, NONE }
}
