/*
 * Holds the inputs for AccessibilitySection: an optional description and the accessibility level.
 */
package app.course.accessibility

import com.fenvilin.android.data.course.Course

data class AccessibilitySectionState(
    val description: String?,
    val accessbility: Course.Accessibility
)
