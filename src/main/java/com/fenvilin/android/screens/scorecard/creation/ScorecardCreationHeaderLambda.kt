/*
 * Restart lambda for the scorecard creation header. It captures every argument of
 * ScorecardCreationHeader along with its changed and default masks. Each invoke calls that
 * composable again with the captured values and the composer it is given.
 */
package com.fenvilin.android.screens.scorecard.creation

import Z.j
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import l0.n_2

// Restart lambda that re-invokes the header composable with the captured arguments.
internal class ScorecardCreationHeaderLambda(
    val holeCount: Int,
    val title: String,
    val isEditable: Boolean,
    val modifier: n_2,
    val changed: Int,
    val defaultMask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The invoke's own changed argument is ignored. Instead, the captured flags with bit 0
        // forced on pass through j.N, while defaultMask is forwarded unchanged.
        val updatedChangedFlags = j.N(this.changed or 1)

        ScorecardCreationHeaderComposables.ScorecardCreationHeader(
            holeCount = holeCount,
            title = title,
            isEditable = isEditable,
            modifier = modifier,
            composer = composer,
            changed = updatedChangedFlags,
            defaultMask = defaultMask
        )
    }
}
