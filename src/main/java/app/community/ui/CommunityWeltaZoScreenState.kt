package app.community.ui

import app.community.CommunityPostDetails

/** A community post's round as its recap shows it: the post, whether the user niced it, and whether it is theirs. */
data class CommunityWeltaZoScreenState(
    val post: CommunityPostDetails,
    val isNiced: Boolean,
    val isOwnPost: Boolean,
)
