package app.chip

/**
 * One selectable chip: its text, whether it shows as selected, and the value a click hands back.
 */
data class ChipState<T>(
    val text: String,
    val isSelected: Boolean,
    val data: T,
)
