/*
 * Holds the search type chosen in the search type selector.
 */
package app.course.search

data class SearchTypeSelectorState(
    val searchType: SearchType,
)
