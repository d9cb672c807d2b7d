package profileheader

/** The two name lines of the profile header, and whether the viewer follows the profile. */
data class ProfileSummaryState(
    val primaryText: String?,
    val secondaryText: String?,
    val isFollowing: Boolean,
)
