/*
 * Acts as a function object for list content: each call adds a top spacer item, then one item with
 * ScorecardEditItemContent, in that order.
 */
package com.fenvilin.android.screens.scorecard.edit

import androidx.compose.foundation.lazy.LazyListScope
import scorecardedit.ScorecardEditState

internal class ScorecardEditLazyContent(
    private val state: ScorecardEditState,
    private val onAction: (ScorecardEditAction) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item { ScorecardEditTopSpacer() }
        lazyListScope.item {
            ScorecardEditItemContent(state = state, onAction = onAction)
        }
    }
}
