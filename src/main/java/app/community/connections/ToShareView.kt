/*
 * Carries a URL as a CommunityConnectionsScreenAction, always tagged with the community-invite
 * receiver type.
 */
package app.community.connections

import com.fenvilin.android.screens.community.connections.me.CommunityConnectionsScreenAction
import com.fenvilin.android.utils.sharing.SharingReceiverType

data class ToShareView(
    val url: String,
) : CommunityConnectionsScreenAction() {
    // Always shared as a community invite; not part of equality.
    val shareType: SharingReceiverType
        get() {
            return SharingReceiverType.COMMUNITY_INVITE
        }

    /**
     * shareType is the same for every instance, so hashes differ only by url, matching equality on
     * url.
     */
    override fun hashCode(): Int = url.hashCode() * 31 + shareType.hashCode()

    /**
     * Written by hand so the computed shareType appears in the output next to url.
     */
    override fun toString(): String = "ToShareView(url=" + url + ", shareType=" + shareType + ")"
}
