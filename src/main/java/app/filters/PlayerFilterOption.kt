package app.filters

/** One selectable row of a filter or choice list: an optional icon, its label, whether it is selected, and the value it stands for. */
data class PlayerFilterOption(
    val icon: Int?,
    val label: String,
    val isSelected: Boolean,
    val value: Any?,
)
