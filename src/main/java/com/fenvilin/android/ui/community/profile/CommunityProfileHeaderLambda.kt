/*
 * Captures a profile header, six click handlers and a modifier so that CommunityProfileHeader can
 * be handed over as a composable value and rendered on each invocation.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profilestate.ProfileHeader

/**
 * Re-invokes CommunityProfileHeader with the captured arguments.
 **/
internal class CommunityProfileHeaderLambda(
    private val header: ProfileHeader,
    private val onFollowersClick: () -> Unit,
    private val onFollowingClick: () -> Unit,
    private val onRequestClick: () -> Unit,
    private val onFollowClick: () -> Unit,
    private val onMessageClick: () -> Unit,
    private val onShareClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so the six handlers must stay in CommunityProfileHeader's
        // parameter order; all are () -> Unit, so a swap would still compile but wire the wrong
        // buttons.
        CommunityProfileHeader(header, onFollowersClick, onFollowingClick, onRequestClick, onFollowClick, onMessageClick, onShareClick, modifier)
    }
}
