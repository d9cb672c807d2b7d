package invites

/**
 * An invite waiting for the user; only an active one is shown as the home header's banner.
 */
data class PendingInvite(
    val title: String,
    val message: String?,
    val isActive: Boolean,
)
