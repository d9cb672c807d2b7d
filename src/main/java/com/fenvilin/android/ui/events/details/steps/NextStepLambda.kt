/*
 * Re-runs the NextStep composable with the step, content and callbacks captured when the object
 * was built, so the runtime can restart just that call when its inputs change.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import nextsteps.NextStepModel

internal class NextStepLambda(
    private val step: NextStepModel,
    private val onEdit: (NextStepModel) -> Unit,
    private val content: @Composable () -> Unit,
    private val onSkip: (NextStepModel) -> Unit,
    private val onComplete: (NextStepModel) -> Unit,
    private val onDelete: (NextStepModel) -> Unit,
    private val onTap: () -> Unit,
    private val onLongPress: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of the captured flags marks the restarted call as forced, and
        // updateChangedFlags adjusts the per-argument bits before they reach NextStep.
        NextStep(step, onEdit, content, onSkip, onComplete, onDelete, onTap, onLongPress, composer, updateChangedFlags(changed or 1))
    }
}
