package app.dropdown

/**
 * One entry of a DropDownMenuState: its icon and label resources, an optional ARGB colour for a
 * divider drawn below it, and the action a click reports.
 */
data class DropDownMenuItem(
    val icon: Int,
    val label: Int,
    val dividerAfter: Int? = null,
    val action: Any,
)
