/*
 * Draws the accessibility filter as a radio button group driven by the given state. Each selection
 * goes straight to the caller's onFilterSelected. The group's trailing callback sets a remembered
 * flag, and that flag makes the wheelchair or limited-access info dialog appear until it is
 * dismissed.
 */
package app.coursesearch.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.coursesearch.limitedaccess.LimitedAccessibilityInfoDialog
import app.coursesearch.wheelchair.WheelchairAccessibilityInfoDialog
import app.ui.buttongroup.RadioButtonGroup
import com.fenvilin.android.data.course.util.CourseSearchFilters

@Composable
fun AccessibilityFilterSection(
    state: CourseSearchAccessibilityFilterState,
    modifier: Modifier = Modifier,
    onFilterSelected: (CourseSearchFilters.AccessibilityFilterType) -> Unit
) {
    // Each flag controls one dialog on its own and survives recomposition. Both can be true at
    // once, and then both dialogs are composed.
    val wheelchairState = remember { mutableStateOf(false) }
    val limitedState = remember { mutableStateOf(false) }
    if (wheelchairState.value) {
        WheelchairAccessibilityInfoDialog {
            // Dismissing clears the flag, so the dialog leaves composition on the next
            // recomposition.
            wheelchairState.value = false
        }
    }
    if (limitedState.value) {
        LimitedAccessibilityInfoDialog {
            limitedState.value = false
        }
    }
    RadioButtonGroup(
        state.buttonGroupState,
        onFilterSelected,
        modifier
    ) { accessibilityFilterType ->
        // Opens the info dialog that belongs to the given accessibility option
        when (accessibilityFilterType) {
            CourseSearchFilters.AccessibilityFilterType.WHEELCHAIR -> {
                wheelchairState.value = true
            }

            CourseSearchFilters.AccessibilityFilterType.LIMITED -> {
                limitedState.value = true
            }

            // ANY has no info dialog, so no flag is set.
            CourseSearchFilters.AccessibilityFilterType.ANY -> Unit
        }
    }
}
