/*
 * Search field state: text, placeholder resource id and an overwrite flag.
 */
package app.course.search

data class SearchTextFieldState(
    val searchText: String,
    val placeholderTextRes: Int,
    val overwriteText: Boolean,
)
