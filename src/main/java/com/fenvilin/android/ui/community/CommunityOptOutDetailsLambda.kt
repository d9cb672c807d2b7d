/*
 * Saves the flag, modifier and change bits of one CommunityOptOutDetails call so it can be
 * replayed.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes CommunityOptOutDetails when its restart scope is invalidated.
internal class CommunityOptOutDetailsLambda(
    private val flag: Boolean,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // OR-ing in 1 sets the force bit, so the replay is not skipped as unchanged.
        CommunityOptOutDetails(flag, modifier, p1, updateChangedFlags(changed or 1))
    }
}
