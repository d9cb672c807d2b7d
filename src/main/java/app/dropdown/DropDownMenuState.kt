/*
 * Immutable state for a dropdown menu: whether it is open, and its items.
 */
package app.dropdown

data class DropDownMenuState(
    val isExpanded: Boolean,
    val items: List<DropDownMenuItem>
)
