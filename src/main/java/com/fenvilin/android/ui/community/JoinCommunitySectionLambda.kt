/*
 * Captures the joined and can-join booleans, both callbacks and the modifier of a
 * JoinCommunitySection call so it can be replayed with a new Composer.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes JoinCommunitySection when its restart scope is invalidated.
internal class JoinCommunitySectionLambda(
    private val isJoined: Boolean,
    private val canJoin: Boolean,
    private val onJoin: () -> Unit,
    private val onOptOut: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The arguments keep their captured order, and bit 0 forces the body to run again.
        JoinCommunitySection(isJoined, canJoin, onJoin, onOptOut, modifier, p1, updateChangedFlags(changed or 1))
    }
}
