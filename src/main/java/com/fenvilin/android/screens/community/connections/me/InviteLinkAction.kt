/*
 * Shares an invite link for the signed-in profile. It logs the tap to analytics, builds the link
 * from the current profile id and sends a share event through the view model's event channel.
 */
package com.fenvilin.android.screens.community.connections.me

import app.analytics.TapInviteLink
import app.community.connections.ToShareView
import app.tracking.trackEvent
import com.fenvilin.android.utils.sharing.SharingReceiverType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InviteLinkAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke() {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            trackEvent(viewModel.mixpanelAnalytics, TapInviteLink)
            // The tap is tracked even when no profile id is available; in that case no link is
            // built and nothing is shared. For example, id "42" ends the link with profileId=42.
            viewModel.accountHandler.currentProfileId()?.let { profileId ->
                val content = "https://app.example/applink/community/invite?profileId=" + profileId
                val sharingReceiverType = SharingReceiverType.ACHIEVEMENT
                viewModel.eventChannel.send(ToShareView(content = content))
            }
        }
    }
}
