/*
 * Fills a lazy list from contentState.throws, adding one item per throw and passing both callbacks
 * into each Throw row.
 */
package com.fenvilin.android.screens.discs.throwss

import androidx.compose.foundation.lazy.LazyListScope
import com.fenvilin.android.ui.discs.throwss.Throw
import state.ThrowsContentState

internal class ThrowsScreenLazyContent(
    private val contentState: ThrowsContentState,
    private val onThrowSelected: (Int) -> Unit,
    private val onThrowLongPressed: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        contentState.throws.forEachIndexed { index, throwItem ->
            lazyListScope.item {
                Throw(throwItem, onThrowSelected, onThrowLongPressed)
            }
            // Dividers go only between rows: with three throws, indices 0 and 1 get one after them
            // and index 2 does not.
            if (index != contentState.throws.lastIndex) {
                lazyListScope.item(content = ThrowsScreenItemLambda)
            }

        }
    }
}
