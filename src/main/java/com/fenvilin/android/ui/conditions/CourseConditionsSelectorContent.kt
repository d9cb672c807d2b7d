/*
 * Adapts CourseConditionsSelector to a (Composer, Int) -> Unit by calling it again with the stored
 * state, callback and changed flags. The Int argument is ignored.
 */
package com.fenvilin.android.ui.conditions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.data.course.conditions.CourseConditions
import selection.StatusHolder

/** Recomposes [CourseConditionsSelector] with the same arguments. */
internal class CourseConditionsSelectorContent(
    private val state: StatusHolder,
    private val onStatusSelected: (CourseConditions.Status) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, unused: Int) {
        // The stored flags are passed on with the lowest bit set, through updateChangedFlags.
        CourseConditionsSelector(
            state = state,
            onStatusSelected = onStatusSelected,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
