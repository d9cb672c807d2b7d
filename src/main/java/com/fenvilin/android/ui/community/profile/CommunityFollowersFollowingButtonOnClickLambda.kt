package com.fenvilin.android.ui.community.profile

/**
 * Forwards a click to the handler passed to CommunityFollowersFollowingButton.
 **/
internal class CommunityFollowersFollowingButtonOnClickLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    /**
     * Calls the wrapped handler with no arguments each time it fires.
     */
    override fun invoke() {
        onClick()
    }
}
