package model

/** One segment of a segmented button row: its label, the value a click reports, and its state. */
data class SegmentOption @JvmOverloads constructor(
    val label: String,
    val value: Any,
    val selected: Boolean,
    val enabled: Boolean = true,
)
