/*
 * Renders the single report entry of a review's menu. Choosing it closes the menu and forwards the
 * review's name, id, report key and details count to onReport.
 */
package com.fenvilin.android.ui.course.reviews

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import reviewdata.ReviewItem

@Composable
internal fun ColumnScope.ReviewsSectionItemMenuContent(
    expanded: MutableState<Boolean>,
    onReport: (String, String, Any?, Int?) -> Unit,
    item: ReviewItem,
) {
    // Keyed on all three inputs, so a new lambda is built only when one of them changes.
    val onClick = remember(expanded, onReport, item) {
        {
            // The menu is collapsed before the report callback runs.
            expanded.value = false
            onReport.invoke(item.name, item.id, item.reportKey, item.details.count)
        }
    }
    DropdownMenuItem(
        text = ReviewsSectionItemLambda1,
        onClick = onClick,
    )
}
