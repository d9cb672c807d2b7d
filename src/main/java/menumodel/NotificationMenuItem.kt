package menumodel

/**
 * One entry of a FenviLinDropDownMenuItem: its text and icon resources, whether the icon is a full
 * colour image (drawn untinted), an optional colour resource for text and icons, an optional
 * trailing icon, and the action a click reports.
 */
data class NotificationMenuItem(
    val text: Int,
    val iconRes: Int,
    val isImage: Boolean = false,
    val colorRes: Int? = null,
    val trailingIconRes: Int? = null,
    val action: Any? = null,
)
