/*
 * Adapts a Source handler into a no-argument click action that always passes Source.ACCESSIBILITY.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source

internal class FilterButtonSourceAccessibility(private val nullableProperty: Function1<Source, Unit>) : Function0<Unit> {
    override fun invoke() {
        nullableProperty(Source.ACCESSIBILITY)
    }
}
