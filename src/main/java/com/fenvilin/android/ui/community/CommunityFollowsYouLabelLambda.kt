/*
 * Keeps the modifier and flags of a CommunityFollowsYouLabel call so the Compose runtime can
 * replay it.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes CommunityFollowsYouLabel when its restart scope is invalidated.
internal class CommunityFollowsYouLabelLambda(
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0 forces the replayed call to run even when its inputs compare equal.
        CommunityFollowsYouLabel(modifier, p1, updateChangedFlags(changed or 1))
    }
}
