/*
 * No-argument callback that passes Source.RATING to the held onComplete handler whenever it is
 * invoked.
 */
package com.fenvilin.android.ui.course.search

import com.fenvilin.android.screens.course.search.CourseSearchFilterBottomSheetViewModel.Source

internal class FilterButtonSourceRating(val onComplete: (Source) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onComplete(Source.RATING)
    }
}
