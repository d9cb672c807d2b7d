/*
 * Packages a CommunityFollowersFollowingButton call as a composable value, so the state, click
 * handler and modifier captured at construction are reused unchanged on every invocation.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profilestate.FollowersFollowingState

/**
 * Re-invokes CommunityFollowersFollowingButton with the captured arguments.
 **/
internal class CommunityFollowersFollowingButtonLambda(
    private val state: FollowersFollowingState,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CommunityFollowersFollowingButton(state, onClick, modifier)
    }
}
