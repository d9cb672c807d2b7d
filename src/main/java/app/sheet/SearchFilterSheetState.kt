/*
 * Wraps a single header string and gets value equality as a data class.
 */
package app.sheet

data class SearchFilterSheetState(val header: String)
