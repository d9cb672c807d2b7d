package app.labels

/**
 * Holds the error flag, the current selection and the private-account flag.
 */
data class ShareWithCommunityToggleState(
    val showError: Boolean,
    val shareWithCommunityToggle: ToggleSelection,
    val isPrivateAccount: Boolean
) {
    /** Who the round is shared with; UNSET until the user picks. */
    enum class ToggleSelection { UNSET, DO_NOT_SHARE, ONLY_ME, SHARE_TO_FOLLOWERS, SHARE_TO_EVERYONE }
}
