package profileheader

import com.fenvilin.android.ui.community.connections.CommunityConnectionRowState

/** A pending request of this profile to follow the viewer: who, when, and the loader shown. */
data class RequestedToFollowState(
    val name: String?,
    val requestedAt: String?,
    val loaderType: CommunityConnectionRowState.LoaderType,
)
