package com.fenvilin.android.ui.community.profile

import androidx.compose.runtime.Composable
import profilestate.ProfileHeader

internal class GradientPhotoFollowersSectionLambda(
    private val profile: ProfileHeader,
    private val onFollowersClick: () -> Unit,
    private val onFollowingClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Named arguments bind each handler to its parameter. Unlike the sibling wrappers, no
        // modifier is captured or passed here.
        GradientPhotoFollowersSection(
            profile = profile,
            onFollowersClick = onFollowersClick,
            onFollowingClick = onFollowingClick,
        )
    }
}
