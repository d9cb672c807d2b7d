/*
 * Turns a switch's Boolean into a ScoringMode for the wrapped callback: true gives SCORING and
 * false gives ACTIVITY.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import kotlin.jvm.internal.Lambda

internal class ScoringModeChange(
    private val onModeChange: (ScoringMode) -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) = onModeChange(
        if (isChecked) ScoringMode.SCORING else ScoringMode.ACTIVITY
    )
}
