/*
 * Header settings: an optional title, an optional button icon and label, and two flags.
 */
package app.sheet

data class BottomSheetHeaderState(
    val title: String?,
    val buttonStartIconRes: Int? = null,
    val buttonLabelRes: Int? = null,
    val includeBottomPadding: Boolean = true,
    val isDismissable: Boolean = true
)
