/*
 * Holds the modifier and change flags of a CommunityNoPostsView call so the runtime can replay it.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes CommunityNoPostsView when its restart scope is invalidated.
internal class CommunityNoPostsViewLambda(
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 makes the restarted body run even if the modifier is unchanged.
        CommunityNoPostsView(modifier, p1, updateChangedFlags(changed or 1))
    }
}
