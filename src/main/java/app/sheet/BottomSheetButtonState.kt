/*
 * Plain holder for a sheet button's icon, label, tag and optional extras.
 */
package app.sheet

class BottomSheetButtonState(
    val iconRes: Int?,
    val label: String,
    val tag: Any?,
    val subtitle: String? = null,
    val trailingIconRes: Int? = null
)
