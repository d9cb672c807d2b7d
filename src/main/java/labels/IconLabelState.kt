package labels

/**
 * A label shown with an icon: the icon's drawable, its tint colour resource and the text.
 */
data class IconLabelState(
    val iconResId: Int,
    val colorResId: Int,
    val text: String,
)
