/*
 * Keeps the ReasonToJoin entry and modifier of one ReasonToJoinView call so the runtime can replay
 * it.
 */
package com.fenvilin.android.ui.community

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recomposes ReasonToJoinView when its restart scope is invalidated.
internal class ReasonToJoinViewLambda(
    private val join: CommunityInfoViewState.ReasonToJoin,
    private val modifier: Modifier,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The captured flags gain the force bit, so the replay runs even when the entry is equal.
        ReasonToJoinView(join, modifier, p1, updateChangedFlags(changed or 1))
    }
}
