/*
 * Display data for one conditions row: a theme color attribute and label resource, with optional
 * time and description texts.
 */
package app.course.state2

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

data class ConditionsRowState(
    @AttrRes
    val colorAttr: Int,
    @StringRes
    val labelRes: Int,
    val hideVerticalBar: Boolean,
    val timeSince: String?,
    val description: String?,
)
