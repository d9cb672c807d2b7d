package app.dropdown

/**
 * One entry of a DropDownMenuState: its icon and label resources, an optional ARGB colour for a
 * divider drawn below it, and the action a click reports; a highlighted item (the profile's Pro
 * action) is drawn in the theme colour highlightColorAttr names.
 */
data class DropDownMenuItem(
    val icon: Int,
    val label: Int,
    val dividerAfter: Int? = null,
    val action: Any,
    val isHighlighted: Boolean = false,
    val highlightColorAttr: Int? = null,
)
