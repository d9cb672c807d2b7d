package chipmodel

/** One chip: its label, the value a click reports, and whether it is selected. */
data class ChipItem(
    val label: String,
    val value: Any,
    val selected: Boolean,
)
