/*
 * Forwards each selected SearchType to onSearchTypeChange. The composer remembers one instance and
 * reuses it until that callback changes.
 */
package com.fenvilin.android.ui.course.search

import coursesearch.SearchType
import kotlin.jvm.internal.Lambda

internal class CourseSearchFieldAndFiltersLambda1_3_1_1_1(
    val onSearchTypeChange: (SearchType) -> Unit
) : Lambda<Unit>(1), (SearchType) -> Unit {
    override fun invoke(searchType: SearchType) {
        onSearchTypeChange(searchType)
    }
}
