/*
 * Describes one radio row: its text, selection flag, nullable enum key and icon, and info-button
 * flag.
 */
package app.ui.radio

data class RadioButtonRowState(
    val text: String,
    val isSelected: Boolean,
    val key: Enum<*>?,
    val iconRes: Int?,
    val showInfoButton: Boolean
)
