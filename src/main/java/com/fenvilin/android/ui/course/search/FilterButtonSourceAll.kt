/*
 * Adapts a Source handler into a no-argument callback that passes Source.DIFFICULTY on each call.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source

internal class FilterButtonSourceDifficulty(private val handler: Function1<Source, Unit>) : Function0<Unit> {
    override fun invoke() {
        handler(Source.DIFFICULTY)
    }
}
