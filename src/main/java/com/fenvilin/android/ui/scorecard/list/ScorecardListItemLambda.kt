/*
 * Keeps one ScorecardListItem call's item, select callback, modifier and two flag words as a
 * Function2 so the call can be replayed with a fresh Composer.
 */
package com.fenvilin.android.ui.scorecard.list

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

// Re-invokes ScorecardListItem with its captured arguments when its scope restarts.
internal class ScorecardListItemLambda(
    val item: HomeYouItem,
    val onSelect: (Int?) -> Unit,
    val modifier: Modifier,
    val changedFlags: Int,
    val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // extraFlags is passed back as captured, while changedFlags gets its lowest bit set and
        // goes through updateChangedFlags; changed is unused.
        ScorecardListItem(
            item,
            onSelect,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }

}
