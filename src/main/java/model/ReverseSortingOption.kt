package model

/** One segment of a reverse-sorting row: its label, the sort value a click reports, and whether it is chosen. */
data class ReverseSortingOption(
    val label: String,
    val value: Enum<*>,
    val selected: Boolean,
)
