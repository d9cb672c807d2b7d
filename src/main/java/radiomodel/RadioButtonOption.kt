package radiomodel

/** One option of a radio button group: its label, the value a click reports, and whether it is chosen. */
data class RadioButtonOption(
    val label: String,
    val value: Enum<*>,
    val selected: Boolean,
)
