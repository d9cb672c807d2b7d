package checkboxmodel

/** One filter of a checkbox list: its label, the value a change reports, and whether it is checked. */
data class CheckboxFilterItem(
    val label: String,
    val value: Any,
    val checked: Boolean,
)
