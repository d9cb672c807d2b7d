package app.communityprofile

/** The community profile's top bar: the handle shown as title, and the connections button for one's own profile. */
data class CommunityProfileTopAppBarState(
    val username: String,
    val showConnectionsButton: Boolean,
)
