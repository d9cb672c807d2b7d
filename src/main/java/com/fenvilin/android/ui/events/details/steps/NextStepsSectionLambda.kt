/*
 * Re-runs NextStepsSection with the state, callbacks and modifier it captured, so the runtime can
 * restart that section on its own.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import nextsteps.NextStepModel
import nextsteps.NextStepsState

internal class NextStepsSectionLambda(
    private val state: NextStepsState,
    private val onEdit: (NextStepModel) -> Unit,
    private val content: @Composable () -> Unit,
    private val onSkip: (NextStepModel) -> Unit,
    private val onComplete: (NextStepModel) -> Unit,
    private val onDelete: (NextStepModel) -> Unit,
    private val onTap: () -> Unit,
    private val onLongPress: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 into the captured flags forces the restarted section to recompose rather than
        // skip. updateChangedFlags then adjusts the per-argument bits before the call.
        NextStepsSection(state, onEdit, content, onSkip, onComplete, onDelete, onTap, onLongPress, modifier, composer, updateChangedFlags(changed or 1))
    }
}
