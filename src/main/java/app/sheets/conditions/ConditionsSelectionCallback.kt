/*
 * Turns one untyped value from the conditions sheet into a CourseConditionsViewModel update, then
 * calls refreshState after each change.
 */
package app.sheets.conditions

import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.ui.sheets.course.conditions.CourseConditionsViewModel

// kind 0 updates the details text, any other kind toggles the selected status
class ConditionsSelectionCallback(
    private val viewModel: CourseConditionsViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 must be a String here, because null or any other type makes this cast throw.
                val details = p1 as String
                viewModel.details = details
                viewModel.refreshState()
            }
            else -> {
                val condition = p1 as CourseConditions.Status
                // Picking the status that is already selected clears it to null, so a second tap
                // on it deselects it; a different status replaces it.
                if (viewModel.status == condition) {
                    viewModel.status = null
                } else {
                    viewModel.status = condition
                }
                viewModel.refreshState()
            }
        }
    }
}
