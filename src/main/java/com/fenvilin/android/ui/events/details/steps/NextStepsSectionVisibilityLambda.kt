/*
 * Lays out the steps in a horizontally centred column while the section is visible. Each step in
 * the state gets its own animated content slot keyed on that step's value. When a step's value
 * changes, its slot animates from the old rendering to a NextStep built from the new one.
 */
package com.fenvilin.android.ui.events.details.steps

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Column
import nextsteps.NextStepsState
import nextsteps.NextStepModel

internal class NextStepsSectionVisibilityLambda(
    private val state: NextStepsState,
    private val onEdit: (NextStepModel) -> Unit,
    private val content: @Composable () -> Unit,
    private val onSkip: (NextStepModel) -> Unit,
    private val onComplete: (NextStepModel) -> Unit,
    private val onDelete: (NextStepModel) -> Unit,
    private val onTap: () -> Unit,
    private val onLongPress: () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, composer: Composer, force: Int) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // With an empty step list the column is empty. Each entry gets its own
            // AnimatedContent, so a change to one step animates only that row.
            state.steps.forEach {
                androidx.compose.animation.AnimatedContent(
                    targetState = it,
                    label = "additional-next-steps"
                ) { typeState ->
                    NextStep(
                        typeState,
                        onEdit,
                        content,
                        onSkip,
                        onComplete,
                        onDelete,
                        onTap,
                        onLongPress
                    )
                }
            }
        }
    }
}
