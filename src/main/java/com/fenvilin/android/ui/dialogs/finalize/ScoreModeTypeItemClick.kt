/*
 * Binds one ScoringModeType to the selection callback, so each row's click handler takes no
 * arguments yet still reports which mode was tapped.
 */
package com.fenvilin.android.ui.dialogs.finalize

import com.fenvilin.android.ui.scorecard.create.finalize.ScoreModeRowState.ScoringModeType
import kotlin.jvm.internal.Lambda

internal class ScoreModeTypeItemClick(val onModeSelected: (ScoringModeType) -> Unit, val mode: ScoringModeType) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onModeSelected(mode)
    }
}
