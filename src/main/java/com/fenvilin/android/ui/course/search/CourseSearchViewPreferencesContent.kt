/*
 * Stores the arguments of a CourseSearchViewPreferences call so that invoke can repeat it with a
 * given Composer, passing the same preferences and six click callbacks.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coursesearch.CourseSearchPreferences
import kotlin.jvm.internal.Lambda

internal class CourseSearchViewPreferencesContent(
    val preferences: CourseSearchPreferences,
    val onSearchClick: () -> Unit,
    val onFilterClick: () -> Unit,
    val onSortClick: () -> Unit,
    val onDistanceClick: () -> Unit,
    val onTagClick: () -> Unit,
    val onResetClick: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored; the flags come from the stored changed value with bit 0 set,
        // passed through updateChangedFlags.
        CourseSearchViewPreferences(
            preferences,
            onSearchClick,
            onFilterClick,
            onSortClick,
            onDistanceClick,
            onTagClick,
            onResetClick,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
