/*
 * Keeps one ScorecardListHeader call's header, modifier and flags as a Function2 so the call can
 * be replayed with a fresh Composer.
 */
package com.fenvilin.android.ui.scorecard.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Re-invokes ScorecardListHeader with its captured arguments when its scope restarts.
internal class ScorecardListHeaderLambda(
    val header: ScorecardListHeaderState,
    val modifier: Modifier,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Incoming changed is ignored; the captured flags with the lowest bit set are passed
        // through updateChangedFlags.
        ScorecardListHeader(header, modifier, composer, updateChangedFlags(changedFlags or 1))
    }

}
