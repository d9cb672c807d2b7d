/*
 * Wraps a CommunityProfileRequestedToFollowYou call as a composable value built from the request,
 * the accept and decline handlers, and a modifier.
 */
package com.fenvilin.android.ui.community.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profilestate.FollowRequest

internal class CommunityProfileRequestedToFollowYouLambda(
    private val request: FollowRequest,
    private val onAccept: () -> Unit,
    private val onDecline: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Both handlers are () -> Unit and are passed positionally, so swapping them would compile
        // silently.
        CommunityProfileRequestedToFollowYou(request, onAccept, onDecline, modifier)
    }
}
