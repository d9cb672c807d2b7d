/*
 * Forwards each selected SearchType unchanged to the wrapped callback, and AnimatedSearchField
 * keeps one instance per callback.
 */
package com.fenvilin.android.ui.course.search.filters

import coursesearch.SearchType

private class SearchTypeSelectedAdapter(private val onSearchTypeSelected: (SearchType) -> Unit) : (SearchType) -> Unit {
    override fun invoke(searchType: SearchType) {
        onSearchTypeSelected(searchType)
    }
}
