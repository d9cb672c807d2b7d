/*
 * Draws the profile header from viewState.header with only 12dp of horizontal padding, so unlike
 * the course items it adds no vertical spacing around itself.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import profilestate.ProfileYouViewState

internal class ProfileHeaderItem(
    private val viewState: ProfileYouViewState,
){
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ProfileHeader(
            viewState.header,
            modifier = Modifier.padding(horizontal = 12.dp)
        )
    }
}
