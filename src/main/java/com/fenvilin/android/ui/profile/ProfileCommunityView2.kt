/*
 * Supplies lazy-list item content showing CommunityOptOutView with 12dp horizontal padding, a
 * fixed flags value of 48, and the captured click handler.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ProfileCommunityView2(
    private val onClick: () -> Unit
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer?,
        changed: Int
    ) {
        CommunityOptOutView(48, composer, Modifier.padding(horizontal = 12.dp), onClick)
    }
}
