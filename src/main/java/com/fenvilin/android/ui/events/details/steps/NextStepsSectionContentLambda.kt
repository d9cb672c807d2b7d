/*
 * Renders one step inside an animated content slot, passing the slot's current target step to
 * NextStep along with callbacks captured from the enclosing section. The change flags are put
 * together from two sources so that NextStep can still skip arguments that have not changed.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nextsteps.NextStepModel

internal class NextStepsSectionContentLambda(
    private val onEdit: (NextStepModel) -> Unit,
    private val content: @Composable () -> Unit,
    private val onSkip: (NextStepModel) -> Unit,
    private val onComplete: (NextStepModel) -> Unit,
    private val onDelete: (NextStepModel) -> Unit,
    private val onTap: () -> Unit,
    private val onLongPress: () -> Unit,
    private val changed: Int,
) : Function4<AnimatedContentScope, NextStepModel, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedContentScope, typeState: NextStepModel, composer: Composer, contentChanged: Int) {
        val flags = changed
        // The step's bits come from the content call, the callbacks' bits from the enclosing call.
        NextStep(
            typeState, onEdit, content, onSkip, onComplete, onDelete, onTap, onLongPress, composer,
            ((contentChanged shr 3) and 0xe) or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00) or
                (flags and 0xe000) or (flags and 0x70000) or (flags and 0x380000) or (flags and 0x1c00000),
        )
    }
}
