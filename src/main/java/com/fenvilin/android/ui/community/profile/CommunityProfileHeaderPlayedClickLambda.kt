package com.fenvilin.android.ui.community.profile

/**
 * Click handler for the played-rounds text in the profile header.
 **/
internal class CommunityProfileHeaderPlayedClickLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Passes the tap on the played-rounds text to the supplied handler.
        onClick()
    }
}
