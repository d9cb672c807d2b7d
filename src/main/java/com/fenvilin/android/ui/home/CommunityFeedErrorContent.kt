/*
 * Calls CommunityFeedError again with the captured error state, retry callback and modifier when
 * Compose restarts this scope.
 */
package com.fenvilin.android.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import homestate.FeedErrorState
import kotlin.jvm.functions.Function0

internal class CommunityFeedErrorContent(val state: FeedErrorState, val onRetry: Function0<Unit>, val modifier: Modifier, val changed: Int) : Function2<Composer, Int, Unit> {
    /**
     * Only the stored flags are used, with bit 0 set before updateChangedFlags. The argument
     * passed to invoke is dropped.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = CommunityFeedError(state, onRetry, modifier, composer, updateChangedFlags(changed.or(1)))
}
