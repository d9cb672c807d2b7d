/*
 * Captures community data, a selection callback and a modifier, and renders ProfileYouCommunityTab
 * with them by name; a new instance is needed when any of them changes.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profilestate.CommunityData

private class ProfileYouCommunityTabLambda(
    private val communityData: CommunityData,
    private val onSelect: (id: Int?) -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = ProfileYouCommunityTab(
        modifier = modifier,
        communityData = communityData,
        onSelect = onSelect
    )
}
