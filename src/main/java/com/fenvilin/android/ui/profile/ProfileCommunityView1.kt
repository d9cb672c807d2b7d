/*
 * Supplies lazy-list item content that shows the loaded community through CommunityView, wired to
 * three click handlers.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.ui.community.CommunityView
import communitystate.CommunityState
import communitystate.ProfileCommunityItem

private class ProfileCommunityView1(
    private val state: CommunityState,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        flags: Int
    ) {
        // The cast assumes state is ProfileCommunityItem.CommunityStateLoaded, and any other state
        // throws ClassCastException here; the modifier pads 12dp on each side and 40dp below, with
        // the fixed flags 0x6000.
        CommunityView(
            (state as ProfileCommunityItem.CommunityStateLoaded).community,
            onPrimaryClick,
            onSecondaryClick,
            onTertiaryClick,
            Modifier.padding(start = 12.dp, end = 12.dp, bottom = 40.dp),
            composer,
            0x6000
        )
    }
}
