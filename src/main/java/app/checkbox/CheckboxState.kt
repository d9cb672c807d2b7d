package app.checkbox

/** A labelled checkbox and whether it is checked. */
data class CheckboxState(
    val isChecked: Boolean,
    val label: String,
)
