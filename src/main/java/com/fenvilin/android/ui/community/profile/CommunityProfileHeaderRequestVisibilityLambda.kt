/*
 * Provides AnimatedVisibility content for a follow-request panel built from visibleState.a. When
 * it is null nothing is composed; otherwise a horizontally centered column shows a gap and
 * CommunityProfileRequestedToFollowYou for that request.
 */
package com.fenvilin.android.ui.community.profile

import K0.X_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import profilestate.FollowRequest

/**
 * Shows the pending follow request while one is present.
 **/
class CommunityProfileHeaderRequestVisibilityLambda(
    private val visibleState: X_2<FollowRequest>,
    private val onEdit: () -> Unit,
    private val onDismiss: () -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Because of this null check, the content stays empty even while the surrounding animation
        // shows it.
        visibleState.a?.let {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Leaves a 24dp gap between the header content above and the request panel.
                Spacer(modifier = Modifier.height(24.dp))
                // onEdit becomes the accept action and onDismiss the decline action.
                CommunityProfileRequestedToFollowYou(
                    request = it,
                    onAccept = onEdit,
                    onDecline = onDismiss,
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
            }
        }
    }
}
